/*
 * Copies the "type" int extra from the launching intent into WithdrawDetailAct.type, keeping the
 * field's current value when the extra is absent; the target is cast to WithdrawDetailAct without
 * a check.
 */
package com.ml.android.module.act.mine.balance;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class WithdrawDetailAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    WithdrawDetailAct substitute = (WithdrawDetailAct)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
