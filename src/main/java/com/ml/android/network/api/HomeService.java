/*
 * Declares the Retrofit calls behind home-screen data: notices, banners, category lists, paged
 * products, product detail, a group count, update info and an activity check. Each method returns
 * an unexecuted Call that the caller must execute or enqueue, and each response arrives wrapped in
 * ApiResponse. The relative paths resolve against the base URL of the Retrofit instance that
 * builds this interface.
 */
package com.ml.android.network.api;

import com.ml.android.common.ListData;
import com.ml.android.module.bean.home.EntityActivity;
import com.ml.android.module.bean.home.HomeAreaBean;
import com.ml.android.module.bean.home.rec.AnnouncementBean;
import com.ml.android.module.bean.home.rec.BannerBean;
import com.ml.android.module.bean.home.sub.ProductBean;
import com.ml.android.module.bean.mall.MallProductDetailBean;
import com.ml.android.module.bean.mine.myservice.AppUpdateBean;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import unnamed.ApiResponse;
import unnamed.PageData;

/**
 * 首页的接口
 */
public interface HomeService {

    @GET("app/notice/list")
    Call<ApiResponse<ListData<AnnouncementBean>>> getAnnouncement();

    @GET("app/banner/list")
    Call<ApiResponse<ListData<BannerBean>>> getBanner(@Query("type") String type);

    /**
     * Uses the same app/goods/cateList path as MarketService.getMarketCategory but parses the
     * elements as HomeAreaBean, so the two calls differ only in how the response is read.
     */
    @GET("app/goods/cateList")
    Call<ApiResponse<List<HomeAreaBean>>> getClassificationList(@Query("type") String type);

    /**
     * Each map entry becomes its own query parameter, so paging and filter keys come entirely from
     * the caller.
     */
    @GET("app/goods/list")
    Call<ApiResponse<PageData<ProductBean>>> getProductList(@QueryMap Map<String, Object> params);

    @GET("app/goods/getGoodsById")
    Call<ApiResponse<MallProductDetailBean>> getProductDetailById(@Query("id") long id);

    @GET("user/getUserGroupNumByCategoryIdAndUserId")
    Call<ApiResponse<String>> getUserGroupNum(@Query("categoryId") int id);

    @GET("app/version/getNewVersion")
    Call<ApiResponse<AppUpdateBean>> getUpdateInfo(@Query("type") String type);

    //活动是否存在
    @GET("app/activity/getActivity")
    Call<ApiResponse<EntityActivity>> getActivityExist();
}
