/*
 * Copies the launching Intent's "index" int extra into GroupOrderAct.selectedIndex, keeping the
 * field's current value when the extra is absent, after first fetching a SerializationService
 * through Router.
 */
package com.ml.android.module.act.mine.grouporder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class GroupOrderAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    GroupOrderAct substitute = (GroupOrderAct)target;
    substitute.selectedIndex = substitute.getIntent().getIntExtra("index", substitute.selectedIndex);
  }
}
