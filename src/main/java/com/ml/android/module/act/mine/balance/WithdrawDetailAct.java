/*
 * Paged list of balance records, fetched ten per page from getPreparationDetail and shown through
 * PreparationDetailAdapter over the shared records list. The first load and pull-to-refresh reset
 * to page 1 and replace the list, while scrolling to the end advances pageNo and appends.
 * finishLoading ends both spinners and turns load-more off once the page data reports it is over.
 */
package com.ml.android.module.act.mine.balance;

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

import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ApiResponse;
import unnamed.LoadingHelper;
import unnamed.PageData;
import unnamed.Router;
import unnamed.ActWithdrawDetailBinding;
import unnamed.PreparationDetailAdapter;

public class WithdrawDetailAct extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

  private ActWithdrawDetailBinding binding;

  private List<PreparationDetailBean> records;
  private int pageNo = 1;
  private PreparationDetailAdapter adapter;

  /**
   * Set from the "type" intent extra; 0 sends an empty type filter, and any other value asks for
   * withdrawal records only.
   */
  int type; // 0不筛选类型，其他为提现记录


  /**
   * andClear resets to page 1 and replaces the contents only when the response arrives, so the old
   * rows stay visible during a refresh.
   */
  private void loadRecords(final boolean andClear) {
    if (andClear) {
      pageNo = 1;
    }
    LoadingHelper.show();

    Map<String, Object> params = new HashMap<>();
    params.put("type", (type == 0) ? "" : "withdrawal");
    params.put("status", "");
    params.put("pageNo", pageNo);
    params.put("pageSize", 10);

    ApiClient.create(UserService.class).getPreparationDetail(params).enqueue(new ApiCallback<ApiResponse<PageData<PreparationDetailBean>>>() {

      @Override
      public void onSuccess(Call<ApiResponse<PageData<PreparationDetailBean>>> call, Response<ApiResponse<PageData<PreparationDetailBean>>> response) {
        // Missing data still stops both spinners so the list is not left loading; records stay as
        // they were.
        if (response.body().getData() == null || response.body().getData().getList() == null) {
          adapter.loadMoreComplete();
          binding.refreshLayout.setRefreshing(false);
          return;
        }

        //加载数据
        if (andClear) {
          records.clear();
        }
        records.addAll(response.body().getData().getList());
        adapter.notifyDataSetChanged();
        finishLoading(response.body().getData());
      }
    });
  }

  //初始化视图
  private void initRecycler() {
    records = new ArrayList<>();
    // The adapter holds this same list, so later clear and addAll calls followed by
    // notifyDataSetChanged change what is shown.
    adapter = new PreparationDetailAdapter(records);

    binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    binding.recyclerView.setAdapter(adapter);

    //返回事件
    binding.imageView.setOnClickListener(this::onBackClick);

    //查看审核状态
    binding.emptyView.setOnClickListener(view -> {
      Router.getInstance().build("/factory/auditStatus").navigate();
    });

    // Load-more requests arrive at onLoadMoreRequested.
    adapter.setOnLoadMoreListener(this, binding.recyclerView);
  }

  //点击返回按钮
  private void onBackClick(View v) {
    finish();
  }

  private void finishLoading(PageData<PreparationDetailBean> pageData) {
    adapter.loadMoreComplete();
    // isOver stops further page requests; a later refresh whose page is not over turns load-more
    // back on.
    adapter.setEnableLoadMore(!pageData.isOver());

    if (binding.refreshLayout.isRefreshing()) {
      binding.refreshLayout.setRefreshing(false);
    }
  }


  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = DataBindingUtil.setContentView(this, R.layout.act_withdraw_detail);

    initRecycler();

    binding.refreshLayout.setOnRefreshListener(this);

    //加载记录
    loadRecords(true);
  }

  @Override
  public void onLoadMoreRequested() {
    // The page number advances before the request, so page 2 is fetched after the first ten rows.
    pageNo++;
    loadRecords(false);
  }

  @Override
  public void onRefresh() {
    loadRecords(true);
  }
}
