/*
 * Declares the Retrofit calls for the account side: SMS codes, registration and login, profile and
 * password changes, real-name and payout details, addresses, balances, income and friend lists,
 * recharge, membership, withdrawal, red packets and order counts. Each method returns a Call that
 * does nothing until it is executed or enqueued, and every response is wrapped in ApiResponse,
 * with PageData, ListData or DataBean around list payloads. Some flows need calls in order. A code
 * from sendSMS or outSideSendSMS is later checked by verifySmsCode. getHotPacketRead comes before
 * getHotPacket.
 */
package com.ml.android.network.api;

import com.ml.android.common.DataBean;
import com.ml.android.common.ListData;
import com.ml.android.common.User;
import com.ml.android.module.bean.home.MyIncomeBean;
import com.ml.android.module.bean.home.RedEnvelopeBean;
import com.ml.android.module.bean.home.VipHistoryBean;
import com.ml.android.module.bean.home.sub.RegisterSub;
import com.ml.android.module.bean.mine.ProfitBean;
import com.ml.android.module.bean.mine.address.AddAddressSub;
import com.ml.android.module.bean.mine.address.AddressDetailBean;
import com.ml.android.module.bean.mine.address.ProvinceBean;
import com.ml.android.module.bean.mine.myservice.RedPacketRead;
import com.ml.android.module.bean.mine.myservice.UserRealInfo;
import com.ml.android.module.bean.mine.myservice.VipListBean;
import com.ml.android.module.bean.mine.myservice.WaitBalanceBean;
import com.ml.android.module.bean.order.CanReserveBean;
import com.ml.android.module.bean.order.GetHostPacketBean;
import com.ml.android.module.bean.user.PayListBean;
import com.ml.android.module.bean.user.RechargeBean;
import com.ml.android.module.bean.user.rec.AliPayRec;
import com.ml.android.module.bean.user.rec.InvitationRewardRec;
import com.ml.android.module.bean.user.rec.LoginRec;
import com.ml.android.module.bean.user.rec.MyBestFriendBean;
import com.ml.android.module.bean.user.rec.MyFansDetailRec;
import com.ml.android.module.bean.user.rec.MyShareBean;
import com.ml.android.module.bean.user.rec.NumberBean;
import com.ml.android.module.bean.user.rec.PreparationDetailBean;
import com.ml.android.module.bean.user.sub.CodeLoginSub;
import com.ml.android.module.bean.user.sub.OrderNumberBean;
import com.ml.android.module.bean.user.sub.PasswordLoginSub;
import com.ml.android.module.bean.user.sub.SuperUser;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import unnamed.ApiResponse;
import unnamed.PageData;

/**
 * Only register, codeLogin, pwdLogin and addAddress carry a request body, which the Retrofit
 * converter builds from a submission object; every other method sends its arguments as query
 * parameters. signOut and logOut both post without parameters but to different paths, login/logout
 * and login/cancel, and the second is the account cancellation.
 */
public interface UserService {
    //获取到验证码
    @POST("sms/sendSms")
    Call<ApiResponse<Object>> sendSMS(@Query("username") String username,
                                      @Query("mobile") String phone,
                                      @Query("refer") String type);

    //注册
    @POST("app/register")
    Call<ApiResponse<Object>> register(@Body RegisterSub register);

    //验证码登录
    @POST("login/mobileCodeLogin")
    Call<ApiResponse<LoginRec>> codeLogin(@Body CodeLoginSub registerSub);

    //密码登录
    @POST("login/passwordLoginNew")
    Call<ApiResponse<LoginRec>> pwdLogin(@Body PasswordLoginSub loginSub);

    //退出登录
    @POST("login/logout")
    Call<ApiResponse<Object>> signOut();

    /**
     * Sends no parameters, so the account is identified by something outside this method's
     * arguments.
     */
    @GET("user/getUserInfo")
    Call<ApiResponse<User>> getUserInfo();

    /**
     * Returns the pending balance summary; getWaitBalanceList returns the itemised entries as
     * pages of RedEnvelopeBean.
     */
    @GET("user/getUserWaitBalance")
    Call<ApiResponse<WaitBalanceBean>> getWaitBalance();

    @GET("user/getUserHotPacketList")
    Call<ApiResponse<PageData<RedEnvelopeBean>>> getWaitBalanceList(@Query("pageNo") int pageNo,
                                                                   @Query("pageSize") int pageSize,
                                                                   @Query("startDate") String startDate,
                                                                   @Query("endDate") String endDate);

    /**
     * Each map entry becomes its own query parameter. Retrofit rejects a map containing a null key
     * or null value when it builds the request, so callers must omit unused filters rather than
     * set them to null.
     */
    @GET("user/getListProfit")
    Call<ApiResponse<ProfitBean>> getProfit(@QueryMap Map<String, Object> map);
    //用户我的名片分享信息
    @GET("user/getShareUrl")
    Call<ApiResponse<MyShareBean>> getShareInfo();

