/*
 * Fills a ReservedFirstAct's title from the launching intent's "title" extra. It casts its
 * argument, so any other object throws. For the activity to show that title, inject must run
 * before its onCreate reads the field.
 */
package com.ml.android.module.act.reserved

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import unnamed.Router

open class `ReservedFirstAct$$ARouter$$Autowired` : ISyringe {


    /**
     * Router跳转传参
     * */
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService =
            Router.getInstance().navigation(SerializationService::class.java)
        val substitute: ReservedFirstAct = `object` as ReservedFirstAct


        substitute.title = substitute.getIntent().getStringExtra("title")
    }
}
