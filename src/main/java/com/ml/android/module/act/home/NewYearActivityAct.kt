/*
 * Shows a screen that loads the market classifications for one activity id. Their names appear as
 * a chip row of titles above a vertical list of the classifications. Loading runs on an IO
 * coroutine scope, then switches to the main thread to append each result to two lists that are
 * also handed to both adapters. Pull-to-refresh clears those lists and loads again. setupViews
 * must run before getListData, because the loaded data is pushed into adapters that setupViews
 * creates, and the scope is cancelled when the activity is destroyed.
 */
package com.ml.android.module.act.home

import android.os.Bundle
import android.view.Gravity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.ml.android.common.BaseParams
import com.ml.android.common.logic.UserLogic
import com.ml.android.module.bean.market.MarketClassificationBean
import com.ml.android.network.api.KtApiService
import com.ml.android.view.ListSmoothScroller
import com.ml.group.R
import com.rd.basic.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActNewYearBinding
import unnamed.ApiClient
import unnamed.ApiResultHandler
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration as ChipsSpaceItemDecoration
import unnamed.ErrorResponseException
import unnamed.GroupProtocolDialog
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration as LinearSpaceItemDecoration
import unnamed.MarketClassificationAdapter
import unnamed.Router
import unnamed.TitleAdapter

class NewYearActivityAct : BaseActivity() {

    lateinit var binding: ActNewYearBinding

    /**
     * Set by the route injector in this package from the "activityId" intent extra, which keeps
     * the current value (0 by default) when the extra is absent.
     */
    @JvmField
    var activityId: Long = 0

    /**
     * Kept index-aligned with classifications: each loaded item adds its name here and itself
     * there, so title position n matches list position n.
     */
    private val names: MutableList<String> = ArrayList()
    private val classifications: MutableList<MarketClassificationBean> = ArrayList()

    lateinit var titleAdapter: TitleAdapter
    lateinit var yearAdapter: MarketClassificationAdapter

    /**
     * The SupervisorJob keeps one failed load from cancelling the scope, so a later refresh can
     * still launch.
     */
    private val loadScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.act_new_year)

        // Order matters: the adapters must exist before loaded data is handed to them.
        setupViews()
        getListData()
    }

    override fun onDestroy() {
        loadScope.cancel()
        super.onDestroy()
    }

    private suspend fun getListByActivityId(): List<MarketClassificationBean>? {
        val services = ApiClient.create(KtApiService::class.java)

        val json = services.getListByActivityId(activityId)
        // A null response makes the non-null assertion throw, which getListData's catch handles
        // like any other failure.
        return json!!.data.list
    }

    private fun getListData() {
        loadScope.launch {
            try {
                val listData = getListByActivityId()

                // List changes and view updates happen on the main thread, where the adapters read
                // the same lists.
                withContext(Dispatchers.Main) {
                    // Items are appended, not replaced, so both lists must be cleared before a
                    // reload, as the refresh listener does.
                    for (index in 0 until listData!!.size) {
                        names.add(listData[index].name)
                        classifications.add(listData[index])
                    }

                    binding.refreshLayout.isRefreshing = false
                    titleAdapter.setNewData(names)
                    yearAdapter.setNewData(classifications)
                }

            } catch (e: Exception) {
                // Any failure stops the refresh indicator. Only ErrorResponseException is passed on
                // to the result handler.
                withContext(Dispatchers.Main) {
                    binding.refreshLayout.isRefreshing = false
                    if (e is ErrorResponseException) {
                        ApiResultHandler.handleResultCode(e.response)
                    }
                }
            }
        }
    }

    private fun setupViews() {
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout> { appBarLayout, verticalOffset ->
            binding.refreshLayout.isEnabled = verticalOffset >= 0
        })
        binding.refreshLayout.setOnRefreshListener {
            names.clear()
            classifications.clear()
            titleAdapter.notifyDataSetChanged()
            yearAdapter.notifyDataSetChanged()
            getListData()
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        immersionBar!!.run {
            reset()
            fitsSystemWindows(true)
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            init()
        }
        val smoothScroller = ListSmoothScroller(this)

        binding.rvYear.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvYear.addItemDecoration(LinearSpaceItemDecoration(0, 20))
        // The adapter's callback passes an item id, which opens the group product detail flow.
        yearAdapter = MarketClassificationAdapter(classifications) { id ->
            openGroupProductDetail(id)
        }
        binding.rvYear.adapter = yearAdapter

        // Lays titles out horizontally, at most two per row and centered; the row breaker never
        // forces a break.
        val manager = ChipsLayoutManager.newBuilder(this)
            .setChildGravity(Gravity.CENTER)
            .setScrollingEnabled(true)
            .setMaxViewsInRow(2)
            .setRowBreaker { false }
            .setOrientation(ChipsLayoutManager.HORIZONTAL)
            .setRowStrategy(ChipsLayoutManager.STRATEGY_CENTER)
            .withLastRow(true)
            .build()
        binding.rvTitle.layoutManager = manager
        binding.rvTitle.addItemDecoration(ChipsSpaceItemDecoration(0, 10))
        titleAdapter = TitleAdapter(names)
        // Tapping a title collapses the header and scrolls the list to the matching section
        titleAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (classifications.size > 0 && classifications[0].goodsList.size > 0) {
                // Scrolls only when the first classification has goods. The tapped position is
                // used directly as the rvYear index because both lists share indexes.
                binding.appBarLayout.setExpanded(false)
                smoothScroller.targetPosition = position
                (binding.rvYear.layoutManager!! as LinearLayoutManager).startSmoothScroll(smoothScroller)
            } else {
                // With no goods to scroll to, the header is expanded instead.
                binding.appBarLayout.setExpanded(true)
            }
        }
        binding.rvTitle.adapter = titleAdapter
    }

    private fun openGroupProductDetail(id: Long) {
        //进入拼团详情
        if (UserLogic.isLogin()) {
            // Logged-in users who have agreed navigate to the detail route with the id; otherwise
            // the protocol dialog is shown.
            if (BaseParams.AGREE_PROTOCOL) { //阅读过协议
                val postcard = Router.getInstance().build("/factory/groupProductDetail")
                postcard.withLong("id", id)
                postcard.navigate()
            } else {
                GroupProtocolDialog().show(supportFragmentManager, "GroupProtocolDialog")
            }
        } else {
            // Users who are not logged in are sent to the login route instead.
            Router.getInstance().build("/factory/login").navigate()
        }
    }
}
