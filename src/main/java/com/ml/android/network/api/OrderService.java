/*
 * Declares Retrofit calls for mall and group orders: paged order lists, order detail, checkout,
 * order creation, balance payment, after-sale requests, red packet counts and claims, address
 * changes, failure log upload and reservations. Each method returns a Call that does nothing until
 * it is executed or enqueued. Each response is wrapped in ApiResponse, with PageData around the
 * paged lists. The calls are separate declarations, so callers decide their order. The one
 * exception is balancePay, which takes an orderSn that must name an order that already exists,
 * such as one from createMallOrder.
 */
package com.ml.android.network.api;

import com.ml.android.module.bean.mall.MallOrderBean;
import com.ml.android.module.bean.order.ConfirmOrderBean;
import com.ml.android.module.bean.order.ConfirmShopCartOrderBean;
import com.ml.android.module.bean.order.GroupOrderInfo;
import com.ml.android.module.bean.order.OrderEntity;
import com.ml.android.module.bean.order.RedPacketNumBean;
import com.ml.android.module.bean.order.SubmitOrderRec;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import unnamed.ApiResponse;
import unnamed.PageData;

/**
 * orderCheckout and orderCheckoutByCart post to the same checkout path and differ only in the bean
 * the response is parsed into, so the caller chooses the parser according to whether the purchase
 * started from the cart. Methods that take a Map send each entry as a query parameter, even on
 * POST. uploadADFailLog takes a boxed Long, and Retrofit omits a query parameter whose value is
 * null, so a null orderId is simply left out. The paged lists send pageNo and pageSize exactly as
 * given.
 */
public interface OrderService {
    //获取用户商城订单列表
    @GET("app/order/list")
    Call<ApiResponse<PageData<MallOrderBean>>> getMallOrderList(@Query("status") String status,
                                      @Query("pageNo") int pageNo,
                                      @Query("pageSize") int pageSize);

    //获取用户拼团订单列表
    @GET("app/collageOrder/list")
    Call<ApiResponse<PageData<GroupOrderInfo>>> getCollageOrderList(@Query("status") String status,
                                           @Query("pageNo") int pageNo,
                                            @Query("pageSize") int pageSize);

    //根据订单id获取到订单详情
    @GET("app/order/getOrderById")
    Call<ApiResponse<OrderEntity>> getOrderDetailById(@Query("orderId") long orderId, @Query("isAftersale") boolean isAfterSale);

    //订单结算
    @POST("app/order/checkout")
    Call<ApiResponse<ConfirmOrderBean>> orderCheckout(@QueryMap Map<String, Object> params);

    //订单结算---从购物车
    @POST("app/order/checkout")
    Call<ApiResponse<ConfirmShopCartOrderBean>> orderCheckoutByCart(@QueryMap Map<String, Object> params);

    //创建订单
    @POST("app/order/create")
    Call<ApiResponse<SubmitOrderRec>> createMallOrder(@QueryMap Map<String, Object> params);

    //余额支付
    @POST("app/order/pay")
    Call<ApiResponse<Object>> balancePay(@Query("orderSn") String orderSn,
                                         @Query("payPassword") String payPassword);

    //提交售后
    @POST("app/aftersale/save")
    Call<ApiResponse<Object>> submitRefundOrder(@QueryMap Map<String, Object> params);

    //获取红包数量
    @GET("app/collageOrder/getHotPacketNum")
    Call<ApiResponse<RedPacketNumBean>> getRedPacketNum();

    //一键领取红包
    @GET("app/collageOrder/getOneKeyGetHotPacket")
    Call<ApiResponse<Object>> onKeyGetRedPacker();

    //新版一键领取红包
    @GET("app/collageOrder/getOneKeyGetHotPacketNew")
    Call<ApiResponse<Object>> onKeyGetRedPackerNew();

    //更新拼团订单的地址
    @POST("app/collageOrder/updateOrderAddress")
    Call<ApiResponse<Object>> updateOrderAddress(@Query("orderId") long orderId, @Query("addressId") long addressId);

    //上传失败日志
    @POST("app/collageOrder/uploadFailLog")
    Call<ApiResponse<Object>> uploadADFailLog(@Query("errorCode") String code, @Query("errorMsg") String errorMsg, @Query("orderId") Long orderId);

    //提交预约订单
    @POST("app/collageOrder/subscribeOrder")
    Call<ApiResponse<Object>> createGroupOrder(@QueryMap Map<String, Object> params);
}
