/*
 * Shows one mall product. onCreate inflates the data-bound layout, wires the buttons and the
 * banner, then requests the product by productId together with the shopping-cart count. A
 * successful detail response stores the goods and binds them into the banner, the labels and an
 * HTML detail WebView, whose own scrolling stays off until the outer scroll view reaches its
 * bottom. Spec, add-to-cart and buy-now all open the same SKU dialog with the loaded goods. The
 * dialog reports back through GoodsSkuListener to refresh the cart badge or show the chosen spec,
 * and pull-to-refresh repeats both requests.
 */
package com.ml.android.module.act.product;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.draggable.library.extension.ImageViewerHelper;
import com.gyf.immersionbar.ImmersionBar;
import com.ml.android.module.act.MainAct;
import com.ml.android.module.bean.mall.MallGoodsBean;
import com.ml.android.module.bean.mall.MallProductDetailBean;
import com.ml.android.module.bean.shopcart.ShopCartNumBean;
import com.ml.android.module.bean.user.MessageEvent;
import com.ml.android.network.api.HomeService;
import com.ml.android.network.api.MarketService;
import com.ml.android.network.utils.WebViewUtil;
import com.ml.group.R;
import com.rd.basic.BaseActivity;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ApiResponse;
import unnamed.ActivityStack;
import unnamed.ActMallProductDetailBinding;
import unnamed.GoodsSkuDialog;
import unnamed.GoodsSkuListener;
import unnamed.LoadingHelper;

public class MallProductDetailAct extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, GoodsSkuListener
{
    /**
     * Set in onCreate before initListeners and loadProductDetail, which both reach views through
     * it.
     */
    private ActMallProductDetailBinding binding;

    /**
     * Null until the first detail response that carries data; a later response without data leaves
     * the previous goods in place.
     */
    private MallGoodsBean goods;

    /**
     * Created in initBanner and handed to the banner adapter; bindGoods refills this list, and
     * onBannerClick uses the clicked position as an index into it.
     */
    private List<String> bannerUrls;

    /**
     * Package-private so MallProductDetailAct$$ARouter$$Autowired can assign it from the "id"
     * extra; it is sent as-is to getProductDetailById and stays 0 if nothing sets it.
     */
    long productId;

    /**
     * Renders goods into the views; initBanner must have run first, since this writes into
     * bannerUrls and the banner's adapter.
     */
    @SuppressLint("SetTextI18n")
    private void bindGoods(MallGoodsBean goods)
    {
        if(goods.getBannerImg() != null)
        {
            bannerUrls.clear();

            // Spaces are stripped and the string is split on commas, e.g. "a.jpg, b.jpg" becomes
            // ["a.jpg", "b.jpg"], and a string without a comma yields a one-element list.
            String bannerImgStr = goods.getBannerImg().replaceAll(" ", "");
            bannerUrls.addAll(Arrays.asList(bannerImgStr.split("[,]")));

            binding.banner.getAdapter().setDatas(bannerUrls);
            // Only with three or more URLs does the banner start on item 1; otherwise it keeps its
            // default item.
            if(bannerUrls.size() > 2)
            {
                binding.banner.setCurrentItem(1);
            }
            binding.banner.setOnBannerListener((data, position) -> onBannerClick(data, position));
        }
        binding.tvName.setText(goods.getName());
        binding.tvPrice.setText("¥ " + goods.getPrice());
        binding.tvMarketPrice.setText("¥ " + goods.getMarketPrice());

        // Exact volumes are never shown: 250 displays 99+, while 5000 displays 999+.
        if(goods.getSaleVolume() < 1000)
        {
            binding.tvSaleVolume.setText("销量：99+");
        }
        else
        {
            binding.tvSaleVolume.setText("销量：999+");
        }

        // The WebView is set up and loaded only for non-empty detail HTML; otherwise it keeps
        // whatever it showed before.
        if(goods.getDetail() != null && !goods.getDetail().isEmpty())
        {
            WebViewUtil.init(binding.webView, this);
            // Wraps the fragment in a page with a fixed-scale viewport and CSS that stretches
            // images to the full view width with proportional height and removes default margins.
            String data = "<html><header><meta name=\"viewport\" " +
                    " content=\"initial-scale=1.0, maximum-scale=1.0, user-scalable=no\">" +
                    "<style type=\"text/css\">img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></header>" +
                    "<body>" +
                    goods.getDetail() +
                    "</body></html>";

            binding.webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
            // Scrolling starts disabled so drags move the outer scroll view; onScrollChanged turns
            // it back on at the bottom.
            binding.webView.disableScroll();
        }
    }

