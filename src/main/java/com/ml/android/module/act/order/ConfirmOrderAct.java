/*
 * Shows an order before it is placed and then places it. onCreate picks one list adapter by
 * shopCart and starts checkout, which fills the address, goods list, total and orderToken from the
 * answer. Choosing another address comes back through onActivityResult into showAddress, which
 * stores it for the submit. Submitting needs both the token and an address. It then either
 * reserves a group order and closes, or creates a mall order and opens the payment route, closing
 * once that route arrives.
 */
package com.ml.android.module.act.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ml.android.module.bean.mine.address.AddressDetailBean;
import com.ml.android.module.bean.order.ConfirmGoodsListBean;
import com.ml.android.module.bean.order.ConfirmOrderBean;
import com.ml.android.module.bean.order.ConfirmShopCartOrderBean;
import com.ml.android.module.bean.order.SubmitOrderRec;
import com.ml.android.module.bean.shopcart.ShopCartBean;
import com.ml.android.network.api.OrderService;
import com.ml.group.R;
import com.rd.basic.BaseActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.AbstractRouteCallback;
import unnamed.ActConfirmOrderBinding;
import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ApiResponse;
import unnamed.ConfirmGoodsAdapter;
import unnamed.LoadingHelper;
import unnamed.MallProductAdapter;
import unnamed.RoutePostcard;
import unnamed.Router;
import unnamed.ToastUtil;

/**
 * Order confirmation: address, goods and total from app/order/checkout (one product, or the
 * selected cart lines when shopCart), then app/order/create and the payment screen for a mall
 * order, or app/collageOrder/subscribeOrder for a group-buy reservation (collageType).
 */
public class ConfirmOrderAct extends BaseActivity {
    private ActConfirmOrderBinding binding;

    /**
     * These fields are package-visible so ConfirmOrderAct$$ARouter$$Autowired can fill them from
     * the intent. onCreate branches on shopCart, so they need their values before it runs.
     */
    boolean shopCart;
    boolean collageType;
    long id;
    /**
     * Stays 1 when the intent carries no NUM extra, because the injector passes the current value
     * as the default.
     */
    int num = 1;

    /**
     * Set only by showAddress, from either the checkout answer or the address picker. It is sent
     * as addressId in both checkout and submit.
     */
    private AddressDetailBean address;
    /**
     * Null until a checkout answer with data arrives; onSubmitClick does nothing while it is null.
     */
    private String orderToken;
    private final List<ConfirmGoodsListBean> goodsList = new ArrayList<>();
    private final List<ShopCartBean> cartList = new ArrayList<>();
    /**
     * Only the adapter matching shopCart is created, and the other one stays null.
     */
    private ConfirmGoodsAdapter goodsAdapter;
    private MallProductAdapter cartAdapter;

