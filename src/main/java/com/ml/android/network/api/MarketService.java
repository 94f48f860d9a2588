/*
 * Declares Retrofit calls for the market category list, the shopping cart, the mall configuration
 * and withdrawal audit details. The cart calls share server-side state: save, select, selectAll,
 * update and delete change the cart, while list and count read it back. A read therefore reflects
 * a write only after that write's call has completed. Write calls return ApiResponse<Object>, so
 * only the status wrapper carries meaning.
 */
package com.ml.android.network.api;

import com.ml.android.module.bean.mall.AuditBean;
import com.ml.android.module.bean.mall.MallConfigBean;
import com.ml.android.module.bean.market.MarketClassificationBean;
import com.ml.android.module.bean.shopcart.ShopCartBean;
import com.ml.android.module.bean.shopcart.ShopCartNumBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import unnamed.ApiResponse;

/**
 * Every cart POST sends its arguments as query parameters with no request body.
 * deleteSelectShopCart sends no ids, so which items it removes depends on the selection state set
 * earlier through shopCartSingleSelect and shopCartAllOrNotSelect.
 */
public interface MarketService {


    /**
     * Uses the same path as HomeService.getClassificationList, but parses the elements here into
     * MarketClassificationBean.
     */
    @GET("app/goods/cateList")
    Call<ApiResponse<List<MarketClassificationBean>>> getMarketCategory(@Query("type") String type);

    //添加商品到购物车
    @POST("app/cart/save")
    Call<ApiResponse<Object>> addProduct2shopCart(@Query("productId") long productId,
                                                  @Query("num") int num);

    //获取到购物车里面的数据
    @GET("app/cart/list")
    Call<ApiResponse<List<ShopCartBean>>> getShopCartList();

    //购物车的单选
    @POST("app/cart/select")
    Call<ApiResponse<Object>> shopCartSingleSelect(@Query("id") long id,
                                                   @Query("status") boolean status);

    //全选和取消全选
    @POST("app/cart/selectAll")
    Call<ApiResponse<Object>> shopCartAllOrNotSelect(@Query("status") boolean status);

    //更新购物车的数量
    @POST("app/cart/update")
    Call<ApiResponse<Object>> shopCartNumUpdate(@Query("id") long id,
                                                @Query("num") int num);

    //删除购物车选中的数据
    @POST("app/cart/delete")
    Call<ApiResponse<Object>> deleteSelectShopCart();

    //查询购物车的总数
    @GET("app/cart/count")
    Call<ApiResponse<ShopCartNumBean>> getShopCartNum();

    //商城信息
    @GET("app/mallConfig/detail")
    Call<ApiResponse<MallConfigBean>> getMallConfig();

    //提现的时候，获取审核信息
    @GET("app/rechargeWithdrawal/getWithdrawalDetail")
    Call<ApiResponse<AuditBean>> getWithdrawDetail();

}
