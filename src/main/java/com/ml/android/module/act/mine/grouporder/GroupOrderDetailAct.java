/*
 * Shows one group-buy order, identified by orderId and rendered according to orderStatusCode.
 * onCreate inflates the layout, wires the back and copy listeners, and calls loadOrderDetail. That
 * call fetches the order through OrderService and, on a non-empty reply, sets the group size and
 * passes the order entity to bindOrderDetail. bindOrderDetail fills shared fields, then picks a
 * status-specific layout. For status "103" with order status 201, tapping the header opens an
 * address picker, and a later result code 2 in onActivityResult reloads the detail.
 */
package com.ml.android.module.act.mine.grouporder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ml.android.module.bean.order.GroupProductBean;
import com.ml.android.module.bean.order.OrderDetailBean;
import com.ml.android.module.bean.order.OrderEntity;
import com.ml.android.network.api.OrderService;
import com.ml.group.R;
import com.rd.basic.BaseActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ToastUtil;
import unnamed.ApiResponse;
import unnamed.RoutePostcard;
import unnamed.ActGroupOrderDetailBinding;
import unnamed.OrderAvatarAdapter;
import unnamed.Router;
import unnamed.ImageLoader;
import unnamed.LoadingHelper;
import unnamed.ApiClient;
import unnamed.ClipboardUtil;
import unnamed.ApiCallback;

public class GroupOrderDetailAct extends BaseActivity {

    /**
     * Sent both to getOrderDetailById and to the address picker; stays 0 unless the injector sets
     * it.
     */
    long orderId;

    /**
     * Selects the branch in bindOrderDetail and must be non-null by then, since a switch on a null
     * String throws NullPointerException.
     */
    String orderStatusCode;

    /**
     * 界面
     */
    private ActGroupOrderDetailBinding binding;

    @SuppressLint("SetTextI18n")
    private void bindOrderDetail(OrderDetailBean value) {
        // 收货信息
        binding.priceText.setText(value.getConsignee());
        binding.titleText.setText(value.getAddress());
        binding.subtitleText.setText(value.getMobile());
        binding.bottomText.setText("¥" + value.getOrderPrice());

        // 订单信息
        binding.labelText.setText(value.getOrderSn());
        binding.phoneText.setText("创建时间：" + value.getCreateTime());
        binding.valueText.setText("付款时间：" + value.getPayTime());

        // Only the first product is shown, so the product list must be non-empty. The null check
        // covers only a null first element.
        GroupProductBean groupProductBean = (GroupProductBean) value.getProductList().get(0);
        if (groupProductBean != null) {
            ImageLoader.loadPicture(this, groupProductBean.getPicUrl(), binding.shapeImage);
            binding.noteText.setText(groupProductBean.getGoodsName());
            binding.specificationText.setText("产品规格：" + groupProductBean.getSpecification());

            binding.countText.setText("x" + groupProductBean.getNumber());
            binding.hintText.setText("¥" + groupProductBean.getPrice());
        }

        // Each case sets its own status label, message, icon and extra rows. A code outside "101"
        // to "106" leaves these views as laid out.
        switch (orderStatusCode) {
            case "101": // 拼团中
                binding.linkText.setText("拼团中");
                binding.footerText.setText("您的订单已提交");
                binding.closeButton.setImageResource(R.drawable.icon_group_start);

                binding.recyclerView.setVisibility(View.VISIBLE);
                loadRecommendList();
                binding.recyclerView.setVisibility(View.VISIBLE);

                break;
            case "102": // 拼团失败
                binding.linkText.setText("拼团失败");

                // A collage status of "103" means not selected and "104" means timed out. Any
                // other value leaves the footer text unchanged.
                if (value.getCollageStatus().equals("103")) {
                    binding.footerText.setText("很抱歉，您未中团，订单金额将返回至您的余额账户，平台奖励红包记得领取。");
                } else if (value.getCollageStatus().equals("104")) {
                    binding.footerText.setText("很抱歉，订单超时，订单金额将返回至您的余额账户。");
                }

                binding.buttonText.setText("退款时间：" + value.getRefundTime());
                binding.buttonText.setVisibility(View.VISIBLE);

                binding.closeButton.setImageResource(R.drawable.icon_group_fail);
                loadRecommendList();
                binding.recyclerView.setVisibility(View.VISIBLE);

                break;
            case "103": // 拼团成功
                binding.linkText.setText("拼团成功");
                binding.footerText.setText("恭喜您，您已中团，平台将在48小时内进行发货，记得查收货物。");
                binding.closeButton.setImageResource(R.drawable.icon_select_market);

                binding.recyclerView.setVisibility(View.VISIBLE);

                binding.cameraButton.setVisibility(View.VISIBLE);
                // Order status 201 is the only case where the header gets a click listener, so the
                // address can be changed only then.
                if (value.getOrderStatus() == 201) {
                    binding.cameraButton.setVisibility(View.VISIBLE);
                    // 修改收货地址
                    binding.headerLayout.setOnClickListener(this::openAddressPicker);
                } else {
                    binding.cameraButton.setVisibility(View.GONE);
                }
                break;
            // Shown with the same label and icon as a failed group, but without the recommend
            // list.
            case "104": // 待领取
                binding.linkText.setText("拼团失败");
                binding.footerText.setText("您可以领取一个平台奖励红包");
                binding.closeButton.setImageResource(R.drawable.icon_group_fail);
                binding.buttonText.setText("退款时间：" + value.getRefundTime());
                binding.buttonText.setVisibility(View.VISIBLE);

                break;
            case "105": // 待收货
                binding.linkText.setText("等待收货");
                binding.footerText.setVisibility(View.GONE);
                binding.dateText.setVisibility(View.VISIBLE);
                binding.closeButton.setImageResource(R.drawable.icon_wait_receipt);
                binding.extraText.setText("成交时间：" + value.getPayTime());
                binding.extraText.setVisibility(View.VISIBLE);
                binding.contentLayout.setVisibility(View.VISIBLE);

                // The tracking number goes into timeText, which onCopyShipSnClick copies.
                binding.statusText.setText("快递公司：" + value.getShipChannel());
                binding.timeText.setText(value.getShipSn());

                break;
            case "106": // 已完成
                binding.linkText.setText("已完成");
                binding.footerText.setVisibility(View.GONE);
                binding.closeButton.setImageResource(R.drawable.icon_group_success);
                binding.extraText.setVisibility(View.VISIBLE);
                binding.extraText.setText("成交时间：" + value.getPayTime());
                binding.contentLayout.setVisibility(View.VISIBLE);

                binding.statusText.setText("快递公司：" + value.getShipChannel());
                binding.timeText.setText(value.getShipSn());

                break;
        }
    }


