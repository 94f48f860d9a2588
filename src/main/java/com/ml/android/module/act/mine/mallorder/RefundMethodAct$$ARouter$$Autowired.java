/*
 * Copies three intent extras into RefundMethodAct: the "state" int, keeping its current value when
 * absent, the "orderSn" string, and the "data" Serializable cast to RefundDetailBean; those last
 * two become null when missing.
 */
package com.ml.android.module.act.mine.mallorder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.ml.android.module.bean.order.RefundDetailBean;

import unnamed.Router;

public class RefundMethodAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().getService(SerializationService.class);
    RefundMethodAct substitute = (RefundMethodAct)target;
    substitute.state = substitute.getIntent().getIntExtra("state", substitute.state);
    substitute.orderSn = substitute.getIntent().getStringExtra("orderSn");
    substitute.refundDetail = (RefundDetailBean) substitute.getIntent().getSerializableExtra("data");
  }
}
