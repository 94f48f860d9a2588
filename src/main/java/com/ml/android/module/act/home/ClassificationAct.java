/*
 * Shows a product list for one home-page category together with a banner carousel. The category
 * name decides which of the isBrand, isActivity, isNew and isBoutique filters is sent as 1.
 * onCreate wires the views, then loads the banners and the first product page. The sort tabs, the
 * search button and scrolling to the end all go through loadProducts: a reset restarts at page 1
 * and replaces the list, while load-more increments pageNo and appends. Sort state is sortType
 * plus one ascending flag per sortable column, and tapping a row's child view routes to that
 * product's detail page.
 */
package com.ml.android.module.act.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ml.android.common.ListData;
import com.ml.android.module.bean.home.rec.BannerBean;
import com.ml.android.module.bean.home.sub.ProductBean;
import com.ml.android.network.api.HomeService;
import com.ml.group.R;
import com.rd.basic.BaseActivity;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ApiResponse;
import unnamed.BannerRouter;
import com.bumptech.glide.request.RequestOptions;
import unnamed.LoadingHelper;
import unnamed.PageData;
import unnamed.ProductAdapter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import unnamed.RoutePostcard;
import unnamed.Router;
import unnamed.ActClassificationBinding;

/**
 * 首页分类：按标题区分品牌区、活动区、新品区、精品区
 */