    /**
     * Takes no parameters and returns the whole region list in one unpaged response.
     */
    @GET("app/region/list")
    Call<ApiResponse<List<ProvinceBean>>> getRegionList();

    /**
     * Returns the saved addresses unpaged; getAddressDetail takes one of their ids to load a
     * single entry.
     */
    @GET("app/address/list")
    Call<ApiResponse<List<AddressDetailBean>>> getMyAddressList();

    /**
     * id is sent as a query parameter; the same kind of id is used by deleteAddressById and
     * setDefaultAddress.
     */
    @GET("app/address/detail")
    Call<ApiResponse<AddressDetailBean>> getAddressDetail(@Query("id") long id);

    /**
     * The only address call with a body; delete and setDefault below send just an id in the query
     * string.
     */
    @POST("app/address/save")
    Call<ApiResponse<Object>> addAddress(@Body AddAddressSub addAddressSub);

    @POST("app/address/delete")
    Call<ApiResponse<Object>> deleteAddressById(@Query("id") long id);

    /**
     * isDefault is sent as the text true or false, so this single call both sets and clears the
     * default flag on the address with the given id.
     */
    @POST("app/address/setDefault")
    Call<ApiResponse<Object>> setDefaultAddress(@Query("isDefault") boolean isDefault,
                                                @Query("id") long id);

    /**
     * The new name travels in the query string of a POST, not in a body.
     */
    @POST("user/updateUserName")
    Call<ApiResponse<Object>> updateUserName(@Query("username")String userName);

    /**
     * Takes a url string rather than file data, so the image has to be hosted somewhere before
     * this call, for example through OssService.upLoadFile.
     */
    @POST("user/updateUserHeadImg")
    Call<ApiResponse<Object>> updateUserAvatar(@Query("url")String url);

    /**
     * Both password and twoPassword are sent in the query string; this declaration does not check
     * that they match.
     */
    @POST("user/updateUserPayPassword")
    Call<ApiResponse<Object>> updatePayPassword(@Query("password") String password,
                                                @Query("twoPassword") String twoPassword);

    /**
     * Same shape as updatePayPassword but targets the login password path.
     */
    @POST("user/updateUserPassword")
    Call<ApiResponse<Object>> updateLoginPwd(@Query("password") String password,
                                                @Query("twoPassword") String twoPassword);

    /**
     * Checks a code issued by sendSMS or outSideSendSMS; the type string is passed through
     * unchanged.
     */
    @POST("user/checkUserCode")
    Call<ApiResponse<Object>> verifySmsCode(@Query("code") String code, @Query("type") String type);

    //获取到实名信息
    @GET("user/getUserReal")
    Call<ApiResponse<UserRealInfo>> getUserRealInfo();

    /**
     * Submits the card name and number for real-name verification; getUserRealInfo reads the
     * stored result back.
     */
    @POST("user/realName")
    Call<ApiResponse<Object>> verifiedRealName(@Query("cardName") String cardName, @Query("cardNo") String cardNo);

    //保存支付宝信息
    @POST("user/saveZfb")
    Call<ApiResponse<Object>> saveAliPay(@Query("name") String name,
                                         @Query("accountNumber") String accountNumber);

    //保存银行卡信息
    @POST("user/saveBank")
    Call<ApiResponse<Object>> saveBankPay(@Query("bankName") String bankName,
                                          @Query("bankNo") String bankNo,
                                          @Query("name") String accountName);

    //获取支付方式列表
    @GET("app/payType/list")
    Call<ApiResponse<List<PayListBean>>> getPayList();

    //用户佣金列表
    @GET("user/getListIncome")
    Call<ApiResponse<PageData<MyIncomeBean>>> getListIncome(@QueryMap Map<String, Object> params);
    //用户好友列表
    @GET("user/getUserFriend")
    Call<ApiResponse<PageData<MyBestFriendBean>>> getBestFriendList(
            @QueryMap Map<String, Object> params);

    /**
     * Takes the same parameters and returns the same result type as getBestFriendList but uses a
     * different path, so both lists page the same way and fill the same bean.
     */
    @GET("user/getUserInterpulsion")
    Call<ApiResponse<PageData<MyBestFriendBean>>> getNormalFriendList(
            @QueryMap Map<String, Object> params);

    //获取超级用户信息
    @GET("user/getSuperUser")
    Call<ApiResponse<SuperUser>> getSuperUserInfo();

    //获取用户已发起多少次拼团活动
    @GET("user/getUserCollageNumByCategory")
    Call<ApiResponse<NumberBean>> getUserCollageNum(@Query("categoryId") long categoryId);

