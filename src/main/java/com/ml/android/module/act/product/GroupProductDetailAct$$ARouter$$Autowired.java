package com.ml.android.module.act.product;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Fills GroupProductDetailAct.productId from the "id" extra: a long from the app's screens, a
 * String from a push notification.
 */
public class GroupProductDetailAct$$ARouter$$Autowired implements ISyringe {

    @Override
    public void inject(Object target) {
        GroupProductDetailAct substitute = (GroupProductDetailAct) target;
        Bundle extras = substitute.getIntent().getExtras();
        Object id = extras == null ? null : extras.get("id");
        if (id instanceof Number) {
            substitute.productId = ((Number) id).longValue();
        } else if (id instanceof String && !((String) id).trim().isEmpty()) {
            substitute.productId = Long.parseLong(((String) id).trim());
        }
    }
}