public class ClassificationAct extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Also shown as the page title; it must be non-null before loadProducts runs, since that
     * method calls equals on it.
     */
    String category;

    private ActClassificationBinding binding;
    private ProductAdapter adapter;
    /**
     * pageNo is the 1-based page last requested; a reset sets it back to 1 and each load-more adds
     * one before fetching.
     */
    private int pageNo = 1, totalPages;
    private int sortType = 0; // 默认综合排序：0:默认排序；1:销量排序；2:时间排序；3:价格排序；
    /**
     * The flags start false and keep their values when another tab is picked, so returning to a
     * tab continues alternating from where it was.
     */
    private boolean salesAsc, dateAsc, priceAsc;
    /**
     * Same instance the adapter holds: loadProducts clears and appends to it in place, then
     * notifies the adapter, and row clicks index into it by position.
     */
    private List<ProductBean> products;
    /**
     * Same instance the banner adapter holds; setDatas is given this list again, so
     * onBannerClicked can index it by the tapped position.
     */
    private List<BannerBean> banners;

    private void initBanner() {
        binding.banner.setBannerRound(10f);
        banners = new ArrayList<>();
        binding.banner.setAdapter(new BannerImageAdapter<BannerBean>(banners) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerBean data, int position,
                                   int size) {
                Glide.with(holder.itemView)
                        .load(data.getPicUrl())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                        .into(holder.imageView);
            }
        }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(this));

        // Registered after setAdapter, so getAdapter returns the adapter created just above.
        binding.banner.getAdapter().setOnBannerListener(this::onBannerClicked);
    }

    private void initProductList() {
        products = new ArrayList<>();
        adapter = new ProductAdapter(products);
        binding.productList.setLayoutManager(new LinearLayoutManager(this));
        binding.productList.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The increment happens before the request, e.g. after page 1 has loaded the next
                // request asks for page 2.
                pageNo++;
                loadProducts(false);
            }
        }, binding.productList);
        adapter.setOnItemChildClickListener(this);
    }

    private void bindListeners() {
        binding.titleText.setText(category);
        binding.backButton.setOnClickListener(this::onBackClicked);
        // Re-runs the query from page 1 with the current input text and sort settings.
        binding.searchButton.setOnClickListener(this::onRefreshClicked);
        binding.defaultSortTab.setOnClickListener(this::onDefaultSortClicked);
        binding.salesSortTab.setOnClickListener(this::onSalesSortClicked);
        binding.dateSortTab.setOnClickListener(this::onDateSortClicked);
        binding.priceSortTab.setOnClickListener(this::onPriceSortClicked);
    }

    private void onBannerClicked(Object data, int position) {
        BannerRouter.route(banners.get(position));
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onRefreshClicked(View view) {
        loadProducts(true);
    }

    /**
     * Resets all three direction icons and highlights only the default tab; the direction flags
     * keep their values for the next time those tabs are chosen.
     */
    private void onDefaultSortClicked(View view) {
        binding.salesSortIcon.setImageResource(R.drawable.icon_search_sort);
        binding.dateSortIcon.setImageResource(R.drawable.icon_search_sort);
        binding.priceSortIcon.setImageResource(R.drawable.icon_search_sort);
        binding.defaultSortText.setTextColor(getResources().getColor(R.color.color_333333));
        binding.salesSortText.setTextColor(getResources().getColor(R.color.color_999999));
        binding.dateSortText.setTextColor(getResources().getColor(R.color.color_999999));
        binding.priceSortText.setTextColor(getResources().getColor(R.color.color_999999));
        sortType = 0;
        loadProducts(true);
    }

    /**
     * Shows the direction this click selects, then flips salesAsc: the first click (flag false)
     * shows up and loadProducts sends asc, the next shows down and sends desc. The other two icons
     * are reset but their flags are kept.
     */
    private void onSalesSortClicked(View view) {
        if (salesAsc) {
            binding.salesSortIcon.setImageResource(R.drawable.icon_search_down);
        } else {
            binding.salesSortIcon.setImageResource(R.drawable.icon_search_up);
        }
        binding.dateSortIcon.setImageResource(R.drawable.icon_search_sort);
        binding.priceSortIcon.setImageResource(R.drawable.icon_search_sort);
        salesAsc = !salesAsc;
        binding.defaultSortText.setTextColor(getResources().getColor(R.color.color_999999));
        binding.salesSortText.setTextColor(getResources().getColor(R.color.color_333333));
        binding.dateSortText.setTextColor(getResources().getColor(R.color.color_999999));
        binding.priceSortText.setTextColor(getResources().getColor(R.color.color_999999));
        sortType = 1;
        loadProducts(true);
    }

    /**
     * Same pattern as the sales tab, using dateAsc and sortType 2.
     */
    private void onDateSortClicked(View view) {
        binding.salesSortIcon.setImageResource(R.drawable.icon_search_sort);
        if (dateAsc) {
            binding.dateSortIcon.setImageResource(R.drawable.icon_search_down);
        } else {
            binding.dateSortIcon.setImageResource(R.drawable.icon_search_up);
        }
        binding.priceSortIcon.setImageResource(R.drawable.icon_search_sort);
        dateAsc = !dateAsc;
        binding.defaultSortText.setTextColor(getResources().getColor(R.color.color_999999));
        binding.salesSortText.setTextColor(getResources().getColor(R.color.color_999999));
        binding.dateSortText.setTextColor(getResources().getColor(R.color.color_333333));
        binding.priceSortText.setTextColor(getResources().getColor(R.color.color_999999));
        sortType = 2;
        loadProducts(true);
    }

    /**
     * Same pattern as the sales tab, using priceAsc and sortType 3.
     */
    private void onPriceSortClicked(View view) {
        binding.salesSortIcon.setImageResource(R.drawable.icon_search_sort);
        binding.dateSortIcon.setImageResource(R.drawable.icon_search_sort);
        if (priceAsc) {
            binding.priceSortIcon.setImageResource(R.drawable.icon_search_down);
        } else {
            binding.priceSortIcon.setImageResource(R.drawable.icon_search_up);
        }
        priceAsc = !priceAsc;
        binding.defaultSortText.setTextColor(getResources().getColor(R.color.color_999999));
        binding.salesSortText.setTextColor(getResources().getColor(R.color.color_999999));
        binding.dateSortText.setTextColor(getResources().getColor(R.color.color_999999));
        binding.priceSortText.setTextColor(getResources().getColor(R.color.color_333333));
        sortType = 3;
        loadProducts(true);
    }

    private void loadBanners() {
        ApiClient.create(HomeService.class).getBanner("3").enqueue(new ApiCallback<ApiResponse<ListData<BannerBean>>>() {
            @Override
            public void onSuccess(Call<ApiResponse<ListData<BannerBean>>> call, Response<ApiResponse<ListData<BannerBean>>> response) {
                // A missing or empty list keeps the banners already shown; a non-empty one
                // replaces them in the same list instance.
                if (response.body() != null && response.body().getData() != null && response.body().getData().getList().size() > 0) {
                    List<BannerBean> list = response.body().getData().getList();
                    banners.clear();
                    banners.addAll(list);
                    binding.banner.getAdapter().setDatas(banners);
                }
            }
        });
    }

    private void loadProducts(boolean reset) {
        LoadingHelper.show();
        // The reset must come before pageNo goes into params below, so every sort or search change
        // asks for page 1.
        if (reset) pageNo = 1;
        // Default sort (sortType 0) sends an empty orderBy with asc; otherwise a false flag
        // switches to desc, e.g. sortType 3 with priceAsc false gives price and desc.
        String orderBy = "", orderType = "asc";
        switch (sortType) {
            case 1:
                orderBy = "saleVolume";
                if (!salesAsc) orderType = "desc";
                break;
            case 2:
                orderBy = "date";
                if (!dateAsc) orderType = "desc";
                break;
            case 3:
                orderBy = "price";
                if (!priceAsc) orderType = "desc";
                break;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("name", binding.searchInput.getText().toString().trim());
        params.put("type", "self");
        params.put("categoryId", "");
        // When category equals one of the four names exactly one flag is 1; any other name sends
        // all four as 0.
        params.put("isBrand", category.equals("品牌区") ? 1 : 0);
        params.put("isActivity", category.equals("活动区") ? 1 : 0);
        params.put("isNew", category.equals("新品区") ? 1 : 0);
        params.put("isBoutique", category.equals("精品区") ? 1 : 0);
        params.put("orderBy", orderBy);
        params.put("orderType", orderType);
        params.put("pageNo", pageNo);
        params.put("pageSize", 10);
        ApiClient.create(HomeService.class).getProductList(params).enqueue(new ApiCallback<ApiResponse<PageData<ProductBean>>>() {
            @Override
            public void onSuccess(Call<ApiResponse<PageData<ProductBean>>> call, Response<ApiResponse<PageData<ProductBean>>> response) {
                // A null body, data or list leaves the list, the empty view and the load-more
                // state untouched.
                if (response.body() != null && response.body().getData() != null && response.body().getData().getList() != null) {
                    List<ProductBean> list = response.body().getData().getList();
                    totalPages = response.body().getData().getPages();

                    // reset is the value captured when the request was made, so a reset response
                    // replaces the list and a load-more response appends to it.
                    if (reset) products.clear();
                    products.addAll(list);
                    // The empty view follows the accumulated list, not just this page.
                    if (products.size() == 0) {
                        binding.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        binding.emptyView.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                    adapter.loadMoreComplete();
                    // Load-more stays enabled until a response reports isOver.
                    adapter.setEnableLoadMore(!response.body().getData().isOver());
                }
            }
        });
    }

    /**
     * Listener, banner and list setup come before the two requests because their callbacks write
     * into banners, products and adapter, which that setup creates.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_classification);
        bindListeners();
        initBanner();
        initProductList();

        loadBanners();
        loadProducts(true);
    }

    /**
     * Any child-view click in a row opens the product detail route with that row's product id as
     * the long extra "id".
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        RoutePostcard postcard = Router.getInstance().build("/factory/mallProductDetail");
        postcard.withLong("id", products.get(position).getId());
        postcard.navigate();
    }
}