    private Map<String, Object> checkoutParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("cartStatus", shopCart);
        params.put("collageStatus", collageType);
        // Cart checkout sends only the two flags, and the server works from the cart. productId
        // and num go only with a single product.
        if (!shopCart) {
            params.put("productId", id);
            params.put("num", num);
        }
        // The checkout started from onCreate has no address yet, so the answer's address is taken.
        if (address != null) {
            params.put("addressId", address.getId());
        }
        return params;
    }

    private void checkout() {
        LoadingHelper.show();
        OrderService service = ApiClient.create(OrderService.class);
        if (shopCart) {
            service.orderCheckoutByCart(checkoutParams()).enqueue(new ApiCallback<ApiResponse<ConfirmShopCartOrderBean>>() {
                @Override
                public void onSuccess(Call<ApiResponse<ConfirmShopCartOrderBean>> call, Response<ApiResponse<ConfirmShopCartOrderBean>> response) {
                    ConfirmShopCartOrderBean data = response.body().getData();
                    if (data == null) {
                        return;
                    }
                    orderToken = data.getOrderToken();
                    showAddress(data.getAddress());
                    cartList.clear();
                    if (data.getGoodsList() != null) {
                        cartList.addAll(data.getGoodsList());
                    }
                    cartAdapter.notifyDataSetChanged();
                    // BigDecimal.valueOf uses the double's shortest decimal form, so a price of
                    // 0.1 times 3 gives 0.3 rather than 0.30000000000000004.
                    BigDecimal total = BigDecimal.ZERO;
                    for (ShopCartBean item : cartList) {
                        total = total.add(BigDecimal.valueOf(item.getPrice()).multiply(BigDecimal.valueOf(item.getNumber())));
                    }
                    showTotal(total);
                }
            });
        } else {
            service.orderCheckout(checkoutParams()).enqueue(new ApiCallback<ApiResponse<ConfirmOrderBean>>() {
                @Override
                public void onSuccess(Call<ApiResponse<ConfirmOrderBean>> call, Response<ApiResponse<ConfirmOrderBean>> response) {
                    ConfirmOrderBean data = response.body().getData();
                    if (data == null) {
                        return;
                    }
                    orderToken = data.getOrderToken();
                    showAddress(data.getAddress());
                    goodsList.clear();
                    if (data.getGoodsList() != null) {
                        goodsList.addAll(data.getGoodsList());
                    }
                    goodsAdapter.notifyDataSetChanged();
                    BigDecimal total = BigDecimal.ZERO;
                    for (ConfirmGoodsListBean item : goodsList) {
                        // The nested product's price wins over the line's own price. A quantity
                        // below 1 counts as 1, so price 12.5 with num 0 adds 12.5.
                        double price = item.getProduct() != null ? item.getProduct().getPrice() : item.getPrice();
                        total = total.add(BigDecimal.valueOf(price).multiply(BigDecimal.valueOf(Math.max(item.getNum(), 1))));
                    }
                    showTotal(total);
                }
            });
        }
    }

    @SuppressLint("SetTextI18n")
    private void showTotal(BigDecimal total) {
        // stripTrailingZeros turns 25.00 into 25 and 12.50 into 12.5. It also turns 100 into 1E+2,
        // which toPlainString prints back as "100".
        binding.tvTotalPrice.setText("¥" + total.stripTrailingZeros().toPlainString());
    }

    /** A null address shows the "add address" line instead of the receiver. */
    @SuppressLint("SetTextI18n")
    private void showAddress(AddressDetailBean address) {
        this.address = address;
        if (address == null) {
            binding.tvAddAddress.setVisibility(View.VISIBLE);
            binding.layoutAddressInfo.setVisibility(View.GONE);
            return;
        }
        binding.tvAddAddress.setVisibility(View.GONE);
        binding.layoutAddressInfo.setVisibility(View.VISIBLE);
        binding.tvReceiverName.setText(address.getName());
        binding.tvReceiverMobile.setText(address.getTel());
        // The four parts are joined with no separator.
        binding.tvAddressDetail.setText(address.getProvinceName() + address.getCityName() + address.getCountyName() + address.getAddressDetail());
    }

    /**
     * This assumes a non-null address, which onSubmitClick checks before calling it.
     */
    private Map<String, Object> submitParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderToken", orderToken);
        params.put("addressId", address.getId());
        // Surrounding spaces are trimmed from the buyer's note.
        params.put("message", binding.etMessage.getText().toString().trim());
        return params;
    }

    private void onSubmitClick(View v) {
        // A tap before any checkout answer has come back is ignored without a message.
        if (orderToken == null) {
            return;
        }
        if (address == null) {
            ToastUtil.show("请选择收货地址");
            return;
        }
        LoadingHelper.show();
        OrderService service = ApiClient.create(OrderService.class);
        // collageType picks the group reservation, which needs no payment step.
        if (collageType) {
            service.createGroupOrder(submitParams()).enqueue(new ApiCallback<ApiResponse<Object>>() {
                @Override
                public void onSuccess(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
                    ToastUtil.show("预约成功");
                    // Result code 1 tells the caller that the order went through.
                    setResult(1);
                    finish();
                }
            });
        } else {
            service.createMallOrder(submitParams()).enqueue(new ApiCallback<ApiResponse<SubmitOrderRec>>() {
                @Override
                public void onSuccess(Call<ApiResponse<SubmitOrderRec>> call, Response<ApiResponse<SubmitOrderRec>> response) {
                    SubmitOrderRec order = response.body().getData();
                    if (order == null) {
                        return;
                    }
                    setResult(1);
                    // needPayMoney uses the same number format as the total shown on this screen.
                    RoutePostcard postcard = Router.getInstance().build("/factory/choosePay");
                    postcard.withString("orderSn", order.getOrderSn());
                    postcard.withString("needPayMoney", BigDecimal.valueOf(order.getActualPrice()).stripTrailingZeros().toPlainString());
                    // The result is already set, but the screen closes only once the payment route
                    // reports arrival.
                    postcard.navigate(ConfirmOrderAct.this, new AbstractRouteCallback() {
                        @Override
                        public void onArrival(RoutePostcard postcard) {
                            finish();
                        }
                    });
                }
            });
        }
    }

    private void onAddressClick(View v) {
        RoutePostcard postcard = Router.getInstance().build("/factory/myAddress");
        postcard.withBoolean("type", true);
        // Request code 1 is the code that onActivityResult matches.
        postcard.navigateForResult(this, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The address list in select mode answers 1 with the chosen address under "data".
        if (requestCode == 1 && resultCode == 1 && data != null && data.getSerializableExtra("data") != null) {
            // Only the field and the view change here. The new address reaches the server with the
            // next submit.
            showAddress((AddressDetailBean) data.getSerializableExtra("data"));
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_confirm_order);
        binding.btnBack.setOnClickListener(v -> finish());
        binding.layoutAddress.setOnClickListener(this::onAddressClick);
        binding.btnSubmit.setOnClickListener(this::onSubmitClick);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is fixed here for the screen's lifetime, so shopCart must already be set.
        if (shopCart) {
            cartAdapter = new MallProductAdapter(cartList);
            binding.recyclerView.setAdapter(cartAdapter);
        } else {
            goodsAdapter = new ConfirmGoodsAdapter(goodsList);
            binding.recyclerView.setAdapter(goodsAdapter);
        }
        // checkout is started only after the adapter exists, because its callback calls
        // notifyDataSetChanged on the adapter for this mode.
        checkout();
    }
}
