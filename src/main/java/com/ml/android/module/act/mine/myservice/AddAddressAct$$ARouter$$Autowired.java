/*
 * Fills an AddAddressAct from its launching Intent: the boolean "type" extra becomes isEdit and
 * the long "id" extra becomes addressId, each keeping the field's current value when the extra is
 * missing.
 */
package com.ml.android.module.act.mine.myservice;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class AddAddressAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    AddAddressAct substitute = (AddAddressAct)target;
    substitute.isEdit = substitute.getIntent().getBooleanExtra("type", substitute.isEdit);
    substitute.addressId = substitute.getIntent().getLongExtra("id", substitute.addressId);
  }
}
