/*
 * Sets a ClassificationAct's category field from the launching intent's string extra "title";
 * category is null when that extra is missing.
 */
package com.ml.android.module.act.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class ClassificationAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().getService(SerializationService.class);
    ClassificationAct substitute = (ClassificationAct)target;
    substitute.category = substitute.getIntent().getStringExtra("title");
  }
}
