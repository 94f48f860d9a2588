/*
 * Copies the "id" long extra into MallOrderDetailAct.orderId, keeping its current value when
 * absent, and the "orderSn" string extra into orderSn, which becomes null when that extra is
 * missing.
 */
package com.ml.android.module.act.mine.mallorder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class MallOrderDetailAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().getService(SerializationService.class);
    MallOrderDetailAct substitute = (MallOrderDetailAct)target;
    substitute.orderId = substitute.getIntent().getLongExtra("id", substitute.orderId);
    substitute.orderSn = substitute.getIntent().getStringExtra("orderSn");
  }
}
