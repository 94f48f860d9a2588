/*
 * Shows a screen with a banner carousel, a paged list of "collage" products filtered by the
 * category passed to newInstance, and a line built from the mall's collage sale hours.
 * onCreateView builds the views, then starts the banner, first product page and config requests.
 * The async callbacks write into the banners and products lists that the adapters already hold.
 * Pull-to-refresh reloads page one and the banners, and reaching the bottom of the outer
 * NestedScrollView loads the next page while pageNo stays within totalPages.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ml.android.common.BaseParams;
import com.ml.android.common.ListData;
import com.ml.android.common.logic.UserLogic;
import com.ml.android.module.bean.home.rec.BannerBean;
import com.ml.android.module.bean.home.sub.ProductBean;
import com.ml.android.module.bean.mall.MallConfigBean;
import com.ml.android.module.bean.mall.MallConfigDetail;
import com.ml.android.network.api.HomeService;
import com.ml.android.network.api.MarketService;
import com.ml.group.R;
import com.rd.basic.LazyFragment;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 参与拼团
 */
public class JoinGroupFragment extends LazyFragment implements SwipeRefreshLayout.OnRefreshListener {

    private FragJoinGroupBinding binding;

    /**
     * Created in initBanner and handed to the banner adapter; loadBanners refills this same list
     * before calling setDatas, and onBannerClick indexes into it.
     */
    private List<BannerBean> banners;

    private List<ProductBean> products;

    private ProductAdapter productAdapter;

    /**
     * 1-based number of the last requested product page; reset to 1 on refresh and advanced by
     * onScrollChanged before a load-more.
     */
    private int pageNo = 1;

    /**
     * Page count from the last successful product response; it is 0 until one arrives, which keeps
     * onScrollChanged from loading more.
     */
    private int totalPages;

    /**
     * Category id from the arguments: -1 if the key is absent, 0 if there are no arguments at all;
     * sent as categoryId and passed to GroupNumDialog.
     */
    private long groupType;

    /**
     * Set only after a product response with a list; loadData checks it together with requested so
     * it doesn't start a second first-page load.
     */
    private boolean dataLoaded;

    protected boolean requested;

    private void loadBanners() {
        ApiClient.create(HomeService.class)
                .getBanner("2")
                .enqueue(new ApiCallback<ApiResponse<ListData<BannerBean>>>() {
                    @Override
                    public void onSuccess(Call<ApiResponse<ListData<BannerBean>>> call, Response<ApiResponse<ListData<BannerBean>>> response) {
                        // A missing or empty list returns early, leaving the banners already shown
                        // in place.
                        if (response.body() == null ||
                                response.body().getData() == null ||
                                response.body().getData().getList() == null ||
                                response.body().getData().getList().size() <= 0) { return; }

                        List<BannerBean> bannerList = response.body().getData().getList();
                        banners.clear();
                        banners.addAll(bannerList);
                        binding.banner.getAdapter().setDatas(banners);
                    }
                });
    }