    private void loadOrderDetail() {
        LoadingHelper.show();

        // 加载 API
        ApiClient.create(OrderService.class)
                .getOrderDetailById(orderId, false)
                .enqueue(new ApiCallback<ApiResponse<OrderEntity>>() {
                    @Override
                    public void onSuccess(Call<ApiResponse<OrderEntity>> call, Response<ApiResponse<OrderEntity>> response) {
                        // 判断订单数据是否为空
                        if (response.body().getData() == null
                                || response.body().getData() == null
                                || response.body().getData().getOrderEntity() == null) {
                            return;
                        }

                        if (response.body().getData().getGoods() != null) {
                            // For example, an openGroupNum of 5 shows "5人团".
                            binding.descText.setText(response.body().getData().getGoods().getOpenGroupNum() + "人团");
                        }

                        bindOrderDetail(response.body().getData().getOrderEntity());
                    }
                });
    }

    /**
     * Fills a horizontal avatar row with 7 distinct random strings drawn from "0" to "19". The
     * adapter is attached empty; a new thread draws them and hands them to the main thread.
     */
    private void loadRecommendList() {
        List<String> list = new ArrayList<>();

        OrderAvatarAdapter adapter = new OrderAvatarAdapter(list);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(adapter);

        // 模拟随机数量
        new Thread(() -> {
            Set<String> hashSet = new HashSet<>();

            Random random = new Random();
            // Duplicate draws are absorbed by the set, so the loop ends only once 7 distinct
            // values out of the 20 possible are collected. The result follows HashSet order, not
            // numeric order.
            while (hashSet.size() < 7) {
                hashSet.add(String.valueOf(random.nextInt(20)));
            }

            // The list is changed only on the UI thread, where the adapter reads it, and
            // notifyDataSetChanged makes the row redraw.
            runOnUiThread(() -> {
                list.addAll(hashSet);
                adapter.notifyDataSetChanged();
            });
        }).start();

    }

    private void bindClickListeners() {
        // 返回按钮
        binding.avatarView.setOnClickListener(this::onBackClick);
        // nameText copies the order number held in labelText, and addressText copies the tracking
        // number held in timeText.
        binding.nameText.setOnClickListener(this::onCopyOrderSnClick);
        binding.addressText.setOnClickListener(this::onCopyShipSnClick);
    }


    /**
     * 打开选择地址界面
     */
    private void openAddressPicker(View v) {
        RoutePostcard postcard = Router.getInstance().build("/factory/myAddress");
        // 设置标记
        postcard.withBoolean("type", false);
        postcard.withBoolean("updateAddress", true);
        postcard.withLong("id", orderId);
        postcard.navigateForResult(this, 1);
    }

    /**
     * 返回
     */
    private void onBackClick(View v) {
        finish();
    }

    /***
     * 复制订单号
     */
    private void onCopyOrderSnClick(View v) {
        // Copies whatever text is displayed, so before the detail loads it copies the layout's
        // initial text.
        ClipboardUtil.copy(binding.labelText.getText().toString(), this);

        ToastUtil.show("订单号已复制");

    }

    /***
     * 复制快递单号
     */
    private void onCopyShipSnClick(View v) {
        ClipboardUtil.copy(binding.timeText.getText().toString(), this);

        ToastUtil.show("订单号已复制");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any returning screen that reports 2 reloads the
        // detail and rebinds every field.
        if (resultCode == 2) {
            loadOrderDetail();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede bindClickListeners and loadOrderDetail, which both use binding.
        binding = DataBindingUtil.setContentView(this, R.layout.act_group_order_detail);

        // 监听点击事件
        bindClickListeners();

        // 加载
        loadOrderDetail();
    }
}
