/*
 * Shows one group-buy product. onCreate wires the views and the banner adapter, then
 * loadProductDetail fetches the goods for productId, binds them through bindGoods and starts
 * loadReserveState for their category. The three category calls may answer in any order; each
 * stores its part in a field and redraws the reserve line through showReserveText. Pull-to-refresh
 * repeats the whole chain. The spec and reserve buttons open the selection dialog only after goods
 * with products have loaded, and the dialog sends the chosen specification back through
 * onProductSelected.
 */
package com.ml.android.module.act.product;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.draggable.library.extension.ImageViewerHelper;
import com.ml.android.common.DataBean;
import com.ml.android.module.act.MainAct;
import com.ml.android.module.bean.mall.MallGoodsBean;
import com.ml.android.module.bean.mall.MallProductDetailBean;
import com.ml.android.module.bean.order.CanReserveBean;
import com.ml.android.module.bean.user.rec.NumberBean;
import com.ml.android.module.bean.user.sub.SuperUser;
import com.ml.android.module.bean.user.sub.SuperUserInfo;
import com.ml.android.network.api.HomeService;
import com.ml.android.network.api.UserService;
import com.ml.android.network.utils.WebViewUtil;
import com.ml.group.R;
import com.rd.basic.BaseActivity;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ActGroupProductDetailBinding;
import unnamed.ActivityStack;
import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ApiResponse;
import unnamed.GroupSelectDialog;
import unnamed.LoadingHelper;
import unnamed.OnProductSelectListener;

/**
 * Group-buy product detail. It loads the product by id, then for its category the user's group
 * count, whether a reservation is open and the user's super user (inviter). The spec row and the
 * reserve button open GroupSelectDialog with the goods and the reservation type (1 can reserve;
 * 2, 3 and 4 show why not).
 */
public class GroupProductDetailAct extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, OnProductSelectListener {
    /**
     * The data-binding view set for act_group_product_detail. It is assigned in onCreate before
     * initListeners and before any load, because every method here reads it.
     */
    private ActGroupProductDetailBinding binding;

    /**
     * The last goods that loaded. It is null until the first detail call returns goods, and
     * showSelectDialog does nothing while it is null or has no products.
     */
    private MallGoodsBean goods;

    /** The banner adapter's list; cleared and refilled on each load. */
    private List<String> bannerUrls;

    /**
     * Filled from the "id" extra by the ARouter syringe, as a long or as a parsed string. It stays
     * at the long default of 0 when the extra is missing or blank.
     */
    long productId;

    /** The reservation type from user/getUserIsSubscribe; 0 until it has loaded. */
    private int reserveType;

    /**
     * Reservations left today in this category, read by showReserveText; 0 until getReserveNum
     * answers with data.
     */
    private int reserveNum;

    /**
     * How many groups the user has joined in this category; 0 until getUserCollageNum answers with
     * data.
     */
    private int collageNum;

    /**
     * The inviter from getSuperUserInfo. While it is null, showReserveText leaves out the inviter
     * line.
     */
    private SuperUserInfo superUser;

    /**
     * Fills the banner, the texts and the detail web view from one goods. The banner string is a
     * comma list: all spaces are removed, then it is split on commas, so "a.jpg, b.jpg" gives
     * [a.jpg, b.jpg]. The list is refilled in place because the adapter holds this same list. A
     * null banner string keeps the previous pictures.
     */
    @SuppressLint("SetTextI18n")
    private void bindGoods(MallGoodsBean goods) {
        if (goods.getBannerImg() != null) {
            bannerUrls.clear();
            bannerUrls.addAll(Arrays.asList(goods.getBannerImg().replaceAll(" ", "").split("[,]")));
            binding.banner.getAdapter().setDatas(bannerUrls);
            binding.banner.setOnBannerListener((data, position) ->
                    ImageViewerHelper.INSTANCE.showImages(GroupProductDetailAct.this, bannerUrls, position, false));
        }
        binding.tvName.setText(goods.getName());
        binding.tvPrice.setText("¥ " + goods.getPrice());
        binding.tvMarketPrice.setText("¥ " + goods.getMarketPrice());
        // Under 1000 sales shows the 99+ label, 1000 or more shows the 999+ label; the count
        // itself is never printed.
        binding.tvSaleVolume.setText(goods.getSaleVolume() < 1000 ? "销量：99+" : "销量：999+");
        // The web view is set up only when there is detail HTML. The fragment is wrapped in a page
        // whose viewport and style make images fill the width with no margins.
        if (goods.getDetail() != null && !goods.getDetail().isEmpty()) {
            WebViewUtil.init(binding.webView, this);
            String data = "<html><header><meta name=\"viewport\" " +
                    " content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">" +
                    "<style type=\"text/css\">img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></header>" +
                    "<body>" + goods.getDetail() + "</body></html>";
            binding.webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
        }
    }

