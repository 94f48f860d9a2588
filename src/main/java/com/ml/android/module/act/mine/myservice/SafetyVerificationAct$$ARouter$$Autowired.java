/*
 * Injects the route argument into SafetyVerificationAct: the int extra "type" becomes verifyType.
 * When the extra is absent, the field keeps its current value, which is 0 by default.
 */
package com.ml.android.module.act.mine.myservice;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class SafetyVerificationAct$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = Router.getInstance().navigation(SerializationService.class);

        SafetyVerificationAct substitute = (SafetyVerificationAct) target;
        substitute.verifyType = substitute.getIntent().getIntExtra("type", substitute.verifyType);
    }
}
