/*
 * Reads the starting intent of a ForgetAccountListAct and copies its phone extra into the
 * activity's mobile field, so it must run before the activity reads that field.
 */
package com.ml.android.module.act.mine.myservice

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import unnamed.Router

/**
 * Injects the "phone" extra of the starting intent into [ForgetAccountListAct.mobile].
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
class `ForgetAccountListAct$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ForgetAccountListAct
        // When the extra is absent, the field is left unassigned.
        substitute.intent.getStringExtra("phone")?.let { substitute.mobile = it }
    }
}
