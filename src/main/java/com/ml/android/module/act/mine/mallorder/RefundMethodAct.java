/*
 * Lets the user pick how to return an order. onCreate shows the return-shipping policy text, hides
 * the bottom option when state is 0, lists refundDetail's products and wires both options. Either
 * option opens /factory/submitRefund for result with request code 1, passing orderSn, refundDetail
 * and a state value. When that screen returns result code 1, a refresh event goes out on the
 * default EventBus and this screen closes.
 */
package com.ml.android.module.act.mine.mallorder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ml.android.module.bean.order.RefundDetailBean;
import com.ml.android.module.bean.user.MallOrderRefreshEvent;
import com.ml.group.R;
import com.rd.basic.BaseActivity;

import org.greenrobot.eventbus.EventBus;

import unnamed.GroupProductAdapter;
import unnamed.ActRefundMethodBinding;
import unnamed.Router;
import unnamed.RoutePostcard;

public class RefundMethodAct extends BaseActivity {

    /**
     * Only compared with 0: zero hides the bottom option and is forwarded as 0.
     */
    int state;

    String orderSn;

    /**
     * Read by initProductList during onCreate, so it must be set before then.
     */
    RefundDetailBean refundDetail;

    private ActRefundMethodBinding binding;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // 文本内容： “平台秉承‘谁过错，谁承担’的原则。如商品存在质量问题、发错货等情况，退货运费由商家承担。
        //        商家责任
        //        无需消费者承担退货运费。您需向商家发起退货退款/换货申请，商家同意申请后，寄件时请您先垫付运费。退货换货完成后，审核通过后将自动打款运费给您。
        //
        //         非商家责任
        //         消费者承担退货运费。”
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_refund_method);
        binding.titleView.setText("平台秉承“谁过错，谁承担”的原则。如商品存在质量问题、发错货等情况，退货运费由商家承担。\n" +
                "\n" +
                "\n" +
                "商家责任\n" +
                "无需消费者承担退货运费。您需向商家发起退货退款/换货申请，商家同意申请后，寄件时请您先垫付运费。退货换货完成后，审核通过后将自动打款运费给您。\n" +
                "\n" +
                "\n" +
                "非商家责任\n" +
                "消费者承担退货运费。");

        binding.imageView.setOnClickListener((View v) -> onBackClick(v));

        if(state == 0){
            binding.bottomLayout.setVisibility(View.GONE);
        }

        initProductList();

        binding.topLayout.setOnClickListener((View v) -> onSubmitClick(v));
        binding.bottomLayout.setOnClickListener((View v) -> onRefundOnlyClick(v));
    }

    private void initProductList() {
        GroupProductAdapter adapter = new GroupProductAdapter(refundDetail.getList());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onSubmitClick(View v) {
        RoutePostcard rp = Router.getInstance().build("/factory/submitRefund");
        // Collapses any nonzero state to 1, so 3 is forwarded as 1; the bottom option always sends
        // 2.
        rp.withInt("state",state == 0 ? 0 : 1);
        rp.withString("orderSn",orderSn);
        rp.withSerializable("data",refundDetail);
        rp.navigateForResult(this,1);
    }

    private void onRefundOnlyClick(View v) {
        RoutePostcard rp = Router.getInstance().build("/factory/submitRefund");
        rp.withInt("state",2);
        rp.withString("orderSn",orderSn);
        rp.withSerializable("data",refundDetail);
        rp.navigateForResult(this,1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only resultCode is checked, not requestCode; result 1 posts a MallOrderRefreshEvent with
        // refresh set to true so listeners can reload, then closes this screen.
        if(resultCode == 1){//刷新上一个列表页面
            MallOrderRefreshEvent event = new MallOrderRefreshEvent();
            event.setRefresh(true);
            EventBus.getDefault().post(event);

            finish();
        }
    }
}
