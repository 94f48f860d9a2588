/*
 * Paged list of withdrawal records filtered by review status, with tabs for pending, passed and
 * failed. The tab handlers, pull-to-refresh and the adapter's load-more all go through
 * loadDetails, which builds the query from the shared status and pageNo fields. A refresh resets
 * to page 1 and replaces the rows, while load-more advances the page and appends. onLoadComplete
 * then keeps load-more enabled until the server reports the last page and stops the refresh
 * spinner.
 */
package com.ml.android.module.act.mine.balance;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ml.android.module.bean.user.rec.PreparationDetailBean;
import com.ml.android.network.api.UserService;
import com.ml.group.R;
import com.rd.basic.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ActAuditStatusBinding;
import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ApiResponse;
import unnamed.LoadingHelper;
import unnamed.PageData;
import unnamed.PreparationDetailAdapter;

/**
 * 审核中页面
 */

public class AuditStatusAct extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    private ActAuditStatusBinding binding;
    /**
     * Backing list handed to the adapter. It is changed in place and the adapter notified, never
     * replaced.
     */
    private List<PreparationDetailBean> details;
    private PreparationDetailAdapter adapter;
    /**
     * Next page to request, counted from 1. Load-more increments it before the request is sent.
     */
    private int pageNo = 1;
    // 1审核中，2成功，3失败
    private int status = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_audit_status);
        initView();
        binding.swipeRefresh.setOnRefreshListener(this);
        loadDetails(true);
    }

    private void initView() {
        binding.ivBack.setOnClickListener(this::onCloseClick);
        details = new ArrayList<>();
        adapter = new PreparationDetailAdapter(details);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        adapter.setOnLoadMoreListener(this, binding.recyclerView);

        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.layoutWait.setOnClickListener(this::onWaitTabClick);
        binding.layoutPass.setOnClickListener(this::onPassTabClick);
        binding.layoutFail.setOnClickListener(this::onFailTabClick);
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Each tab handler shows only its own indicator, bolds its own label, sets status and reloads
     * from page 1. The three handlers differ only in which view is highlighted and which status
     * value is set.
     */
    private void onWaitTabClick(View v) {
        binding.indicatorWait.setVisibility(View.VISIBLE);
        binding.indicatorPass.setVisibility(View.GONE);
        binding.indicatorFail.setVisibility(View.GONE);
        binding.tvWait.setTypeface(Typeface.DEFAULT_BOLD);
        binding.tvPass.setTypeface(Typeface.DEFAULT);
        binding.tvFail.setTypeface(Typeface.DEFAULT);
        status = 1;
        pageNo = 1;
        loadDetails(true);
    }

    private void onPassTabClick(View v) {
        binding.indicatorWait.setVisibility(View.GONE);
        binding.indicatorPass.setVisibility(View.VISIBLE);
        binding.indicatorFail.setVisibility(View.GONE);
        binding.tvWait.setTypeface(Typeface.DEFAULT);
        binding.tvPass.setTypeface(Typeface.DEFAULT_BOLD);
        binding.tvFail.setTypeface(Typeface.DEFAULT);
        status = 2;
        pageNo = 1;
        loadDetails(true);
    }

    private void onFailTabClick(View v) {
        binding.indicatorWait.setVisibility(View.GONE);
        binding.indicatorPass.setVisibility(View.GONE);
        binding.indicatorFail.setVisibility(View.VISIBLE);
        binding.tvWait.setTypeface(Typeface.DEFAULT);
        binding.tvPass.setTypeface(Typeface.DEFAULT);
        binding.tvFail.setTypeface(Typeface.DEFAULT_BOLD);
        status = 3;
        pageNo = 1;
        loadDetails(true);
    }

    private void loadDetails(final boolean refresh) {
        if (refresh) {
            pageNo = 1;
        }
        LoadingHelper.show();
        // Status 1 maps to "wait", 2 to "pass", and any other value to "fail".
        String queryKey = status == 1 ? "wait" : (status == 2 ? "pass" : "fail");
        Map<String, Object> params = new HashMap<>();
        params.put("type", "withdrawal");
        params.put("status", queryKey);
        params.put("pageNo", pageNo);
        // Fixed page size of 10, so pageNo 3 asks for the third page of ten.
        params.put("pageSize", 10);
        ApiClient.create(UserService.class).getPreparationDetail(params)
                .enqueue(new ApiCallback<ApiResponse<PageData<PreparationDetailBean>>>() {
                    @Override
                    public void onSuccess(Call<ApiResponse<PageData<PreparationDetailBean>>> call, Response<ApiResponse<PageData<PreparationDetailBean>>> response) {
                        // The list changes only when both data and list are present. On a refresh
                        // the old rows are dropped first, so switching tabs does not mix statuses.
                        if (response.body().getData() != null && response.body().getData().getList() != null) {
                            if (refresh) {
                                details.clear();
                            }
                            details.addAll(response.body().getData().getList());
                            adapter.notifyDataSetChanged();
                            onLoadComplete(response.body().getData());
                        }
                    }
                });
    }

    private void onLoadComplete(final PageData<PreparationDetailBean> data) {
        adapter.loadMoreComplete();
        // Load-more stays enabled until isOver reports the last page.
        adapter.setEnableLoadMore(!data.isOver());
        if (binding.swipeRefresh.isRefreshing()) {
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        pageNo += 1;
        loadDetails(false);
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        loadDetails(true);
    }
}