    /**
     * Shows the loading indicator and fetches the detail for productId. Failure handling is left
     * to ApiCallback, because only onSuccess is overridden here.
     */
    private void loadProductDetail() {
        LoadingHelper.show();
        ApiClient.create(HomeService.class)
                .getProductDetailById(productId)
                .enqueue(new ApiCallback<ApiResponse<MallProductDetailBean>>() {
                    @Override
                    public void onSuccess(Call<ApiResponse<MallProductDetailBean>> call, Response<ApiResponse<MallProductDetailBean>> response) {
                        // The spinner is stopped before the data check, so it also stops when the
                        // answer has no goods.
                        binding.refreshLayout.setRefreshing(false);
                        // An answer without goods leaves the screen and the goods field as they
                        // were.
                        if (response.body().getData() != null && response.body().getData().getGoods() != null) {
                            goods = response.body().getData().getGoods();
                            bindGoods(goods);
                            // The category calls wait for the goods because they need its category
                            // id.
                            loadReserveState(goods.getCategoryId());
                        }
                    }
                });
    }

    /** The three user calls for the product's category; each shows its part when it answers. */
    private void loadReserveState(long categoryId) {
        UserService service = ApiClient.create(UserService.class);
        service.getUserCollageNum(categoryId).enqueue(new ApiCallback<ApiResponse<NumberBean>>() {
            @Override
            public void onSuccess(Call<ApiResponse<NumberBean>> call, Response<ApiResponse<NumberBean>> response) {
                if (response.body().getData() != null) {
                    collageNum = response.body().getData().getNum();
                    showReserveText();
                }
            }
        });
        // The type stored here is what showSelectDialog hands to the dialog; until this call
        // answers, the dialog gets 0.
        service.getReserveNum(categoryId).enqueue(new ApiCallback<ApiResponse<DataBean<CanReserveBean>>>() {
            @Override
            public void onSuccess(Call<ApiResponse<DataBean<CanReserveBean>>> call, Response<ApiResponse<DataBean<CanReserveBean>>> response) {
                if (response.body().getData() != null && response.body().getData().getData() != null) {
                    reserveType = response.body().getData().getData().getType();
                    reserveNum = response.body().getData().getData().getNum();
                    showReserveText();
                }
            }
        });
        // Not tied to the category, but fetched again on each load along with the other two calls.
        service.getSuperUserInfo().enqueue(new ApiCallback<ApiResponse<SuperUser>>() {
            @Override
            public void onSuccess(Call<ApiResponse<SuperUser>> call, Response<ApiResponse<SuperUser>> response) {
                if (response.body().getData() != null) {
                    superUser = response.body().getData().getSuperUser();
                    showReserveText();
                }
            }
        });
    }

    /**
     * Builds the line from the three fields as they stand, so counts that have not arrived show as
     * 0. For example, collageNum 2 and reserveNum 1 give both counts on one line, and an inviter
     * adds its alias on a second line.
     */
    @SuppressLint("SetTextI18n")
    private void showReserveText() {
        String text = "当前类目中,您已参团" + collageNum + "次  今日剩余预约次数: " + reserveNum;
        if (superUser != null) {
            text += "\n邀请人: " + superUser.getAlias();
        }
        binding.tvReserveNum.setText(text);
    }

    /**
     * Passes the whole goods, which must be Serializable, and reserveType to the dialog under
     * "data" and "type". The activity registers itself to receive the chosen specification.
     */
    private void showSelectDialog() {
        // Without products there is nothing to choose, so neither button opens the dialog.
        if (goods == null || goods.getProducts() == null || goods.getProducts().isEmpty()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", goods);
        bundle.putInt("type", reserveType);
        GroupSelectDialog dialog = new GroupSelectDialog();
        dialog.setArguments(bundle);
        dialog.setSelectionListener(this);
        dialog.show(getSupportFragmentManager(), "GroupSelectDialog");
    }

    private void initListeners() {
        // Draws the market price struck through, next to the selling price.
        binding.tvMarketPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.btnBack.setOnClickListener(v -> finish());
        // Closes activities down to MainAct instead of just this one.
        binding.btnHome.setOnClickListener(v -> ActivityStack.finishUntil(MainAct.class.getSimpleName()));
        binding.btnSpec.setOnClickListener(v -> showSelectDialog());
        binding.btnReserve.setOnClickListener(v -> showSelectDialog());
        binding.refreshLayout.setOnRefreshListener(this);

        // Transparent status bar with dark icons; content is not inset, so it draws under the bar.
        immersionBar.reset();
        immersionBar.fitsSystemWindows(false);
        immersionBar.statusBarColor(R.color.transparent);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();

        // Created here, before loadProductDetail runs, because bindGoods refills this list and
        // reads the adapter.
        bannerUrls = new ArrayList<>();
        binding.banner.setAdapter(new BannerImageAdapter<String>(bannerUrls) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                Glide.with(holder.itemView).load(data).into(holder.imageView);
            }
        }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(this));
    }

    /**
     * Only the specification text is shown; the selected id is not kept.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onProductSelected(long id, String specification) {
        binding.tvSpec.setText("已选规格:  " + specification);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_group_product_detail);
        // Must run before loadProductDetail so the adapter and the list exist when the goods are
        // bound.
        initListeners();
        loadProductDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The web view is destroyed explicitly, after the superclass teardown.
        binding.webView.destroy();
    }

    @Override
    public void onRefresh() {
        // Reloads the goods and, on success, all three category calls.
        loadProductDetail();
    }
}
