/*
 * Payment success screen. Back just closes it; tapping the label posts a sticky MessageEvent of
 * type 2 on the default EventBus, then closes MainAct through ActivityStack.
 */
package com.ml.android.module.act.pay;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ml.android.module.act.MainAct;
import com.ml.android.module.bean.user.MessageEvent;
import com.ml.group.R;
import com.rd.basic.BaseActivity;

import org.greenrobot.eventbus.EventBus;

import unnamed.ActivityStack;
import unnamed.ActPaySuccessBinding;

public class PaySuccessAct extends BaseActivity {

    private ActPaySuccessBinding binding;

    private void initListeners() {
        binding.icon.setOnClickListener(v -> onBackClick(v));
        binding.label.setOnClickListener(v -> {
            MessageEvent event = new MessageEvent();
            event.setType(2);
            // Posted sticky so a subscriber that registers after this point still receives the
            // event.
            EventBus.getDefault().postSticky(event);
            ActivityStack.finishActivity(MainAct.class.getSimpleName());
        });
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_pay_success);
        initListeners();
    }
}
