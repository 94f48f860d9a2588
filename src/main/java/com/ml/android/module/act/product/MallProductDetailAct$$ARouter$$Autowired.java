/*
 * Sets MallProductDetailAct.productId from the launching intent's long extra "id" and looks up a
 * SerializationService through Router before doing so.
 */
package com.ml.android.module.act.product;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

/**
 * Data autowired
 */
public class MallProductDetailAct$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = Router.getInstance().navigation(SerializationService.class);
        MallProductDetailAct substitute = (MallProductDetailAct)target;
        // getLongExtra falls back to productId's current value, so a missing "id" extra leaves the
        // field unchanged.
        substitute.productId = substitute.getIntent().getLongExtra("id", substitute.productId);

    }
}