    /**
     * Updates the cart badge: a non-zero count is shown as text, zero hides the badge, and a
     * response without data leaves it unchanged.
     */
    private void loadCartCount()
    {
        ApiClient.create(MarketService.class)
                .getShopCartNum()
                .enqueue(new ApiCallback<ApiResponse<ShopCartNumBean>>()
                {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(Call<ApiResponse<ShopCartNumBean>> call, Response<ApiResponse<ShopCartNumBean>> response)
                    {
                        if(response.body().getData() != null)
                        {
                            if(response.body().getData().getCount() != 0)
                            {
                                binding.tvCartCount.setText("" + response.body().getData().getCount());
                                binding.tvCartCount.setVisibility(View.VISIBLE);
                            }
                            else
                            {
                                binding.tvCartCount.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * Must run before bindGoods. The adapter loads each URL into its holder's image view with
     * Glide, and the banner is tied to this activity's lifecycle with a circle indicator.
     */
    private void initBanner()
    {
        bannerUrls = new ArrayList<>();
        binding.banner.setAdapter(new BannerImageAdapter<String>(bannerUrls)
        {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size)
            {
                Glide.with(holder.itemView)
                        .load(data)
                        .into(holder.imageView);
            }
        }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(this));
    }

    /**
     * Resets the immersion bar and gives a transparent status bar with dark icons, without fitting
     * content to system windows.
     */
    private void initImmersionBar()
    {
        ImmersionBar immersionBar = this.immersionBar;
        immersionBar.reset();
        immersionBar.fitsSystemWindows(false);
        immersionBar.statusBarColor(R.color.transparent);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }

    /**
     * Besides the click handlers, this also calls initImmersionBar and initBanner, so it must run
     * before loadProductDetail.
     */
    private void initListeners()
    {
        // View.setOnScrollChangeListener exists only from API 23; on older devices no listener is
        // set and the WebView never regains scrolling.
        if(Build.VERSION.SDK_INT >= 23)
        {
            binding.scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, sx, sy, ox, oy) -> onScrollChanged(v, sx, sy, ox, oy));
        }

        binding.tvMarketPrice.getPaint().setAntiAlias(true);
        binding.tvMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // setFlags replaces all paint flags, so the market price ends up anti-aliased and struck
        // through.
        binding.tvMarketPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);

        binding.btnBack.setOnClickListener(v -> onBackClick(v));
        // Finishes activities back to MainAct, matched by its simple class name.
        binding.btnHome.setOnClickListener(v -> ActivityStack.finishUntil(MainAct.class.getSimpleName()));
        // btnSpec, btnAddCart and btnBuyNow all end in showGoodsSelectDialog.
        binding.btnSpec.setOnClickListener(v -> onBuyClick(v));
        // Posts a MessageEvent of type 1 on the default EventBus, then returns to MainAct.
        binding.btnCart.setOnClickListener(v ->
        {
            MessageEvent event = new MessageEvent();
            event.setType(1);
            EventBus.getDefault().post(event);
            ActivityStack.finishUntil(MainAct.class.getSimpleName());
        });
        binding.btnAddCart.setOnClickListener(v -> onCartClick(v));
        binding.btnBuyNow.setOnClickListener(v -> onBuyNowClick(v));
        binding.refreshLayout.setOnRefreshListener(this);

        initImmersionBar();
        initBanner();
    }

    private void onBannerClick(Object data, int position)
    {
        ImageViewerHelper.INSTANCE.showImages(MallProductDetailAct.this, bannerUrls, position, false);
    }

    private void onScrollChanged(View v, int sx, int sy, int ox, int oy)
    {
        // Bottom is reached when the content height is at most offset plus viewport height, e.g.
        // content 3000, viewport 1000, offset 2000; isScrollDisabled keeps enableScroll from
        // repeating until bindGoods disables scrolling again.
        if((binding.scrollView.getChildAt(0).getHeight() <= (sy + binding.scrollView.getHeight())) && binding.webView.isScrollDisabled()) //判断是否滚动到底部
        {
            binding.webView.enableScroll();
        }

    }

    private void onBackClick(View v)
    {
        finish();
    }

    private void onBuyClick(View v)
    {
        showGoodsSelectDialog();
    }

    private void onCartClick(View v)
    {
        showGoodsSelectDialog();
    }

    private void onBuyNowClick(View v)
    {
        showGoodsSelectDialog();
    }

    /**
     * The cart count is requested right after the detail call is enqueued, without waiting for the
     * detail response. The refresh spinner is stopped whenever the detail call succeeds.
     */
    private void loadProductDetail()
    {
        LoadingHelper.show();
        ApiClient.create(HomeService.class)
                .getProductDetailById(productId)
                .enqueue(new ApiCallback<ApiResponse<MallProductDetailBean>>()
                {
                    @Override
                    public void onSuccess(Call<ApiResponse<MallProductDetailBean>> call, Response<ApiResponse<MallProductDetailBean>> response)
                    {
                        // Goods are replaced and rebound only when both the body and its data are
                        // non-null.
                        if(response.body() != null && response.body().getData() != null)
                        {
                            goods = response.body().getData().getGoods();
                            bindGoods(goods);
                        }

                        if(binding.refreshLayout.isRefreshing())
                        {
                            binding.refreshLayout.setRefreshing(false);
                        }
                    }
                });

        loadCartCount();
    }

    /**
     * Goods travel under the "data" key only when they have at least one product entry; otherwise
     * the dialog gets an empty bundle.
     */
    private void showGoodsSelectDialog()
    {
        Bundle bundle = new Bundle();

        if(goods != null && goods.getProducts() != null && goods.getProducts().size() > 0)
        {
            bundle.putSerializable("data", goods);
        }

        GoodsSkuDialog dialogFrag = new GoodsSkuDialog();
        dialogFrag.setArguments(bundle);
        dialogFrag.show(getSupportFragmentManager(), "GoodsSelectDialog");
        // Registers this activity so the dialog's onCartChanged and onSpecSelected calls land
        // here.
        dialogFrag.setListener(this);
    }

    @Override
    public void onCartChanged()
    {
        // Called after the dialog changes the cart; re-queries the badge count.
        loadCartCount();
    }

    @Override
    public void onSpecSelected(long skuId, String skuSpec)
    {
        // skuId is ignored; only the spec text is shown.
        binding.tvSpec.setText("已选规格:  " + skuSpec);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The binding must exist before initListeners, and initListeners before loadProductDetail,
        // because the detail callback binds into the banner set up there.
        binding = DataBindingUtil.setContentView(this, R.layout.act_mall_product_detail);

        initListeners();
        loadProductDetail();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Destroys the WebView once the base teardown has run.
        binding.webView.destroy();
    }

    @Override
    public void onRefresh()
    {
        // Each pull re-runs both requests and rebinds the goods when data returns.
        loadProductDetail();
    }
}
