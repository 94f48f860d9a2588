/*
 * Resets a password with an SMS code for an account and phone number that must be assigned before
 * onCreate reads them. The send-code button starts a 60-second countdown, but only after the SMS
 * request returns without an exception. The countDownTimer field stays non-null from tap until
 * finish or failure, so it stops overlapping sends. Confirm checks the fields locally, posts the
 * reset on an IO coroutine, and returns to the login screen on a non-null response.
 */
package com.ml.android.module.act.mine.myservice

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.databinding.DataBindingUtil
import com.ml.android.common.checkPwdString
import com.ml.android.module.act.login.LoginAct
import com.ml.android.network.api.KtApiService
import com.ml.group.R
import com.rd.basic.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActForgetSendMssBinding
import unnamed.ActivityStack
import unnamed.ApiClient
import unnamed.ApiResponse
import unnamed.ApiResultHandler
import unnamed.ErrorResponseException
import unnamed.ToastUtil

class ForgetSendMssAct : BaseActivity() {
    lateinit var binding: ActForgetSendMssBinding
    /**
     * Both lateinit strings are read in onCreate, so they must be set before it runs or the read
     * throws UninitializedPropertyAccessException.
     */
    lateinit var account :String
    lateinit var mobile :String
    private var passwordVisible = false

    /**
     * Non-null while a send request is pending or a countdown is running; it is reset to null on
     * finish, on a failed send and in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.act_forget_send_mss)
        binding.back.setOnClickListener{
            onBackClick(it)
        }
        binding.tvAccount.text =account
        binding.tvPhone.text =mobile
        bindListeners()
    }

    override fun onDestroy() {
        // Cancelling stops onTick and onFinish from writing to the binding after the activity is
        // gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }


     private  fun bindListeners(){
         binding.login.setOnClickListener{
             onLoginClick(it)
         }
         binding.tvConfirm.setOnClickListener{
             onConfirmClick(it)
         }
         binding.tvSendCode.setOnClickListener {
             onSendCodeClick(it)
         }
         binding.ivPwdToggle.setOnClickListener {
             onTogglePwdClick(it)
         }
         binding.etVerifyCode.addTextChangedListener(object : TextWatcher {
             override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
             }
             override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Confirm is enabled only when both the code and password fields are non-empty,
                // and its text colour follows that state.
                binding.tvConfirm.isEnabled = binding.etVerifyCode.text.length > 0 && binding.etPwd.text.toString().length>0

                 if(binding.tvConfirm.isEnabled){
                     binding.tvConfirm.setTextColor(resources.getColor(R.color.white))
                 }else{
                     binding.tvConfirm.setTextColor(resources.getColor(R.color.color_7C7C7C))
                 }
             }
             override fun afterTextChanged(s: Editable?) {
             }
         })
         binding.etPwd.addTextChangedListener(object : TextWatcher {
             override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
             }
             override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                 // The same rule as the code-field watcher: each field needs its own watcher,
                 // since either one may be edited last.
                 binding.tvConfirm.isEnabled = binding.etPwd.text.length > 0 && binding.etVerifyCode.text.toString().length>0
                 if(binding.tvConfirm.isEnabled){
                     binding.tvConfirm.setTextColor(resources.getColor(R.color.white))
                 }else{
                     binding.tvConfirm.setTextColor(resources.getColor(R.color.color_7C7C7C))
                 }
             }

             override fun afterTextChanged(s: Editable?) {
             }
         })
    }

    private  fun onLoginClick(view:View){
        ActivityStack.backTo(LoginAct::class.java.simpleName)
    }

    private  fun onConfirmClick(view:View) {
        var loginPwd = binding.etPwd.text.toString().trim()
        // The trimmed password is validated here and trimmed again in confirmForgetPwd, so the
        // value sent is the one that was checked.
        if (loginPwd.isEmpty()||!checkPwdString(loginPwd)) {
            ToastUtil.show("密码不能为空且格式应为6-12位数字+字母组成!")
            return
        }
        if((binding.etVerifyCode.text.toString().trim()).isEmpty()){
            ToastUtil.show("验证码不能为空!")
            return
        }
        // The network call runs on IO, and every toast or navigation step switches to Main first.
        CoroutineScope(Dispatchers.IO).launch {
            try {
              val response = confirmForgetPwd()
                // A null response shows no toast and leaves the user on this screen.
                if(response!=null){
                    withContext(Dispatchers.Main){
                        ToastUtil.show("修改成功!")
                        ActivityStack.backTo(LoginAct::class.java.simpleName)
                    }
                }
            } catch (e: Exception) {
                // 捕获异常并处理
                if (e is ErrorResponseException) {
                    // Only ErrorResponseException is passed to the result handler; other
                    // exceptions show a generic message.
                    ApiResultHandler.handleResultCode(e.response)
                } else {
                    withContext(Dispatchers.Main) {
                        ToastUtil.show("修改失败，请稍后重试!")
                    }
                }
            }
        }

    }

    /**
     * Builds the API service on each call and re-reads both fields, trimmed, before sending them
     * with the account.
     */
    private suspend fun confirmForgetPwd(): ApiResponse<Any>? {
        val apiService = ApiClient.create(KtApiService::class.java)
        val code = binding.etVerifyCode.text.toString().trim()
        val loginPwd = binding.etPwd.text.toString().trim()
        return apiService.confirmForgetPwd(account, code, loginPwd)
    }

    private  fun onSendCodeClick(view:View) {
        startCountDown()
    }

    @SuppressLint("SetTextI18n")
    private fun startCountDown() {
        // The field is assigned before the request is launched, so a second tap while the SMS
        // request is pending also returns here.
        if (countDownTimer != null) {
            return // Don't start a new countdown if one is already running
        }
        // Runs 60000 ms in total, ticking every 1000 ms; for example, 42300 ms left shows "42S"
        // because of integer division.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvSendCode.text = "${millisUntilFinished / 1000}S"
                // The button is disabled on each tick, so it stays clickable until the first tick
                // arrives.
                binding.tvSendCode.isEnabled = false // Disable the button during the countdown
            }

            override fun onFinish() {
                // Clearing the field lets the next tap start a new request and countdown.
                countDownTimer = null
                binding.tvSendCode.text = "获取验证码"
                binding.tvSendCode.isEnabled = true // Enable the button again
            }
        }
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = sendSmsRequest()
                withContext(Dispatchers.Main) {
                    // The countdown starts only after a successful send; the toast shows the
                    // response's msg, which may be null.
                    countDownTimer?.start()
                    ToastUtil.show(response?.msg)
                }
            } catch (e: Exception) {
                // The countdown never started, so allow sending the code again
                countDownTimer = null
                // Only ErrorResponseException goes to the result handler; any other failure shows
                // nothing, though the button can still be tapped again.
                if (e is ErrorResponseException) {
                    ApiResultHandler.handleResultCode(e.response)
                }
            }
        }
    }

    private suspend fun sendSmsRequest(): ApiResponse<Any>? {
        // Sends the account, the mobile number and the literal "forgetPassword" to the SMS
        // endpoint.
        return ApiClient.create(KtApiService::class.java).sendSms(account, mobile, "forgetPassword")
    }

    private fun onTogglePwdClick(view: View) {
        // passwordVisible records the current mode, so the icon and the transformation method
        // always switch together.
        if (!passwordVisible) {
            binding.ivPwdToggle.setImageResource(R.drawable.icon_show_pwd)
            binding.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            passwordVisible = true
        } else {
            binding.ivPwdToggle.setImageResource(R.drawable.icon_pwd_hide)
            binding.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
            passwordVisible = false
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }
}
