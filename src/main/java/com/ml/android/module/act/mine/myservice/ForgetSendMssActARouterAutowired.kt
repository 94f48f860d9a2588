package com.ml.android.module.act.mine.myservice

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import unnamed.Router

// Copies the route extras into the activity's fields; found by ARouter through its class name
class `ForgetSendMssAct$$ARouter$$Autowired`: ISyringe {

    /**
     * The "account" and "phone" extras fill account and mobile. A missing extra leaves the field
     * unset, and onCreate then throws.
     */
    override fun inject(target: Any) {
        // Only string extras are read, so this service goes unused here.
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ForgetSendMssAct
        substitute.intent.getStringExtra("account")?.let { substitute.account = it }
        substitute.intent.getStringExtra("phone")?.let { substitute.mobile = it }
    }

    private var serializationService: SerializationService? = null

}
