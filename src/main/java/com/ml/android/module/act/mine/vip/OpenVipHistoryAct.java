/*
 * Shows the user's VIP purchase history in a vertical list. onCreate binds the layout, wires the
 * back button and creates an empty list that the adapter holds, then calls loadHistory.
 * loadHistory shows a loading indicator and fetches the history asynchronously; on success it
 * replaces the list's contents in place and notifies the adapter.
 */
package com.ml.android.module.act.mine.vip;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ml.android.common.ListData;
import com.ml.android.module.bean.home.VipHistoryBean;
import com.ml.android.network.api.UserService;
import com.ml.group.R;
import com.rd.basic.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ApiResponse;
import unnamed.ActVipHistoryBinding;
import unnamed.LoadingHelper;
import unnamed.VipHistoryAdapter;

public class OpenVipHistoryAct extends BaseActivity {
    private ActVipHistoryBinding binding;
    private VipHistoryAdapter historyAdapter;
    /**
     * The adapter keeps this same list object, so it must only be cleared and refilled, never
     * reassigned, or the adapter would stop seeing updates.
     */
    private List<VipHistoryBean> historyList;

    private void loadHistory(){
        LoadingHelper.show();
        ApiClient.create(UserService.class).getVipHistoryList().enqueue(new ApiCallback<ApiResponse<ListData<VipHistoryBean>>>() {
            @Override
            public void onSuccess(Call<ApiResponse<ListData<VipHistoryBean>>> call, Response<ApiResponse<ListData<VipHistoryBean>>> response) {
                // Replaces the rows only when both the data and its list are present; otherwise
                // whatever is already shown stays.
                if (response.body().getData() != null && response.body().getData().getList()!=null){
                    historyList.clear();
                    historyList.addAll(response.body().getData().getList());
                    historyAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_vip_history);

        binding.backView.setOnClickListener(v -> onBackClick(v));

        // The list and adapter must exist before loadHistory runs, because its callback clears and
        // fills this list.
        historyList = new ArrayList<>();
        historyAdapter = new VipHistoryAdapter(historyList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(historyAdapter);

        loadHistory();
    }
}
