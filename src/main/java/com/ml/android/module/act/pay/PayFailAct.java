/*
 * Payment failure screen, opened by ChoosePayAct when an order payment fails. Back closes it; the
 * order button opens the mall order page with index 1.
 */
package com.ml.android.module.act.pay;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ml.group.R;
import com.rd.basic.BaseActivity;

import unnamed.AbstractRouteCallback;
import unnamed.ActPayFailBinding;
import unnamed.RoutePostcard;
import unnamed.Router;

public class PayFailAct extends BaseActivity {
    private ActPayFailBinding binding;

    private void initListeners() {
        binding.icon.setOnClickListener(v -> onBackClick(v));
        binding.mallOrderButton.setOnClickListener(v -> onMallOrderClick(v));
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onMallOrderClick(View v){
        RoutePostcard post = Router.getInstance().build("/factory/mallOrder");
        post.withInt("index",1);
        // Closing only in onArrival keeps this screen open if the route is never reached, and once
        // it is reached, going back from the order page skips this screen.
        post.navigate(this, new AbstractRouteCallback() {
            @Override
            public void onArrival(RoutePostcard postcard) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_pay_fail);
        initListeners();
    }
}
