/*
 * Shows the member's VIP record list. onCreate binds the layout, makes the back view close the
 * screen, then starts a load on the IO dispatcher that fetches the list and hands it to a
 * RecyclerView adapter on the main thread. The load runs under loadJob, which onDestroy cancels so
 * that a late response no longer reaches the binding.
 */
package com.ml.android.module.act.mine.vip

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ml.android.module.bean.home.VipHistoryBean
import com.ml.android.network.api.KtApiService
import com.ml.group.R
import com.rd.basic.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActVipHistoryBinding
import unnamed.ApiClient
import unnamed.VipHistoryAdapter

class VipHistory : BaseActivity() {
    lateinit var binding: ActVipHistoryBinding
    private val loadJob = Job()

    private suspend fun getData(): List<VipHistoryBean?> {
        val service = ApiClient.create(KtApiService::class.java)
        val data = service.getVipHistoryList().data
        // Throws if the response has no data or no list. The catch in initRecycler turns that, and
        // any network error, into an early return, so no adapter is set.
        return data?.list!!
    }

    private fun initRecycler() {
        // Load the list in the background, then fill the RecyclerView on the main thread
        CoroutineScope(Dispatchers.IO + loadJob).launch {
            val list = try {
                getData()
            } catch (e: Exception) {
                return@launch
            }
            withContext(Dispatchers.Main) {
                binding.recyclerView.layoutManager =
                    LinearLayoutManager(this@VipHistory)
                binding.recyclerView.adapter = VipHistoryAdapter(list)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.act_vip_history)
        binding.backView.setOnClickListener {
            finish()
        }
        // Runs after binding is assigned, because the coroutine's main-thread block reads it.
        initRecycler()
    }

    override fun onDestroy() {
        loadJob.cancel()
        super.onDestroy()
    }
}
