/*
 * Copies the launching intent's "index" int extra into MallOrderAct.selectedIndex, keeping the
 * field's current value when that extra is absent; a SerializationService is fetched from Router
 * first.
 */
package com.ml.android.module.act.mine.mallorder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class MallOrderAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().getService(SerializationService.class);
    MallOrderAct substitute = (MallOrderAct)target;
    substitute.selectedIndex = substitute.getIntent().getIntExtra("index", substitute.selectedIndex);
  }
}
