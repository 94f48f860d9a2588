/*
 * Copies MyAddressAct's launch extras into its package-visible fields: "type" goes to selectMode,
 * "updateAddress" to needUpdateAddress and "id" to orderId. Each field keeps its current value
 * when its extra is absent.
 */
package com.ml.android.module.act.mine.myservice;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class MyAddressAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    MyAddressAct substitute = (MyAddressAct)target;
    substitute.selectMode = substitute.getIntent().getBooleanExtra("type", substitute.selectMode);
    substitute.needUpdateAddress = substitute.getIntent().getBooleanExtra("updateAddress", substitute.needUpdateAddress);
    substitute.orderId = substitute.getIntent().getLongExtra("id", substitute.orderId);
  }
}
