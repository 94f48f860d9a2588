/*
 * Bottom sheet for choosing a product spec and a quantity, then either adding the product to the
 * cart or going to order confirmation. onViewCreated reads a MallGoodsBean from the "data"
 * argument and dismisses the sheet if the bean is missing or has no products. Otherwise it binds
 * the views and shows the selected product, or the first one if none is selected. A three-column
 * grid lists the products, and tapping one moves the selection. productId and quantity are shared
 * state that the cart and buy actions send. The optional listener hears spec changes and
 * successful cart additions.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.imageview.ShapeableImageView;
import com.hs.views.NoDoubleClickTextView;
import com.ml.android.module.bean.mall.MallGoodsBean;
import com.ml.android.module.bean.mall.MallProductItemBean;
import com.ml.android.network.api.MarketService;
import com.ml.group.R;
import com.rd.basic.BottomDialogFragment;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class GoodsSkuDialog extends BottomDialogFragment {
    /**
     * Id of the product shown as selected. It is set in onViewCreated and onSkuItemClick and sent
     * by both the cart action and the buy action.
     */
    private long productId;
    private ShapeableImageView productImage;
    private NoDoubleClickTextView addToCartButton;
    private NoDoubleClickTextView buyNowButton;
    private TextView priceText;
    private ImageView closeButton;
    private RecyclerView specList;
    private TextView decreaseButton;
    private TextView quantityText;
    private TextView increaseButton;
    private GoodsSkuListener listener;
    private TextView specText;
    private TextView stockText;
    /**
     * Starts at 1. Increase has no upper bound, and decrease stops at 1.
     */
    private int quantity = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in rootView so that onViewCreated can look up its child views.
        rootView = inflater.inflate(R.layout.dialog_like_tb, container, false);
        return rootView;
    }

    /**
     * The listener must be set before the view is created, or the default-selection notice in
     * onViewCreated is missed.
     */
    public void setListener(GoodsSkuListener listener) {
        this.listener = listener;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MallGoodsBean mallGoodsBean = getGoodsBean();
        if (mallGoodsBean == null) {
            dismiss();
            return;
        }

        List<MallProductItemBean> products = mallGoodsBean.getProducts();

        if (products == null || products.isEmpty()) {
            dismiss();
            return;
        }

        productImage = rootView.findViewById(R.id.iv_img);
        priceText = rootView.findViewById(R.id.tv_real_price);
        closeButton = rootView.findViewById(R.id.iv_close);
        specList = rootView.findViewById(R.id.recycler);
        decreaseButton = rootView.findViewById(R.id.tv_delete);
        quantityText = rootView.findViewById(R.id.good_total);
        increaseButton = rootView.findViewById(R.id.tv_add);
        addToCartButton = rootView.findViewById(R.id.btn_add_shopCart);
        buyNowButton = rootView.findViewById(R.id.btn_buy_now);
        specText = rootView.findViewById(R.id.tv_format);
        stockText = rootView.findViewById(R.id.tv_stock);

        closeButton.setOnClickListener(v -> onCloseClick(v));

        // 没有已选中的规格时默认选择第一个规格
        boolean isDefault = true;
        // Visits every product, so if several are marked selected, the last one wins. For example,
        // with B and C both selected, C's price, stock and id are shown.
        for (int i = 0; i < products.size(); i++) {
            if (products.get(i) != null && products.get(i).isSelect()) {
                isDefault = false;
                products.get(i).setSelect(true);
                productId = products.get(i).getId();
                priceText.setText("" + products.get(i).getPrice());
                ImageLoader.loadPicture(activity, products.get(i).getUrl(), productImage);
                specText.setText("已选: " + products.get(i).getSpecification());
                stockText.setText("库存: " + products.get(i).getNumber());
            }
        }

        // Only a default pick of the first product notifies the listener. A product that was
        // already selected does not.
        if (isDefault) {
            products.get(0).setSelect(true);
            productId = products.get(0).getId();
            priceText.setText("" + products.get(0).getPrice());
            ImageLoader.loadPicture(activity, products.get(0).getUrl(), productImage);
            specText.setText("已选: " + products.get(0).getSpecification());
            stockText.setText("库存: " + products.get(0).getNumber());
            if (listener != null) {
                listener.onSpecSelected(products.get(0).getId(), products.get(0).getSpecification());
            }
        }

        GoodsSkuAdapter skuAdapter = new GoodsSkuAdapter(products);
        specList.setLayoutManager(new GridLayoutManager(activity, 3));
        specList.setAdapter(skuAdapter);

        // The click handler gets the same products list as the adapter, so selection flags changed
        // there are what the adapter redraws.
        skuAdapter.setOnItemClickListener((adapter, v, position) -> onSkuItemClick(products, skuAdapter, adapter, v, position));

        increaseButton.setOnClickListener((v) -> onIncreaseClick(v));

        decreaseButton.setOnClickListener((v) -> onDecreaseClick(v));

        addToCartButton.setOnClickListener(v -> onAddToCartClick(v));

        buyNowButton.setOnClickListener(v -> onBuyNowClick(v));
    }

    private void onSkuItemClick(List<MallProductItemBean> products, GoodsSkuAdapter skuAdapter, BaseQuickAdapter<?, ?> adapter, View v, int position) {
        // Tapping the product that is already selected does nothing, so the listener is not told
        // twice.
        if (products.get(position).isSelect()) {
            return;
        }

        ImageLoader.loadPicture(activity, products.get(position).getUrl(), productImage);
        specText.setText("已选: " + products.get(position).getSpecification());
        stockText.setText("库存: " + products.get(position).getNumber());
        priceText.setText("" + products.get(position).getPrice());
        productId = products.get(position).getId();
        if (listener != null) {
            listener.onSpecSelected(products.get(position).getId(), products.get(position).getSpecification());
        }
        // Clears every flag and then marks the tapped product, leaving exactly one selected.
        // setNewData then redraws the grid.
        for (MallProductItemBean product : products) {
            product.setSelect(false);
        }
        products.get(position).setSelect(true);
        skuAdapter.setNewData(products);
    }

    private void onIncreaseClick(View v) {
        quantity = quantity + 1;
        quantityText.setText("" + quantity);
    }

    private void onDecreaseClick(View v) {
        if (quantity <= 1) {
            return;
        }
        quantity = quantity - 1;
        quantityText.setText("" + quantity);
    }

    private void onAddToCartClick(View v) {
        addToCart();
    }

    private void onBuyNowClick(View v) {
        // Sends shopCart and collageType as false, plus the selected id and the quantity as NUM.
        // The sheet is dismissed only when navigation arrives.
        RoutePostcard navigationPostcard = Router.getInstance().build("/factory/confirmOrder");
        navigationPostcard.withBoolean("shopCart", false);
        navigationPostcard.withBoolean("collageType", false);
        navigationPostcard.withLong("id", productId);
        navigationPostcard.withInt("NUM", quantity);
        navigationPostcard.navigate(activity, new AbstractRouteCallback() {
            @Override
            public void onArrival(RoutePostcard postcard) {
                dismiss();
            }
        });
    }

    private void onCloseClick(View v) {
        this.dismiss();
    }

    private MallGoodsBean getGoodsBean() {
        Bundle data = this.getArguments();
        if (data == null) {
            return null;
        }

        // The "data" argument must hold a serialized MallGoodsBean, or the cast throws
        // ClassCastException.
        return (MallGoodsBean) data.getSerializable("data");
    }

    private void addToCart() {
        MarketService marketService = ApiClient.create(MarketService.class);
        // Only the success path is handled here: it shows a toast, notifies the listener and
        // closes the sheet.
        marketService.addProduct2shopCart(productId, quantity).enqueue(new ApiCallback<ApiResponse<Object>>() {
            @Override
            public void onSuccess(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
                ToastUtil.show("商品已加入购物车!");
                if (listener != null) {
                    listener.onCartChanged();
                }
                dismiss();
            }
        });
    }

}