    private void loadProducts(boolean refresh) {
        // A refresh restarts at page 1; a load-more keeps the pageNo that onScrollChanged already
        // advanced.
        if (refresh) {
            pageNo = 1;
        }

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("name", "");
        paramsMap.put("type", "collage");
        paramsMap.put("categoryId", groupType);
        paramsMap.put("isBrand", "");
        paramsMap.put("isActivity", "");
        paramsMap.put("isNew", "");
        paramsMap.put("isBoutique", "");
        paramsMap.put("orderBy", "date");
        paramsMap.put("orderType", "desc");
        // The server returns the page for pageNo, 20 per page, newest first by date.
        paramsMap.put("pageNo", pageNo);
        paramsMap.put("pageSize", 20);

        ApiClient.create(HomeService.class)
                .getProductList(paramsMap)
                .enqueue(new ApiCallback<ApiResponse<PageData<ProductBean>>>() {
                    @Override
                    public void onSuccess(Call<ApiResponse<PageData<ProductBean>>> call, Response<ApiResponse<PageData<ProductBean>>> response) {
                        // A response without a list still stops the refresh spinner so
                        // pull-to-refresh doesn't stay spinning; products and pageNo are left as
                        // they were.
                        if (response.body() == null ||
                                response.body().getData() == null ||
                                response.body().getData().getList() == null) {
                            binding.refreshLayout.setRefreshing(false);
                            return;
                        }

                        totalPages = response.body().getData().getPages();
                        List<ProductBean> productList = response.body().getData().getList();
                        // Clearing only on refresh makes later pages append; the adapter holds
                        // this same list, so notifyDataSetChanged is enough to show the new rows.
                        if (refresh) {
                            products.clear();
                        }
                        products.addAll(productList);
                        productAdapter.notifyDataSetChanged();

                        dataLoaded = true;
                        if (binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    /**
     * Stores the category under "join_group_type", which onCreate reads back into groupType.
     */
    public static JoinGroupFragment newInstance(long type) {
        Bundle bundle = new Bundle();
        bundle.putLong("join_group_type", type);
        JoinGroupFragment fragment = new JoinGroupFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void loadMallConfig() {
        ApiClient.create(MarketService.class)
                .getMallConfig()
                .enqueue(new ApiCallback<ApiResponse<MallConfigBean>>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(Call<ApiResponse<MallConfigBean>> call, Response<ApiResponse<MallConfigBean>> response) {
                        if (response.body() == null ||
                                response.body().getData() == null ||
                                response.body().getData().getDetail() == null) {
                            return;
                        }

                        MallConfigDetail detail = response.body().getData().getDetail();
                        // If the start and end times are 10 and 12, the text reads "下一场活动:
                        // 10-12点开售".
                        binding.emptyText.setText("下一场活动: " +
                                detail.getCollageStartTime() +
                                "-" +
                                detail.getCollageEndTime() +
                                "点开售");
                    }
                });
    }

    private void initBanner() {
        binding.banner.setBannerRound(12);
        banners = new ArrayList<>();
        // The adapter gets the banners list itself, so later changes to that list are what
        // setDatas shows.
        binding.banner.setAdapter(new ImageBannerAdapter(banners) {
                    @Override
                    public void onBindView(Object holder, Object data, int position, int size) {
                        BannerImageHolder imageHolder = (BannerImageHolder) holder;
                        BannerBean bean = (BannerBean) data;
                        com.bumptech.glide.Glide.with(imageHolder.itemView)
                                .load(bean.getPicUrl())
                                .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(
                                        new com.bumptech.glide.load.resource.bitmap.RoundedCorners(30)))
                                .into(imageHolder.imageView);
                    }
                })
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(getActivity()));
        binding.banner.getAdapter().setOnBannerListener((object, position) -> onBannerClick(object, position));
    }

    private void initProductList() {
        products = new ArrayList<>();
        productAdapter = new ProductAdapter(products);
        // Vertical scrolling is turned off so the RecyclerView doesn't scroll on its own; the
        // outer NestedScrollView scrolls all rows, and its bottom check in onScrollChanged drives
        // paging.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener((adapter, view, position) -> onProductClick(adapter, view, position));
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(view, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    private void initViews() {
        // initBanner has to run before loadBanners, because it creates the banners list and the
        // adapter that the callback uses.
        initBanner();
        binding.shortcutImage.setOnClickListener(v -> onJoinClick(v));
        binding.refreshLayout.setOnRefreshListener(this);
    }

    private void onBannerClick(Object object, int position) {
        BannerRouter.route(banners.get(position));
    }

    /**
     * A logged-in user who hasn't agreed to the protocol (BaseParams.AGREE_PROTOCOL false) gets
     * GroupProtocolDialog instead of the detail page; logged-out users go straight to the detail
     * page with the product id.
     */
    private void onProductClick(BaseQuickAdapter adapter, View view, int position) {
        if (UserLogic.isLogin()) {
            if (!BaseParams.AGREE_PROTOCOL) {
                GroupProtocolDialog dialog = new GroupProtocolDialog();
                dialog.show(getChildFragmentManager(), "GroupProtocolDialog");
            }
            else {
                RoutePostcard routePostcard = Router.getInstance().build("/factory/groupProductDetail");
                routePostcard.withLong("id", products.get(position).getId());
                routePostcard.navigate();
            }
        }
        else {
            RoutePostcard routePostcard = Router.getInstance().build("/factory/groupProductDetail");
            routePostcard.withLong("id", products.get(position).getId());
            routePostcard.navigate();
        }
    }

    private void onScrollChanged(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The bottom offset is content height minus viewport height: with 3000 and 1200 it is
        // 1800, and only a scrollY of exactly 1800 counts as the bottom.
        int pos = view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight();
        if (scrollY == pos) {
            // pageNo rises on every bottom hit, even past totalPages. With 3 pages, hits load
            // pages 2 and 3, then pageNo becomes 4, 5 and so on without loading, until a refresh
            // resets it to 1.
            pageNo++;
            if (pageNo <= totalPages) {
                loadProducts(false);
            }
        }
    }

    private void onJoinClick(View view) {
        if (UserLogic.isLogin()) {
            // groupType is narrowed to int for the dialog; logged-out users are sent to the login
            // route instead.
            GroupNumDialog dialog = new GroupNumDialog((int) groupType);
            dialog.show(getChildFragmentManager(), "GroupNumDialog");
        }
        else {
            Router.getInstance().build("/factory/login").navigate();
        }
    }

    @Override
    protected void loadData() {
        // Skips the load when products are already shown or this method already made a request;
        // onCreateView clears both flags for each new view.
        if (!dataLoaded && !requested) {
            loadProducts(true);
            requested = true;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            groupType = getArguments().getLong("join_group_type", -1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_join_group, container, false);
        // The flags are reset because the lists and adapters below are recreated for this view.
        dataLoaded = false;
        requested = false;
        // initViews and initProductList create the lists and adapters that the three request
        // callbacks write into, so they must run before the requests start.
        initViews();
        initProductList();
        loadBanners();
        loadProducts(true);
        loadMallConfig();
        return binding.getRoot();
    }

    @Override
    public void onRefresh() {
        // Acts only while the spinner is showing; the loadProducts callback turns it off.
        if (binding.refreshLayout.isRefreshing()) {
            loadProducts(true);
            loadBanners();
        }
    }
}