    //是否有预约名额
    @GET("user/getUserIsSubscribe")
    Call<ApiResponse<DataBean<CanReserveBean>>> getReserveNum(@Query("categoryId") long categoryId);

    /**
     * The path names a token, and getHotPacket needs a hotPacketToken for the same orderId, so
     * this call comes first for that order. Both calls parse into RedPacketRead.
     */
    @GET("app/collageOrder/getHotPacketToken")
    Call<ApiResponse<RedPacketRead>> getHotPacketRead(@Query("orderId") long orderId);

    /**
     * openNewHotPacket, further down, opens a red packet by orderId alone, without this token
     * step.
     */
    @GET("app/collageOrder/getHotPacket")
    Call<ApiResponse<RedPacketRead>> getHotPacket(@Query("orderId") long orderId,
                                                  @Query("hotPacketToken") String token);

    //获取好友详情
    @GET("user/getUserFriendDetail")
    Call<ApiResponse<MyFansDetailRec>> getUserFriendDetail();

    //获取分享奖励列表
    @GET("user/getUserShareRewardList")
    Call<ApiResponse<PageData<InvitationRewardRec>>> getUserShareRewardList(
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("startDate") String startData,
            @Query("endDate") String endData);

    //充值
    @POST("app/rechargeWithdrawal/recharge")
    Call<ApiResponse<RechargeBean>> recharge(@Query("amount") String amount, @Query("type") String
            type);

    //购买会员
    @POST("app/member/pay")
    Call<ApiResponse<RechargeBean>> buyVip(@Query("id") long id,
                                           @Query("payPassword") String payPassword,
                                           @Query("payType") String payType);

    /**
     * orderSn names an order that already exists, as with OrderService.balancePay, but no pay
     * password is sent here.
     */
    @POST("app/order/aliPay")
    Call<ApiResponse<AliPayRec>> aliPay(@Query("orderSn") String orderSn);

    /**
     * Paged recharge and withdrawal history; paging and filters come only from the map, so the
     * caller has to include the page keys itself.
     */
    @GET("app/rechargeWithdrawal/list")
    Call<ApiResponse<PageData<PreparationDetailBean>>> getPreparationDetail(
            @QueryMap Map<String, Object> params);

    //获取到vip等级列表
    @GET("app/member/list")
    Call<ApiResponse<ListData<VipListBean>>> getMemberList();

    //会员升级记录列表
    @GET("app/member/memberLogList")
    Call<ApiResponse<ListData<VipHistoryBean>>> getVipHistoryList();

    //提交意见反馈
    @POST("app/feedback/save")
    Call<ApiResponse<Object>> feedback(@Query("content") String content,
                                       @Query("images") String image);

    //注销账户
    @POST("login/cancel")
    Call<ApiResponse<Object>> logOut();

    //提现
    @POST("app/rechargeWithdrawal/withdrawal")
    Call<ApiResponse<Object>> withdraw(@QueryMap Map<String, Object> params);

    /**
     * Differs from sendSMS by leaving out the username parameter and posting to a separate path
     * under sms/.
     */
    @POST("sms/updatePasswordSendSms")
    Call<ApiResponse<Object>> outSideSendSMS(@Query("mobile") String phone,
                                             @Query("refer") String type);

    //确认用户已经同意了拼团协议
    @POST("user/saveUserCollageExplain")
    Call<ApiResponse<Object>> userAgreeGroupProtocol();

    //判断当前是否可以提现
    @GET("app/rechargeWithdrawal/getIsWithdrawalTime")
    Call<ApiResponse<Boolean>> canWithdraw();

    //关闭或打开拼团红包开关
    @GET("user/hotPacketOnOrOff")
    Call<ApiResponse<Object>> onOrOffSwitch(@Query("status") String status);

    //获取用户各状态的订单数量
    @GET("app/order/getOrderNum")
    Call<ApiResponse<OrderNumberBean>> getOrderNum();

    //取消订单
    @POST("app/order/cancel")
    Call<ApiResponse<Object>> cancelOrder(@Query("orderSn") String orderSn);

    //新版本打开红包
    @GET("app/collageOrder/getHotPacketNew")
    Call<ApiResponse<RedPacketRead>> openNewHotPacket(@Query("orderId") long orderId);

    //确认收货
    @POST("app/order/receiving")
    Call<ApiResponse<Object>> receiving(@Query("orderSn") String orderSn);

    /**
     * Takes no order id, unlike getHotPacketRead, getHotPacket and openNewHotPacket.
     */
    @GET("app/collageOrder/isGetHostPacket")
    Call<ApiResponse<GetHostPacketBean>> isGetHostPacket();
}
