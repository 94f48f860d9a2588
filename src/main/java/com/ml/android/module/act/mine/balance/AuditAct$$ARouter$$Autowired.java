/*
 * Copies the "fee" string extra from the target AuditAct's launching Intent into its feeRate when
 * inject is called. Along the way it looks up a SerializationService through Router and keeps it
 * in its own field.
 */
package com.ml.android.module.act.mine.balance;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class AuditAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    AuditAct substitute = (AuditAct)target;
    // getStringExtra gives null when no "fee" extra was sent, and feeRate then becomes null.
    substitute.feeRate = substitute.getIntent().getStringExtra("fee");
  }
}
