/*
 * Declares the Retrofit endpoints the app calls, as suspend functions run inside a coroutine. They
 * cover the VIP record list, account recovery by username or mobile, SMS code sending, and
 * category lists for an activity id. Every argument is sent as a query parameter, even on the POST
 * calls, so no request has a body. Four calls return nullable wrappers, so callers must handle a
 * null response as well as a null data field.
 */
package com.ml.android.network.api

import com.ml.android.common.ListData
import com.ml.android.module.bean.home.VipHistoryBean
import com.ml.android.module.bean.market.MarketClassificationBean
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import unnamed.ApiResponse
import unnamed.ApiResult

/**
 * VipHistory reads getVipHistoryList and expects data.list to be present; if it is missing, that
 * load is abandoned.
 */
interface KtApiService {
    /**
     * 获取VIP会员记录
     * */
    @GET("app/member/memberLogList")
    suspend fun getVipHistoryList(): ApiResponse<ListData<VipHistoryBean?>>

    /**
     * 根据用户名找手机号码
     * */
    @POST("user/getMobileByUsername")
    suspend fun getMobileByUserName(@Query("username") username: String?): ApiResult<Any>?

    /**
     * 重置密码
     * @param username 用户名
     * @param code 短信验证码
     * @param password 密码
     * */
    @POST("user/updateUserPasswordByUsername")
    suspend fun confirmForgetPwd(
        @Query("username") username: String?,
        @Query("code") code: String?,
        @Query("password") password: String?
    ): ApiResponse<Any>?

    /**
     * 获取短信验证码
     * @param username 用户名
     * @param mobile 手机号
     * @param refer 操作
     * */
    @POST("sms/sendSms")
    suspend fun sendSms(
        @Query("username") username: String, @Query("mobile") mobile: String,
        @Query("refer") refer: String
    ): ApiResponse<Any>?

    /**
     * 根据手机号查询账号
     * @param mobile 手机号码
     * */
    @GET("user/getListUsernameByMobile")
    suspend fun getAccountListByMobile(@Query("mobile") mobile: String?): ApiResponse<ListData<String>>?

    @GET("app/activity/getListCategoryByActivityId")
    suspend fun getListByActivityId(@Query("id") id: Long): ApiResponse<ListData<MarketClassificationBean>>
}
