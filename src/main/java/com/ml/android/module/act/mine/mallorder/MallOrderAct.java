/*
 * Shows a tabbed list of mall orders: a MagicIndicator title bar over a ViewPager with one
 * MallOrderFragment per entry of orderStatusCodes. onCreate inflates the binding and calls
 * initViewPager, which builds the navigator and its adapter, binds the indicator to the pager's
 * page changes, fills the fragment list, attaches the pager adapter and then jumps to
 * selectedIndex. The titles and codes arrays pair by index: the tab bar counts titles, while the
 * pager counts the fragments made from the codes.
 */
package com.ml.android.module.act.mine.mallorder;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ml.android.view.OrderPagerTitleView;
import com.ml.group.R;
import com.rd.basic.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import unnamed.ActMallOrderBinding;
import unnamed.DisplayUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import unnamed.MallOrderFragment;
import unnamed.ObservableAdapter;
import unnamed.OrderPagerAdapter;

public class MallOrderAct extends BaseActivity {

    /**
     * First tab to show; package-private so MallOrderAct$$ARouter$$Autowired can assign it from
     * the "index" extra, otherwise 0.
     */
    int selectedIndex = 0;
    private ActMallOrderBinding binding;
    private List<Fragment> fragments;
    /**
     * Tab labels; titles[i] labels the page built from orderStatusCodes[i], so both arrays must
     * keep equal length and matching order.
     */
    private final String[] titles = new String[]{ "全部", "待支付", "待发货", "待收货","已完成" };
    /**
     * Each entry goes unchanged to MallOrderFragment.newInstance, one fragment per entry, the
     * empty first entry included.
     */
    private String[] orderStatusCodes = { "", "101", "103", "104","105" };
    private CommonNavigator navigator;

    /**
     * Assigns the field before initMagicIndicator runs, because that method installs its adapter
     * on the field rather than on a parameter.
     */
    private CommonNavigator createNavigator() {
        navigator = new CommonNavigator(this);

        initMagicIndicator();

        return navigator;
    }

    /**
     * Clears and refills the field list in place, one fragment per code in array order; the field
     * must already be non-null.
     */
    private List<Fragment> createFragments() {
        // 首先清理已有的frgments。
        fragments.clear();

        for (int i = 0; i < orderStatusCodes.length; i++) {
            fragments.add(MallOrderFragment.newInstance(orderStatusCodes[i]));
        }
        return fragments;
    }

    private void initViewPager() {
        CommonNavigator navigator = createNavigator();
        navigator.setAdjustMode(true);
        binding.magicIndicator.setNavigator(navigator);

        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);

        // Has to come before createFragments, which clears this field; the local list below is the
        // same object.
        fragments = new ArrayList();
        List<Fragment> fragments = createFragments();

        OrderPagerAdapter mAdapter = new OrderPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(mAdapter);
        // A limit equal to the page count keeps every page loaded while switching tabs instead of
        // recreating it.
        binding.viewPager.setOffscreenPageLimit(this.fragments.size());

        // Set after the adapter so the page exists; the ViewPagerHelper binding then moves the
        // indicator to match.
        binding.viewPager.setCurrentItem(this.selectedIndex);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void initMagicIndicator() {
        navigator.setAdapter(new ObservableAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerTitleView createItemView(Context context, final int index) {

                OrderPagerTitleView simplePagerTitleView = new OrderPagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(14);
                // Normal and selected colors are the same resource, so the underline from
                // createHeaderView is what marks the chosen tab.
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.text_dark));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.text_dark));

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onTitleClick(index,v);
                    }
                });

                return simplePagerTitleView;
            }

            // Changing the page is enough; the indicator follows through the ViewPagerHelper
            // binding.
            private void onTitleClick(int index,View v){
                binding.viewPager.setCurrentItem(index);
            }

            @Override
            public IPagerIndicator createHeaderView(Context context) {
                // MODE_EXACTLY draws the line at the set width: 25dp wide, 3dp tall, 2dp corner
                // radius, each converted to pixels for this context.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(Color.parseColor("#FF3300"));
                indicator.setLineHeight(DisplayUtil.dp2px(context,3d));
                indicator.setLineWidth(DisplayUtil.dp2px(context,25d));
                indicator.setRoundRadius(DisplayUtil.dp2px(context,2d));
                return indicator;
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initViewPager reads magicIndicator and viewPager from it.
        binding = DataBindingUtil.setContentView(this, R.layout.act_mall_order);
        initViewPager();
        binding.backButton.setOnClickListener(v -> onBackClick(v));
    }

}
