/*
 * Withdrawal review screen. On creation it requests the withdrawal detail and shows the fee rate,
 * amount, service charge, single amount and the resulting payout. feeRate is not assigned in this
 * class; it is written from outside by the injector that reads the "fee" extra. Confirming returns
 * result code 1 to the caller, while back just closes.
 */
package com.ml.android.module.act.mine.balance;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ml.android.module.bean.mall.AuditBean;
import com.ml.android.module.bean.mall.AuditDetail;
import com.ml.android.network.api.MarketService;
import com.ml.group.R;
import com.rd.basic.BaseActivity;

import java.text.DecimalFormat;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ActAuditBinding;
import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ApiResponse;
import unnamed.LoadingHelper;

public class AuditAct extends BaseActivity {

    private ActAuditBinding binding;
    /**
     * Package-private so the injector can write it. It is shown as a percentage after the fee
     * label.
     */
    String feeRate;

    private void loadWithdrawDetail() {
        LoadingHelper.show();
        ApiClient.create(MarketService.class).getWithdrawDetail()
                .enqueue(new ApiCallback<ApiResponse<AuditBean>>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(Call<ApiResponse<AuditBean>> call, Response<ApiResponse<AuditBean>> response) {
                        // Views are filled only when both the data and its detail are present;
                        // otherwise they keep their layout defaults.
                        if (response.body().getData() != null && response.body().getData().getDetail() != null) {
                            AuditDetail detail = response.body().getData().getDetail();
                            binding.tvFee.setText("提现手续费：" + feeRate + "%");
                            binding.tvAmount.setText("" + detail.getAmount());
                            binding.tvServiceCharge.setText("" + detail.getServiceCharge());
                            binding.tvSingleAmount.setText("" + detail.getSingleAmount());
                            // The payout is amount minus service charge minus single amount,
                            // formatted to two decimals. For example, 100 - 2 - 3 shows "95.00".
                            String format = new DecimalFormat("0.00").format(detail.getAmount() - detail.getServiceCharge() - detail.getSingleAmount());
                            binding.tvActualAmount.setText("" + format);
                        }
                    }
                });

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_audit);
        initListeners();
        loadWithdrawDetail();
    }

    private void initListeners() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onConfirmClick(View v) {
        // Result code 1 tells the caller the user confirmed. The back button finishes without
        // setting a result.
        this.setResult(1);
        finish();
    }
}
