/*
 * Fills a SubmitRefundAct's fields from the Intent extras that started it. The int "state" keeps
 * the field's current value if it is absent, "orderSn" is read as a string, and the serialized
 * "data" is cast to RefundDetailBean, which leaves it null when the extra is absent.
 */
package com.ml.android.module.act.mine.mallorder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.ml.android.module.bean.order.RefundDetailBean;

import unnamed.Router;

public class SubmitRefundAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    SubmitRefundAct substitute = (SubmitRefundAct)target;
    substitute.state = substitute.getIntent().getIntExtra("state", substitute.state);
    substitute.orderSn = substitute.getIntent().getStringExtra("orderSn");
    substitute.refundDetail = (RefundDetailBean) substitute.getIntent().getSerializableExtra("data");
  }
}
