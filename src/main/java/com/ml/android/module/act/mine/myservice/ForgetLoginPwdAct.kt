/*
 * Looks up the mobile number for a typed username and moves on to the message-sending step of
 * password recovery. A text watcher keeps the next button enabled and coloured only while the
 * account field has text. Pressing next runs the lookup on a background coroutine. A returned
 * result supplies the username and mobile passed to the next route, and this screen closes once
 * that route arrives.
 */
package com.ml.android.module.act.mine.myservice

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import com.ml.android.network.api.KtApiService
import com.ml.group.R
import com.rd.basic.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AbstractRouteCallback
import unnamed.ApiClient
import unnamed.ApiResultHandler
import unnamed.ErrorResponseException
import unnamed.ActForgetPwdBinding
import unnamed.ApiResult as MobileResponse
import unnamed.Router
import unnamed.RoutePostcard
import unnamed.ToastUtil

/**
 * 忘记登录密码页面
 */
class ForgetLoginPwdAct : BaseActivity() {

    lateinit var binding: ActForgetPwdBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.act_forget_pwd)
        binding.back.setOnClickListener { onBackClick(it) }
        binding.next.setOnClickListener { onNextClick(it) }
        binding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(chars: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(chars: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every edit, so clearing the field disables the button again and greys
                // its text.
                binding.next.isEnabled = binding.etAccount.text.isNotEmpty()
                if (binding.next.isEnabled) {
                    binding.next.setTextColor(resources.getColor(R.color.white))
                } else {
                    binding.next.setTextColor(resources.getColor(R.color.color_7C7C7C))
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    private fun onNextClick(view: View?) {
        // The check uses the trimmed text but the untrimmed text is sent, so "   " does nothing
        // while " bob " is looked up as " bob ".
        if (!binding.etAccount.text.toString().trim().isEmpty()) {
            val username = binding.etAccount.text.toString()
            CoroutineScope(Dispatchers.Default).launch {
                try {
                    val resp = requestMobileByUserName(username)
                    // Navigation goes ahead only when a response is returned.
                    if (resp != null) {
                        openSendMessage(resp)
                    }
                } catch (e: Exception) {
                    // Only ErrorResponseException reaches the result-code handler. Any other
                    // failure is shown as a short message.
                    if (e is ErrorResponseException) {
                        ApiResultHandler.handleResultCode(e.response)
                    } else {
                        ToastUtil.show("网络异常，请稍后重试")
                    }
                }
            }
        }
    }

    private fun openSendMessage(resp: MobileResponse<Any>?) {
        val postcard = Router.getInstance().build("/factory/forgetPwdSendMss")
        // Both extras come from the lookup result rather than the typed text.
        postcard.withString("account", resp?.username)
        postcard.withString("phone", resp?.mobile)
        postcard.navigate(this, object : AbstractRouteCallback() {
            override fun onArrival(postcard: RoutePostcard) {
                // Because the screen closes only on arrival, it stays open if the route does not
                // arrive.
                finish()
            }
        })
    }

    private suspend fun requestMobileByUserName(username: String): MobileResponse<Any>? {
        // Any exception thrown here is caught in onNextClick.
        return ApiClient.create(KtApiService::class.java).getMobileByUserName(username)
    }


    private fun onBackClick(view: View?) {
        finish()
    }

}
