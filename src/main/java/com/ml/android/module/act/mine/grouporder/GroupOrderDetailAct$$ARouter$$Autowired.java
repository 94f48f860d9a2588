/*
 * Copies the launching Intent's "id" long extra into orderId, keeping its current value when
 * absent, and the "type" string extra into orderStatusCode, which becomes null when absent.
 */
package com.ml.android.module.act.mine.grouporder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class GroupOrderDetailAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    GroupOrderDetailAct substitute = (GroupOrderDetailAct)target;
    substitute.orderId = substitute.getIntent().getLongExtra("id", substitute.orderId);
    substitute.orderStatusCode = substitute.getIntent().getStringExtra("type");
  }
}
