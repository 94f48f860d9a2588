/*
 * When inject is given that activity, copies four intent extras into ConfirmOrderAct's
 * package-visible fields. The field's current value is passed as the default, so a missing extra
 * leaves the field as it was.
 */
package com.ml.android.module.act.order;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Fills ConfirmOrderAct's extras: shopCart, collageType, id and NUM.
 */
public class ConfirmOrderAct$$ARouter$$Autowired implements ISyringe {

    @Override
    public void inject(Object target) {
        ConfirmOrderAct substitute = (ConfirmOrderAct) target;
        substitute.shopCart = substitute.getIntent().getBooleanExtra("shopCart", substitute.shopCart);
        substitute.collageType = substitute.getIntent().getBooleanExtra("collageType", substitute.collageType);
        substitute.id = substitute.getIntent().getLongExtra("id", substitute.id);
        substitute.num = substitute.getIntent().getIntExtra("NUM", substitute.num);
    }
}
