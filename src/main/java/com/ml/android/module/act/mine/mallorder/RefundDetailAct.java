/*
 * Shows one refund request. onCreate sets the binding and the back and copy handlers, then
 * loadRefundDetail requests the record by refundId with true as the second argument. On success,
 * bindRefundDetail fills totals from the order entity, chooses the refund status text and panels
 * from the order status, fills the after-sale fields and picture grid when an after-sale entity
 * exists, and attaches a new product adapter. No loaded data is kept in fields.
 */
package com.ml.android.module.act.mine.mallorder;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ml.android.module.bean.order.GroupProductBean;
import com.ml.android.module.bean.order.OrderEntity;
import com.ml.android.network.api.OrderService;
import com.ml.group.R;
import com.rd.basic.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ActRefundDetailBinding;
import unnamed.AftersaleImageAdapter;
import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ApiResponse;
import unnamed.ClipboardUtil;
import unnamed.GroupProductAdapter;
import unnamed.LoadingHelper;
import unnamed.StringUtils;

public class RefundDetailAct extends BaseActivity {

    /**
     * Package-private so the injector can set it from the "id" extra; otherwise 0.
     */
    long refundId;
    private ActRefundDetailBinding binding;

    @SuppressLint("SetTextI18n")
    private void bindRefundDetail(OrderEntity data) {
        binding.tvProductCount.setText("共" + data.getOrderEntity().getProductList().size() + "件商品，合计：");
        binding.tvOrderPrice.setText("¥" + data.getOrderEntity().getOrderPrice());

        // Only the listed codes change these views; any other leaves the layout's status text and
        // panels as they are.
        switch (data.getOrderEntity().getOrderStatus()) {
            // Both codes hide the two panels, while 303 shows refundingView instead.
            case 202:
            case 302:
                binding.tvRefundStatus.setText("退款中");
                binding.refundingView.setVisibility(View.GONE);
                binding.refundSuccessView.setVisibility(View.GONE);
                break;
            case 303:
                binding.tvRefundStatus.setText("退款中");
                binding.refundingView.setVisibility(View.VISIBLE);
                binding.refundSuccessView.setVisibility(View.GONE);
                break;
            // These show the success panel but leave refundingView as it was.
            case 203:
            case 304:
            case 305:
                binding.tvRefundStatus.setText("退款成功");
                binding.refundSuccessView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // The after-sale block is optional; without it those fields and the picture grid stay as
        // laid out.
        if (data.getAftersaleEntity() != null) {
            binding.tvAftersaleSn.setText(data.getAftersaleEntity().getAftersaleSn());

            binding.tvApplyAmount.setText("申请金额：¥" + data.getAftersaleEntity().getAmount());
            binding.tvReason.setText("退款原因：" + data.getAftersaleEntity().getReason());
            binding.tvComment.setText("问题描述：" + data.getAftersaleEntity().getComment());
            binding.tvMobile.setText("联系电话：" + data.getAftersaleEntity().getMobile());
            binding.tvApplyTime.setText("申请时间：" + data.getAftersaleEntity().getCreateTime());
            // Shows the same amount as the apply line above.
            binding.tvRefundAmount.setText("¥" + data.getAftersaleEntity().getAmount());

            // Pictures arrive as one comma-separated string: "a.jpg,b.jpg" splits into two
            // entries, "a,,b" keeps an empty middle entry, and String.split drops trailing empty
            // pieces.
            if (!StringUtils.isEmpty(data.getAftersaleEntity().getPictures())) {
                ArrayList<String> picList = new ArrayList<>(Arrays.asList(data.getAftersaleEntity().getPictures().split("[,]")));
                AftersaleImageAdapter picAdapter = new AftersaleImageAdapter(picList);
                // Four columns, so six pictures fill one row of four and one of two.
                GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
                binding.rvPictures.setLayoutManager(layoutManager);
                binding.rvPictures.setAdapter(picAdapter);
            }
        }

        List<GroupProductBean> list = data.getOrderEntity().getProductList();
        GroupProductAdapter adapter = new GroupProductAdapter(list);
        binding.rvProducts.setLayoutManager(new LinearLayoutManager(this));
        binding.rvProducts.setAdapter(adapter);
    }

    private void loadRefundDetail(long refundId) {
        LoadingHelper.showLoading();
        ApiClient.create(OrderService.class).getOrderDetailById(refundId, true).enqueue(new ApiCallback<ApiResponse<OrderEntity>>() {

            @Override
            public void onSuccess(Call<ApiResponse<OrderEntity>> call, Response<ApiResponse<OrderEntity>> response) {
                // Passes the whole data object, since bindRefundDetail needs both the order and
                // the after-sale entities; it reads the order entity without checking, so this
                // guard has to stay.
                if (response.body().getData() != null && response.body().getData().getOrderEntity() != null) {
                    bindRefundDetail(response.body().getData());
                }
            }

        });
    }

    private void initData() {
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onCopyAftersaleSnClick(View v) {
        ClipboardUtil.copy(binding.tvAftersaleSn.getText().toString(),this);
    }

    @SuppressLint("SetTextI18n")
    private void initListeners() {
        binding.backButton.setOnClickListener((View v) -> onBackClick(v));

        binding.btnCopy.setOnClickListener((View v) -> onCopyAftersaleSnClick(v));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Handlers are set before the request, so back and copy work while the record loads.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_refund_detail);
        initListeners();
        initData();
        loadRefundDetail(refundId);
    }
}
