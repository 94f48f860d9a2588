/*
 * Reads the int extra "type" from the target ChangedPwdAct's intent into its pwdType, keeping the
 * field's current value (0 by default) when the extra is absent; the serialization service is
 * looked up first.
 */
package com.ml.android.module.act.mine.myservice;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class ChangedPwdAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    ChangedPwdAct substitute = (ChangedPwdAct)target;
    substitute.pwdType = substitute.getIntent().getIntExtra("type", substitute.pwdType);
  }
}
