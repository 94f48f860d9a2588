/*
 * Shows group-buy orders in six tabs, each a GroupOrderFragment built for one status code, with a
 * MagicIndicator navigator bound to a ViewPager. onCreate inflates the layout, builds the
 * navigator, fragments and adapter through setupViewPager, then registers with EventBus. A sticky
 * OrderIndexEvent switches the visible page from outside, and onDestroy unregisters. The first
 * page shown comes from selectedIndex, which the companion injector can fill from the "index"
 * extra.
 */
package com.ml.android.module.act.mine.grouporder;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ml.android.module.bean.user.OrderIndexEvent;
import com.ml.android.view.OrderPagerTitleView;
import com.ml.group.R;
import com.rd.basic.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.DisplayUtil;
import unnamed.ObservableAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import unnamed.OrderPagerAdapter;
import unnamed.ActGroupOrderBinding;
import unnamed.GroupOrderFragment;

public class GroupOrderAct extends BaseActivity {

    /**
     * Package-private so the injector class can write it; the default 0 opens the first tab.
     */
    int selectedIndex = 0;
    private ActGroupOrderBinding binding;
    /**
     * Parallel to statusCodes: tab i shows titles[i] and loads statusCodes[i], so tab 1 "拼团成功"
     * pairs with "103" and tab 2 "拼团失败" with "102". The tab count comes from titles while the
     * fragment count comes from statusCodes, so both arrays must keep the same length.
     */
    private String[] titles = {"拼团中", "拼团成功", "拼团失败", "待领取", "待收货", "已完成"};
    private String[] statusCodes = {"101", "103", "102", "104", "105", "106"};
    /**
     * Must be assigned before buildFragments runs, since that method clears it first.
     */
    private List<Fragment> fragments;
    private CommonNavigator navigator;

    /**
     * 创建导航栏并设置适配器
     */
    private CommonNavigator createNavigator() {
        // The field is assigned before setupNavigatorAdapter because that method reads the field,
        // not a parameter.
        navigator = new CommonNavigator(this);
        setupNavigatorAdapter();
        return navigator;
    }

    /**
     * 构建Fragment列表
     */
    private List<Fragment> buildFragments() {
        // 先清空列表
        fragments.clear();
        // 按状态码逐个创建并添加Fragment
        for (int i = 0; i < statusCodes.length; i++) {
            fragments.add(GroupOrderFragment.newInstance(statusCodes[i]));
        }
        return fragments;
    }

    /**
     * 初始化ViewPager和相关组件
     */
    private void setupViewPager() {
        // 创建导航栏
        CommonNavigator navigator = createNavigator();
        // 关闭自适应模式
        navigator.setAdjustMode(false);
        // 将导航栏设置到指示器上并与ViewPager绑定
        binding.magicIndicator.setNavigator(navigator);
        // Binding keeps the indicator's selected tab and line in step with ViewPager page changes,
        // including swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);

        // 初始化Fragment列表
        fragments = new ArrayList<>();
        List<Fragment> list = buildFragments();
        // 创建适配器
        OrderPagerAdapter adapter = new OrderPagerAdapter(getSupportFragmentManager(), list);
        // 给ViewPager设置适配器
        binding.viewPager.setAdapter(adapter);
        // 预加载
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        // 设置初始页面
        binding.viewPager.setCurrentItem(selectedIndex);
    }


    private void onBackClick(View view) {
        finish();
    }

    /**
     * 设置导航栏适配器
     */
    private void setupNavigatorAdapter() {
        navigator.setAdapter(new ObservableAdapter() {
            @Override
            public int getCount() {
                // Drives how many title views the navigator requests, so createItemView only sees
                // indices 0 to titles.length - 1.
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerIndicator createHeaderView(Context context) {
                // 创建线性指示器
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // 设置指示器模式为固定宽度模式
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // 设置指示器颜色
                indicator.setColors(Color.parseColor("#FF3300"));
                // 设置指示高度
                indicator.setLineHeight(DisplayUtil.dip2px(context, 3.0));
                // 设置宽度25dp
                indicator.setLineWidth(DisplayUtil.dip2px(context, 25.0));
                // 设置圆角半径2dp
                indicator.setRoundRadius(DisplayUtil.dip2px(context, 2.0));
                return indicator;
            }

            @Override
            public IPagerTitleView createItemView(Context context, int index) {
                // 创建标签
                OrderPagerTitleView view = new OrderPagerTitleView(context);
                // 设置标题
                view.setText(titles[index]);
                // 设置标题大小
                view.setTextSize(13);
                // 设置文字颜色
                view.setNormalColor(ContextCompat.getColor(context, R.color.text_dark));
                // Normal and selected colors are the same, so the selected tab is marked only by
                // the indicator line.
                view.setSelectedColor(ContextCompat.getColor(context, R.color.text_dark));
                // 添加点击事件，点击时切换ViewPager到对应位置
                view.setOnClickListener(v -> onTitleClick(index, v));
                return view;
            }

            /*** 点击事件处理*/
            private void onTitleClick(int index, View v) {
                // Changing the page also moves the indicator, through the bind done in
                // setupViewPager.
                binding.viewPager.setCurrentItem(index);
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setupViewPager, which reads binding.magicIndicator and
        // binding.viewPager.
        binding = DataBindingUtil.setContentView(this, R.layout.act_group_order);

        // 初始化ViewPager
        setupViewPager();

        // 注册EventBus
        EventBus.getDefault().register(this);

        // 设置返回按钮点击监听器
        binding.backButton.setOnClickListener(this::onBackClick);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 取消EventBus
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky, so the latest OrderIndexEvent is received even if it was posted before this screen
     * opened. It runs on the main thread, and the index is passed to the pager unchecked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(OrderIndexEvent event) {
        // 工作在主线程
        binding.viewPager.setCurrentItem(event.getIndex());
    }
}
