/*
 * Loads one mall order by orderId and renders it. onCreate sets the content binding, initViews
 * wires the product list and click handlers, then loadOrderDetail requests the order and, on
 * success, stores it in orderDetail, fills text and status views through bindOrderDetail and
 * refills the product list. Paying routes to /factory/choosePay using the loaded order; confirming
 * receipt asks first, then calls the receiving endpoint with the orderSn taken from the intent and
 * closes the screen on success.
 */
package com.ml.android.module.act.mine.mallorder;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ml.android.module.bean.order.GroupProductBean;
import com.ml.android.module.bean.order.OrderDetailBean;
import com.ml.android.module.bean.order.OrderEntity;
import com.ml.android.network.api.OrderService;
import com.ml.android.network.api.UserService;
import com.ml.group.R;
import com.rd.basic.BaseActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ActMallOrderDetailBinding;
import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ApiResponse;
import unnamed.ClipboardUtil;
import unnamed.ConfirmDialogBuilder;
import unnamed.LoadingHelper;
import unnamed.GroupProductAdapter;
import unnamed.Router;
import unnamed.RoutePostcard;
import unnamed.ToastUtil;

public class MallOrderDetailAct extends BaseActivity {

    /**
     * Sent to getOrderDetailById; package-private so the injector can set it from the "id" extra.
     */
    long orderId;
    String orderSn;
    private ActMallOrderDetailBinding binding;

    /**
     * Null until a load succeeds; onPayClick does nothing while it is null.
     */
    private OrderDetailBean orderDetail;
    /**
     * The adapter holds this same instance, so it is refilled in place and never replaced.
     */
    private List<GroupProductBean> productList;
    private GroupProductAdapter productAdapter;

    private void showConfirmReceiptDialog(String orderSn) {

        ConfirmDialogBuilder dialog = ConfirmDialogBuilder.newInstance();

        dialog.setTitle("确认收货?");
        dialog.setConfirmText("确认");
        dialog.setCancelText("取消");
        dialog.setOnConfirmListener((ConfirmDialogBuilder d, View v) -> confirmReceive(orderSn, d, v));
        dialog.show();
    }

    /**
     * Sends the receiving request and returns false to the dialog listener at once, before any
     * reply arrives; on success it shows a toast and finishes this screen.
     */
    private boolean confirmReceive(String orderSn, ConfirmDialogBuilder dialog, View view) {
        ApiClient.create(UserService.class).receiving(orderSn).enqueue(new ApiCallback<ApiResponse<Object>>() {

            @Override
            public void onSuccess(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
                ToastUtil.show("确认收货成功!");
                finish();
            }
        });
        return false;
    }

