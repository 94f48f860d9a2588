/*
 * Offers two ways to recover a forgotten password: the left text opens the forgot-password screen,
 * the right text opens the recover-by-mobile screen, and the image closes this screen.
 */
package com.ml.android.module.act.mine.myservice

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.ml.group.R
import com.rd.basic.BaseActivity
import unnamed.ActChooseForgetBinding
import unnamed.Router

class ChooseForgetAct : BaseActivity() {

    lateinit var binding: ActChooseForgetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must be assigned here, before the click listeners below, because each listener
        // reads a view from it.
        binding = DataBindingUtil.setContentView(this, R.layout.act_choose_forget);

        binding.image.setOnClickListener { onBackClick(it) }
        binding.rightText.setOnClickListener { onForgetMobileClick(it) }
        binding.leftText.setOnClickListener { onForgetPwdClick(it) }
    }

    private fun onForgetPwdClick(view: View?) {
        Router.getInstance().build("/factory/forgetPwd").navigate()
    }

    private fun onForgetMobileClick(view: View?) {
        Router.getInstance().build("/factory/forgetPwdByMobile").navigate()
    }

    private fun onBackClick(view: View?) {
        finish()
    }


}
