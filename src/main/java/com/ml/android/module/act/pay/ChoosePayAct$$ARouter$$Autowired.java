/*
 * Fills ChoosePayAct's fields from its launching Intent: "orderSn" and "needPayMoney" as strings,
 * "vipId" as a long.
 */
package com.ml.android.module.act.pay;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class ChoosePayAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().getService(SerializationService.class);
    ChoosePayAct substitute = (ChoosePayAct)target;
    substitute.orderSn = substitute.getIntent().getStringExtra("orderSn");
    // When "vipId" is absent the field keeps its current value, which starts at 0, as in order
    // payments.
    substitute.vipId = substitute.getIntent().getLongExtra("vipId", substitute.vipId);
    substitute.payMoney = substitute.getIntent().getStringExtra("needPayMoney");
  }
}
