/*
 * Builds the home screen: a banner, a scrolling announcement line, four fixed area chips, a
 * two-column paged grid of hot products, and an activity entry image. Each section is filled by
 * its own asynchronous request started from onCreateView. Pull-to-refresh reloads only the first
 * product page, the banners and the activity entry. The real-name prompt is driven by the static
 * BaseParams flags, so loadUserInfo, onResume and onHiddenChanged share one rule: once
 * SHOW_REAL_NAME is true, the latter two stop opening the dialog.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.ml.android.common.BaseParams;
import com.ml.android.common.ListData;
import com.ml.android.common.User;
import com.ml.android.common.logic.UserLogic;
import com.ml.android.module.bean.home.EntityActivity;
import com.ml.android.module.bean.home.HomeAreaBean;
import com.ml.android.module.bean.home.rec.AnnouncementBean;
import com.ml.android.module.bean.home.rec.BannerBean;
import com.ml.android.module.bean.home.sub.ProductBean;
import com.ml.android.module.bean.home.sub.SimpleProductBean;
import com.ml.android.module.bean.mall.MallConfigBean;
import com.ml.android.module.bean.user.MessageEvent;
import com.ml.android.network.api.HomeService;
import com.ml.android.network.api.MarketService;
import com.ml.android.network.api.UserService;
import com.ml.group.R;
import com.rd.basic.BaseFragment;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class HomeNewYearFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener{

    /**
     * Set in onCreateView; every view, including those touched in network callbacks, is reached
     * through it.
     */
    private FragHomeNewYearBinding binding;
    private HotProductAdapter productAdapter;
    private List<HomeAreaBean> areaList;
    private List<BannerBean> bannerList;
    /**
     * One-based page number for the next product request; loadProducts(true) and onRefresh reset
     * it to 1, and loadNextPage raises it before requesting.
     */
    private int pageNo = 1;
    private int totalPages;

    /**
     * The arguments bundle is empty; nothing in this fragment reads arguments.
     */
    public static HomeNewYearFragment newInstance(){
        HomeNewYearFragment fragment = new HomeNewYearFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_home_new_year,container,false);
        // The init steps run before the loads whose callbacks use them: loadBanners calls setDatas
        // on the adapter that initBanner installs, and loadProducts writes to the productAdapter
        // that initProductList creates.
        initListeners();
        initBanner();
        loadAnnouncements();
        initAreaChips();
        initProductList();
        loadBanners();
        loadProducts(true);
        // User info is fetched only for a logged-in user, and its callback may open the real-name
        // dialog.
        if (UserLogic.isLogin()){
            loadUserInfo();
        }
        loadActivityEntry();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the announcement scroll that onPause stops.
        binding.announcementView.startScroll();
        if (getFragmentManager()!=null){
            // This looks up the fragment registered under this class's simple name, and the prompt
            // below only runs when that fragment is not hidden.
            Fragment homeNewYearFragment = getFragmentManager().findFragmentByTag(HomeNewYearFragment.class.getSimpleName());
            if (!homeNewYearFragment.isHidden()){
                // The dialog opens only for a logged-in user who is not real-name verified and has
                // not yet been shown the prompt; setting SHOW_REAL_NAME right after keeps later
                // resumes from opening it again.
                if (UserLogic.isLogin() && (!BaseParams.IS_REAL_NAME && !BaseParams.SHOW_REAL_NAME)){
                    new RealNameDialog().show(getChildFragmentManager(),"RealNameDialog");
                    BaseParams.SHOW_REAL_NAME = true;
                }
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing or hiding a fragment does not call onResume or onPause, so the same prompt check
        // and the start or stop of the announcement scroll are repeated here.
        if (!hidden){
            if (UserLogic.isLogin() && (!BaseParams.IS_REAL_NAME && !BaseParams.SHOW_REAL_NAME)){
                new RealNameDialog().show(getChildFragmentManager(),"RealNameDialog");
                BaseParams.SHOW_REAL_NAME = true;
            }
            binding.announcementView.startScroll();
        }else {
            binding.announcementView.stopScroll();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.announcementView.stopScroll();
    }

    /**
     * Prefers a live activity: when one exists, its picture fills activityImage and a click opens
     * the new-year activity page with its id. Otherwise loadMallConfig reuses the same image view.
     */
    private void loadActivityEntry(){
        ApiClient.create(HomeService.class).getActivityExist().enqueue(new ApiCallback<ApiResponse<EntityActivity>>() {
            @Override
            public void onSuccess(Call<ApiResponse<EntityActivity>> call, Response<ApiResponse<EntityActivity>> response) {
                // The response can arrive after the fragment has left its activity or lost its
                // view, when Glide and binding can no longer be used.
                if (getActivity() == null || getView() == null){
                    return;
                }
                if (response.body()!=null && response.body().getData()!=null && response.body().getData().getEntity()!=null){
                    Glide.with(getActivity())
                            .load(response.body().getData().getEntity().getPicUrl())
                            .into(binding.activityImage);
                    binding.activityImage.setOnClickListener(view -> {
                        RoutePostcard routePostcard = Router.getInstance().build("/factory/newYearActivity");
                        // The id is read from the captured response at click time, not when the
                        // listener is set.
                        routePostcard.withLong("activityId", response.body().getData().getEntity().getId());
                        routePostcard.navigate();
                    });
                }else {
                    // Covers a null body, null data or a null entity alike.
                    loadMallConfig();
                }
            }
        });
    }

    /**
     * Fallback for activityImage when no activity exists. It shows the collage picture from the
     * mall config, and a click posts a MessageEvent of type 3 to the default EventBus instead of
     * routing.
     */
    private void loadMallConfig(){
        ApiClient.create(MarketService.class).getMallConfig().enqueue(new ApiCallback<ApiResponse<MallConfigBean>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Call<ApiResponse<MallConfigBean>> call, Response<ApiResponse<MallConfigBean>> response) {
                if (response.body().getData()!=null && response.body().getData().getDetail()!=null){
                    Glide.with(getActivity())
                            .load(response.body().getData().getDetail().getCollagePicUrl())
                            .into(binding.activityImage);
                    binding.activityImage.setOnClickListener(view -> {
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setType(3);
                        EventBus.getDefault().post(messageEvent);
                    });
                }
            }
        });
    }

    /**
     * Copies the user's profile into the static BaseParams fields. IS_VIP is true for any
     * getUserVip value other than "0" (for example "1"). A missing card number or card name marks
     * the user as not real-name verified and opens the dialog at once, without checking
     * SHOW_REAL_NAME, then sets that flag.
     */
    private void loadUserInfo(){
        ApiClient.create(UserService.class).getUserInfo().enqueue(new ApiCallback<ApiResponse<User>>() {
            @Override
            public void onSuccess(Call<ApiResponse<User>> call, Response<ApiResponse<User>> response) {
                if (response.body()!=null && response.body().getData()!=null){
                    BaseParams.userInfo = response.body().getData().getUserInfo();
                    BaseParams.userMobile = response.body().getData().getUserInfo().getMobile();
                    BaseParams.isPayPassword = response.body().getData().getUserInfo().isPayPassword();
                    BaseParams.IS_VIP = !response.body().getData().getUserInfo().getUserVip().equals("0");
                    BaseParams.AGREE_PROTOCOL = response.body().getData().getUserInfo().isCollageExplain();
                    if (StringUtils.isEmpty(response.body().getData().getUserInfo().getCardNo()) ||
                            StringUtils.isEmpty(response.body().getData().getUserInfo().getCardName())){
                        BaseParams.IS_REAL_NAME = false;
                        new RealNameDialog().show(getChildFragmentManager(),"RealNameDialog");
                        BaseParams.SHOW_REAL_NAME = true;
                    }else {
                        BaseParams.IS_REAL_NAME = true;
                    }
                }
            }
        });
    }

    private void initAreaChips(){
        // The four areas are fixed in code, and their order here is the order the chips show and
        // the index onAreaClick uses.
        areaList = new ArrayList<>();
        HomeAreaBean homeAreaBean1 = new HomeAreaBean(1L,1,"品牌区");
        HomeAreaBean homeAreaBean2 = new HomeAreaBean(2L,2,"活动区");
        HomeAreaBean homeAreaBean3 = new HomeAreaBean(3L,3,"新品区");
        HomeAreaBean homeAreaBean4 = new HomeAreaBean(4L,4,"精品区");
        areaList.add(homeAreaBean1);
        areaList.add(homeAreaBean2);
        areaList.add(homeAreaBean3);
        areaList.add(homeAreaBean4);
        AreaChipAdapter chipAdapter = new AreaChipAdapter(areaList);
        ChipsLayoutManager.Builder builder = ChipsLayoutManager.newBuilder(getActivity());
        builder.setChildGravity(Gravity.CENTER);
        builder.setScrollingEnabled(true);
        // At most four chips per row, a row breaker that never forces a break, and fill-space
        // spreading applied to the last row too lay the four areas out as one row stretched across
        // the width.
        builder.setMaxViewsInRow(4);
        builder.setRowBreaker(integer -> false);
        builder.setOrientation(ChipsLayoutManager.HORIZONTAL);
        ChipsLayoutManager.StrategyBuilder configurator = builder.setRowStrategy(ChipsLayoutManager.STRATEGY_FILL_SPACE);
        configurator.withLastRow(true);
        ChipsLayoutManager manager = configurator.build();
        binding.areaChips.setLayoutManager(manager);
        binding.areaChips.setAdapter(chipAdapter);
        chipAdapter.setOnItemChildClickListener(this::onAreaClick);
    }

    private void initBanner(){
        // The banner corners use 20 while each image is rounded with 30 in onBindView.
        binding.banner.setBannerRound(20);
        bannerList = new ArrayList<>();
        // bannerList is the same list handed to the adapter; loadBanners clears and refills it,
        // and onBannerClick indexes it by position.
        binding.banner.setAdapter(new BannerImageAdapter<BannerBean>(bannerList) {
            @Override
            public void onBindView(BannerImageHolder bannerImageHolder, BannerBean homeBannerBean, int i, int i1) {
                Glide.with(bannerImageHolder.itemView)
                        .load(homeBannerBean.getPicUrl())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                        .into(bannerImageHolder.imageView);
            }
        }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(getActivity()));
        binding.banner.getAdapter().setOnBannerListener(this::onBannerClick);
    }

    private void initProductList(){
        // Pull-to-refresh is enabled only while the app bar is fully expanded: offset 0 enables
        // it, and a collapsing offset such as -120 disables it.
        binding.appBar.addOnOffsetChangedListener(
                (AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) this::onOffsetChanged);
        productAdapter = new HotProductAdapter(new ArrayList<>());
        productAdapter.setHasStableIds(true);

        binding.productList.setHasFixedSize(false);
        binding.productList.setLayoutManager(new GridLayoutManager(getActivity(),2));
        binding.productList.addItemDecoration(new GridSpacingDecoration(35,15,14));
        binding.productList.setAdapter(productAdapter);

        productAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The cast holds because loadProducts only ever adds SimpleProductBean items to this
            // adapter.
            SimpleProductBean bean = (SimpleProductBean) adapter.getData().get(position);
            RoutePostcard routePostcard = Router.getInstance().build("/factory/mallProductDetail");
            routePostcard.withLong("id",bean.getId());
            routePostcard.navigate();
        });
        // When the grid is scrolled to its end, the adapter calls loadNextPage, which appends the
        // following page.
        productAdapter.setOnLoadMoreListener(this::loadNextPage, binding.productList);
    }

    /**
     * Requests one page of 10 hot products of type "self", sorted newest first by date; the other
     * filters are sent as empty strings. With refresh true, the request is for page 1 and the
     * result replaces the list; otherwise the result is appended.
     */
    private void loadProducts(boolean refresh){
        if (refresh){
            pageNo = 1;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("name", "");
        params.put("type", "self");
        params.put("categoryId", "");
        params.put("isBrand", "");
        params.put("isActivity", "");
        params.put("isNew", "");
        params.put("isBoutique", "");
        params.put("orderBy", "date");
        params.put("orderType", "desc");
        params.put("pageNo", pageNo);
        params.put("pageSize", 10);
        params.put("isHot", "1");
        ApiClient.create(HomeService.class)
                .getProductList(params)
                .enqueue(new ApiCallback<ApiResponse<PageData<ProductBean>>>(){
                    @Override
                    public void onSuccess(Call<ApiResponse<PageData<ProductBean>>> call,
                                          Response<ApiResponse<PageData<ProductBean>>> response) {
                        if (response.body()!=null && response.body().getData()!=null &&
                                response.body().getData().getList()!=null && response.body().getData().getList().size() > 0){
                            totalPages = response.body().getData().getPages();
                            List<ProductBean> list = response.body().getData().getList();
                            if (refresh){
                                // The list is cleared only after a non-empty page has arrived, so
                                // a refresh that returns nothing keeps the old items on screen.
                                productAdapter.clear();
                            }
                            List<SimpleProductBean> productBeanList = new ArrayList<>();
                            // Only id, names, picture and the two prices are copied into the
                            // lighter item the grid displays.
                            for (ProductBean productBean : list){
                                SimpleProductBean simpleProductBean = new SimpleProductBean();
                                simpleProductBean.setId(productBean.getId());
                                simpleProductBean.setMarketPrice(productBean.getMarketPrice());
                                simpleProductBean.setName(productBean.getName());
                                simpleProductBean.setPicUrl(productBean.getPicUrl());
                                simpleProductBean.setPrice(productBean.getPrice());
                                productBeanList.add(simpleProductBean);
                            }
                            productAdapter.getData().addAll(productBeanList);
                            productAdapter.notifyDataSetChanged();
                            productAdapter.loadMoreComplete();
                            // Load-more stays on until the server reports isOver; for example,
                            // page 1 with isOver false lets a scroll to the end request page 2.
                            productAdapter.setEnableLoadMore(!response.body().getData().isOver());
                            // Stops the pull-to-refresh spinner when this load came from a
                            // refresh.
                            if (binding.refreshLayout.isRefreshing()){
                                binding.refreshLayout.setRefreshing(false);
                            }
                        }else {
                            // An empty or missing page ends load-more without clearing the list
                            // and stops any refresh spinner.
                            productAdapter.loadMoreEnd(false);
                            binding.refreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    private void loadBanners(){
        ApiClient.create(HomeService.class).getBanner("1").enqueue(new ApiCallback<ApiResponse<ListData<BannerBean>>>() {
            @Override
            public void onSuccess(Call<ApiResponse<ListData<BannerBean>>> call, Response<ApiResponse<ListData<BannerBean>>> response) {
                // An empty or missing banner list leaves the current banners in place.
                if (response.body()!=null && response.body().getData()!=null && response.body().getData().getList()!=null && response.body().getData().getList().size() > 0){
                    List<BannerBean> list = response.body().getData().getList();
                    bannerList.clear();
                    bannerList.addAll(list);
                    binding.banner.getAdapter().setDatas(bannerList);
                }
            }
        });
    }

    private void loadAnnouncements(){
        ApiClient.create(HomeService.class).getAnnouncement().enqueue(new ApiCallback<ApiResponse<ListData<AnnouncementBean>>>() {
            @Override
            public void onSuccess(Call<ApiResponse<ListData<AnnouncementBean>>> call, Response<ApiResponse<ListData<AnnouncementBean>>> response) {
                // Unlike banners, an empty announcement list is still passed on, and only each
                // announcement's name is shown.
                if (response.body()!=null && response.body().getData()!=null &&
                        response.body().getData().getList()!=null){
                    List<AnnouncementBean> list = response.body().getData().getList();
                    List<String> announcementList = new ArrayList<>();
                    for (int i = 0; i < list.size(); i ++){
                        announcementList.add(list.get(i).getName());
                    }
                    binding.announcementView.setDatas(announcementList);
                }
            }
        });
    }

    private void initListeners(){
        binding.searchButton.setOnClickListener(view ->
                Router.getInstance().build("/factory/search").navigate());
        // The fragment itself handles refresh through onRefresh.
        binding.refreshLayout.setOnRefreshListener(this);
    }

    private void onAreaClick(BaseQuickAdapter adapter, View view, int position){
        RoutePostcard routePostcard = Router.getInstance().build("/factory/classification");
        // The area name is passed as the page title, using the same position order that areaList
        // was built in.
        routePostcard.withString("title",areaList.get(position).getAreaName());
        routePostcard.navigate();
    }

    private void onBannerClick(Object o, int position){
        // The position indexes the same bannerList the banner displays, so a click always matches
        // the shown image.
        BannerRouter.route(bannerList.get(position));
    }

    private void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset){
        if (verticalOffset >= 0){
            binding.refreshLayout.setEnabled(true);
        }else {
            binding.refreshLayout.setEnabled(false);
        }
    }

    private void loadNextPage(){
        // The page number rises before the request, so each call of loadNextPage asks for the next
        // page.
        pageNo += 1;
        loadProducts(false);
    }

    @Override
    public void onRefresh() {
        // Announcements and user info are not reloaded here; only products from page 1, banners
        // and the activity entry are.
        pageNo = 1;
        loadProducts(true);
        loadBanners();
        loadActivityEntry();
    }
}
