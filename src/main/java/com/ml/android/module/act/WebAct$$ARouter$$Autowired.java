/*
 * Fills a WebAct's title, type and data fields from its launching intent's extras of the same
 * names; type keeps its current value when its extra is absent, and the strings become null.
 */
package com.ml.android.module.act;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class WebAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().getService(SerializationService.class);
    WebAct substitute = (WebAct)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.data = substitute.getIntent().getStringExtra("data");
  }
}
