/*
 * Implements the first step of password recovery: the user types a mobile number, and a Next tap
 * checks it locally, then asks the server which accounts are bound to it. The request runs on the
 * IO dispatcher, and every UI effect (dismissing the loading indicator, toasts, navigation) is
 * switched back to Main. If at least one account comes back, the app routes to the
 * forgotten-account list and passes the phone number along. A text watcher keeps the Next button's
 * enabled state and text colour in step with whether the field is empty.
 */
package com.ml.android.module.act.mine.myservice

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.databinding.DataBindingUtil

import com.ml.android.common.ListData
import com.ml.android.network.api.KtApiService
import com.ml.group.R
import com.rd.basic.BaseActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.ApiClient
import unnamed.ApiResponse
import unnamed.ApiResultHandler
import unnamed.LoadingHelper
import unnamed.ErrorResponseException
import unnamed.Router
import unnamed.ToastUtil
import unnamed.ActForgetPwdByMobileBinding

class ForgetLoginPwdByMobileAct : BaseActivity() {

    /**
     * Assigned in onCreate before any listener is attached, so the click and text handlers can
     * rely on it being initialized.
     */
    lateinit var binding: ActForgetPwdByMobileBinding

    private fun onBackClicked(v: View) {
        finish()
    }

    private fun onNextClicked(v: View) {
        // Both checks must pass. The trimmed text must be non-empty and exactly 11 characters long.
        if (binding.etAccount.text.toString().trim().isNotEmpty() && binding.etAccount.text.toString().trim().length == 11) {
            // The trimmed text is what gets sent and forwarded.
            val phoneNum = binding.etAccount.text.toString().trim()
            LoadingHelper.show()
            // Blocking network work runs on the IO pool; the withContext(Main) blocks below move
            // the view and toast calls back to the UI thread.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    var wifiResponse = requestAccountListByMobile(phoneNum)
                    wifiResponse?.let {
                        withContext(Dispatchers.Main) {
                            // The loading indicator is dismissed on every exit path: a non-null
                            // response here, a null response below, and the catch block.
                            LoadingHelper.dismissLoading()
                            val list = it.data?.list
                            // A null data field, a null list and an empty list all take the
                            // no-bound-account toast branch.
                            if (list.isNullOrEmpty()) {
                                ToastUtil.show("当前手机号无绑定账号")
                                return@withContext
                            } else {
                                Router.getInstance().build("/factory/ForgetAccountList").withString("phone", phoneNum).navigate()
                            }
                        }
                    }
                    if (wifiResponse == null) {
                        withContext(Dispatchers.Main) {
                            LoadingHelper.dismissLoading()
                        }
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        LoadingHelper.dismissLoading()
                        // Server error codes wrapped in ErrorResponseException go to the shared
                        // result handler; any other failure shows a generic network-error toast.
                        if (e is ErrorResponseException) {
                            ApiResultHandler.handleResultCode(e.response)
                        } else {
                            ToastUtil.show("网络异常，请稍后重试")
                        }
                    }
                }
            }
        } else {
            ToastUtil.show("请输入正确的手机号")
        }
    }

    /**
     * Result is nullable; onNextClicked treats null as a silent stop and only dismisses the
     * loading indicator.
     */
    suspend fun requestAccountListByMobile(phoneNum: String): ApiResponse<ListData<String>>? {
        return ApiClient.create(KtApiService::class.java).getAccountListByMobile(phoneNum)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.act_forget_pwd_by_mobile)
        binding.btnBack.setOnClickListener(::onBackClicked)
        binding.btnNext.setOnClickListener(::onNextClicked)
        binding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This only checks for non-empty text. For example, "123" enables Next, but
                // onNextClicked then rejects it because its trimmed length is 3, not 11.
                binding.btnNext.isEnabled = binding.etAccount.text.isNotEmpty()
                if (binding.btnNext.isEnabled) {
                    binding.btnNext.setTextColor(resources.getColor(R.color.white))
                } else {
                    binding.btnNext.setTextColor(resources.getColor(R.color.color_7C7C7C))
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }
}
