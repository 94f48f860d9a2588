/*
 * Copies the "id" long extra into RefundDetailAct.refundId, keeping the field's current value when
 * the extra is absent, after fetching a SerializationService from Router.
 */
package com.ml.android.module.act.mine.mallorder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class RefundDetailAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().getService(SerializationService.class);
    RefundDetailAct substitute = (RefundDetailAct)target;
    substitute.refundId = substitute.getIntent().getLongExtra("id", substitute.refundId);
  }
}
