/*
 * Injects the route argument into NewYearActivityAct: it fetches the serialization service, then
 * copies the "activityId" long extra from the target's intent, falling back to the field's current
 * value.
 */
package com.ml.android.module.act.home

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import unnamed.Router

class `NewYearActivityAct$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = Router.getInstance().navigation(SerializationService::class.java)
        val substitute = target as NewYearActivityAct
        substitute.activityId = substitute.intent.getLongExtra("activityId", substitute.activityId)
    }
}
