/*
 * Shows its title field in the layout's text view. The package's injector fills that field from
 * the intent's "title" extra, and a null extra gives empty text.
 */
package com.ml.android.module.act.reserved

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.ml.group.R
import com.rd.basic.BaseActivity
import unnamed.ActHotFixBindingImpl

class ReservedFirstAct : BaseActivity() {
    @JvmField
    var title: String? = ""

    lateinit var binding: ActHotFixBindingImpl
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.act_hot_fix)
        binding.textView.setText(title)
    }
}