    /**
     * With pattern 0.00 a price of 12.5 becomes "12.50" and 3 becomes "3.00"; that string goes to
     * the payment route as needPayMoney.
     */
    private void goToPay(String orderSn, double orderPrice) {
        DecimalFormat df = new DecimalFormat("0.00");
        String orderTotal = df.format(orderPrice);

        RoutePostcard rp = Router.getInstance().build("/factory/choosePay");
        rp.withString("orderSn", orderSn);
        rp.withString("needPayMoney", orderTotal);
        rp.navigate();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onConfirmReceiptClick(View v) {
        showConfirmReceiptDialog(orderSn);
    }

    private void onPayClick(View v) {
        if (orderDetail != null) {
            goToPay(orderDetail.getOrderSn(), orderDetail.getOrderPrice());
        }
    }

    /**
     * Copies the text on screen, so before bindOrderDetail has run it copies the layout's initial
     * text.
     */
    private void onCopyOrderSnClick(View v) {
        ClipboardUtil.copy(binding.tvOrderSn.getText().toString(),this);
    }

    /**
     * Fills the always-shown fields, then lets orderStatus pick the status text, icon and extra
     * views. It only ever makes views visible and never hides them, so it depends on the layout's
     * starting visibility. Prices here are plain double concatenation, so 12.5 shows as "¥12.5",
     * unlike the two-decimal amount sent to payment.
     */
    @SuppressLint("SetTextI18n")
    private void bindOrderDetail(OrderDetailBean orderDetail) {
        binding.tvConsignee.setText(orderDetail.getConsignee());
        binding.tvAddress.setText(orderDetail.getAddress());
        binding.tvMobile.setText(orderDetail.getMobile());

        binding.tvProductCount.setText("共" + orderDetail.getProductList().size() + "件商品，合计：");
        binding.tvOrderPrice.setText("¥" + orderDetail.getOrderPrice());
        binding.tvOrderSn.setText(orderDetail.getOrderSn());
        binding.tvCreateTime.setText("创建时间：" + orderDetail.getCreateTime());
        binding.tvMessage.setText("买家留言：" + orderDetail.getMessage());

        switch (orderDetail.getOrderStatus()) {
            // Only this status shows the amount due and the pay button.
            case 101:
                binding.tvStatus.setText("等待买家付款");
                binding.tvNeedPay.setText("需付款 ¥" + orderDetail.getOrderPrice());
                binding.tvNeedPay.setVisibility(View.VISIBLE);
                binding.btnPay.setVisibility(View.VISIBLE);

                break;
            // Both codes share the cancelled text and the gray icon.
            case 102:
            case 103:
                binding.tvStatus.setText("订单已取消");
                binding.ivStatus.setImageResource(R.drawable.icon_wait_pay_gray);
                break;
            case 201:
                binding.tvStatus.setText("等待卖家发货");

                binding.tvPayTime.setVisibility(View.VISIBLE);
                binding.tvPayTime.setText("成交时间：" + orderDetail.getPayTime());
                binding.ivStatus.setImageResource(R.drawable.icon_wait_send);
                break;
            // Only this status shows the confirm-receipt button; it also shows payTime as the deal
            // time plus the shipping block.
            case 301:
                binding.tvStatus.setText("等待收货");
                binding.ivStatus.setImageResource(R.drawable.icon_wait_receipt);
                binding.btnConfirmReceipt.setVisibility(View.VISIBLE);

                binding.tvDealTime.setVisibility(View.VISIBLE);
                binding.tvDealTime.setText("成交时间：" + orderDetail.getPayTime());

                binding.expressLayout.setVisibility(View.VISIBLE);
                binding.tvShipChannel.setText("快递公司：" + orderDetail.getShipChannel());
                binding.tvShipSn.setText(orderDetail.getShipSn());
                break;
            // Same deal time and shipping block as 301, but without the confirm button.
            case 204:
            case 304:
            case 305:
            case 401:
            case 402:
                binding.tvStatus.setText("已完成");
                binding.ivStatus.setImageResource(R.drawable.icon_group_success);
                binding.tvDealTime.setVisibility(View.VISIBLE);
                binding.tvDealTime.setText("成交时间：" + orderDetail.getPayTime());

                binding.expressLayout.setVisibility(View.VISIBLE);
                binding.tvShipChannel.setText("快递公司：" + orderDetail.getShipChannel());
                binding.tvShipSn.setText(orderDetail.getShipSn());
                break;
            case 203:
                binding.tvStatus.setText("退款成功");
                binding.ivStatus.setImageResource(R.drawable.icon_refund);
                break;
            // Any other code keeps the layout's status text, icon and visibility.
            default:
                break;
        }
    }

    /**
     * Shows the loading indicator, then requests the order by orderId with false as the second
     * argument.
     */
    private void loadOrderDetail() {
        LoadingHelper.showLoading();
        ApiClient.create(OrderService.class).getOrderDetailById(orderId, false).enqueue(new ApiCallback<ApiResponse<OrderEntity>>() {

            @Override
            public void onSuccess(Call<ApiResponse<OrderEntity>> call, Response<ApiResponse<OrderEntity>> response) {
                // Binds only when the reply has data and an order entity; otherwise orderDetail
                // and the screen stay as they were.
                if (response.body().getData() != null && response.body().getData() != null && response.body().getData().getOrderEntity() != null) {
                    orderDetail = response.body().getData().getOrderEntity();
                    bindOrderDetail(orderDetail);

                    // Clear plus addAll on the adapter's own list, then notifyDataSetChanged
                    // redraws every row.
                    productList.clear();
                    productList.addAll(response.body().getData().getOrderEntity().getProductList());
                    productAdapter.notifyDataSetChanged();
                }
            }

        });
    }

    /**
     * Creates productList and productAdapter, which the load callback uses, so this must run
     * before loadOrderDetail.
     */
    private void initViews() {
        binding.backButton.setOnClickListener((View v) -> onBackClick(v));

        productList = new ArrayList<>();
        productAdapter = new GroupProductAdapter(productList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(productAdapter);

        binding.btnConfirmReceipt.setOnClickListener((View v) -> onConfirmReceiptClick(v));
        binding.btnPay.setOnClickListener((View v) -> onPayClick(v));
        binding.btnCopy.setOnClickListener((View v) -> onCopyOrderSnClick(v));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_mall_order_detail);
        initViews();
        loadOrderDetail();
    }
}
