/*
 * Lists the accounts tied to a mobile number and lets the user pick one before moving on to the
 * message-sending step of password recovery. onCreate binds the header and buttons, then fetches
 * the list on a background coroutine and switches to the main thread to build the list view and
 * its adapter. Taps on an item's child views mark that one item as selected and store its value in
 * account. The send button checks that account is set, routes onward with both account and mobile,
 * and closes this screen when the route arrives.
 */
package com.ml.android.module.act.mine.myservice

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ml.android.common.KtDataBean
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
import unnamed.ErrorResponseException
import unnamed.ForgetAccountAdapter
import unnamed.ActForgetAccountListBinding
import unnamed.AbstractRouteCallback
import unnamed.Router
import unnamed.RoutePostcard
import unnamed.ToastUtil
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration as SpaceItemDecoration

/**
 * 通过手机号忘记密码，选择账号列表页面
 */
class ForgetAccountListAct : BaseActivity() {

    /**
     * Must hold a value before onCreate calls bindListeners, which reads it; reading an unassigned
     * lateinit throws.
     */
    lateinit var mobile: String

    /**
     * Stays empty until an item is selected, and sendForgetMessage treats empty as no choice made.
     */
    var account = ""

    /**
     * Shared by the adapter and the selection handler, which change the flags in place.
     */
    private val accountList = ArrayList<KtDataBean.ForgetAccountInfo>()

    lateinit var binding: ActForgetAccountListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.act_forget_account_list)
        bindListeners()
        CoroutineScope(Dispatchers.Default).launch {
            try {
                // A null response ends the coroutine without building the list or showing a
                // message.
                val resp = fetchAccountListByMobile() ?: return@launch
                withContext(Dispatchers.Main) {
                    binding.rvAccountList.layoutManager =
                        LinearLayoutManager(this@ForgetAccountListAct, LinearLayoutManager.VERTICAL, false)
                    binding.rvAccountList.addItemDecoration(SpaceItemDecoration(0, 25))

                    // A null data or list throws here. The catch below hands ErrorResponseException
                    // to the result handler and shows a message for any other failure.
                    for (info in resp.data!!.list!!) {
                        // Each returned string starts out unselected.
                        accountList.add(KtDataBean.ForgetAccountInfo(info, false))
                    }
                    val adapter = ForgetAccountAdapter(accountList)
                    adapter.setOnItemChildClickListener { adapter, view, position ->
                        onAccountItemChildClick(adapter, view, position)
                    }
                    binding.rvAccountList.adapter = adapter
                }
            } catch (e: Exception) {
                if (e is ErrorResponseException) {
                    // This branch calls the handler from the background coroutine, while other
                    // failures switch to the main thread to show the message.
                    ApiResultHandler.handleResultCode(e.response)
                } else {
                    withContext(Dispatchers.Main) {
                        ToastUtil.show("获取账号列表失败")
                    }
                }
            }
        }
    }

    private fun bindListeners() {
        binding.back.setOnClickListener { onBackClick(it) }
        binding.tvMobile.text = mobile
        binding.send.setOnClickListener { onSendClick(it) }

    }


    private fun onSendClick(view: View?) {
        sendForgetMessage(account)
    }

    private fun sendForgetMessage(account: String) {
        if (account.isEmpty()) {
            ToastUtil.show("请选择忘记密码的账号")
            return
        }
        openSendMessage(account)
    }

    private fun openSendMessage(account: String) {
        val postcard = Router.getInstance().build("/factory/forgetPwdSendMss")
        postcard.withString("account", account)
        postcard.withString("phone", mobile)
        postcard.navigate(this, object : AbstractRouteCallback() {
            override fun onArrival(postcard: RoutePostcard) {
                finish()
            }

        })
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    suspend fun fetchAccountListByMobile(): ApiResponse<ListData<String>>? {
        return ApiClient.create(KtApiService::class.java).getAccountListByMobile(mobile)
    }


    private fun onAccountItemChildClick(adapter: BaseQuickAdapter<Any?, *>, view: View, position: Int) {
        // Tapping the already selected item changes nothing. For example, with three items and the
        // first selected, tapping the third clears every flag, sets the third, and stores its
        // mobile in account.
        if (accountList[position].selectFlag) return
        val size = accountList.size
        if (size > 0) {
            for (i in 0 until size) {
                accountList[i].selectFlag = false
            }
        }
        accountList[position].selectFlag = true
        account = accountList[position].mobile
        // Passes the same list back so the adapter redraws the updated flags.
        adapter.setNewData(accountList as MutableList<Any?>)
    }

}
