/*
 * Shows the group-buy categories as a tab strip over a pager. onViewCreated requests the "collage"
 * categories. On success, showCategories copies them into the list, builds one JoinGroupFragment
 * per category in the same order, and sets the pager adapter and a navigator whose titles read
 * from that list. It then binds the indicator to the pager so swipes and tab taps stay in step.
 * The binding is cleared in onDestroyView, and the callback checks it, so a reply that arrives
 * after the view is gone is dropped.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ml.android.module.bean.market.MarketClassificationBean;
import com.ml.android.network.api.MarketService;
import com.ml.android.view.OrderPagerTitleView;
import com.ml.group.R;
import com.rd.basic.BaseFragment;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The goods tab: the group-buy categories (MarketService.getMarketCategory) as tabs over a pager
 * with one JoinGroupFragment per category.
 */
public class GoodsFragment extends BaseFragment {
    private FragMarketBinding binding;
    /**
     * Shared by showCategories and the navigator adapter, so tab i and pager page i always name
     * the same category.
     */
    private final List<MarketClassificationBean> categories = new ArrayList<>();

    public static GoodsFragment newInstance() {
        return new GoodsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_market, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ApiClient.create(MarketService.class).getMarketCategory("collage").enqueue(new ApiCallback<ApiResponse<List<MarketClassificationBean>>>() {
            @Override
            public void onSuccess(Call<ApiResponse<List<MarketClassificationBean>>> call, Response<ApiResponse<List<MarketClassificationBean>>> response) {
                // A null data list leaves the screen without tabs.
                if (response.body().getData() != null && binding != null) {
                    showCategories(response.body().getData());
                }
            }
        });
    }

    private void showCategories(List<MarketClassificationBean> data) {
        // Clearing first means a second reply replaces the tabs rather than adding to them.
        categories.clear();
        categories.addAll(data);
        List<Fragment> fragments = new ArrayList<>();
        for (MarketClassificationBean category : categories) {
            fragments.add(JoinGroupFragment.newInstance(category.getId()));
        }
        // The child fragment manager ties the pages to this fragment's lifecycle.
        binding.viewPager.setAdapter(new OrderPagerAdapter(getChildFragmentManager(), fragments));
        CommonNavigator navigator = new CommonNavigator(getContext());
        // With four or fewer categories the tabs share the width evenly. With five or more they
        // keep their own widths and the strip scrolls. For example, 3 categories fill the row and
        // 6 scroll.
        navigator.setAdjustMode(categories.size() <= 4);
        navigator.setAdapter(new ObservableAdapter() {
            @Override
            public int getCount() {
                return categories.size();
            }

            @Override
            public IPagerTitleView createItemView(Context context, int index) {
                OrderPagerTitleView titleView = new OrderPagerTitleView(context);
                titleView.setText(categories.get(index).getName());
                titleView.setTextSize(14);
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.color_333333));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_fb2f22));
                // index is captured per title, so tapping tab 2 moves the pager to page 2.
                titleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator createHeaderView(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(Color.parseColor("#FB2F22"));
                // MODE_EXACTLY draws the line at the set width instead of the title's width,
                // giving a fixed 25 dp by 3 dp bar.
                indicator.setLineHeight(DisplayUtil.dp2px(context, 3d));
                indicator.setLineWidth(DisplayUtil.dp2px(context, 25d));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(navigator);
        // Forwards the pager's scrolling and page selection to the indicator, so the line follows
        // swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }
}
