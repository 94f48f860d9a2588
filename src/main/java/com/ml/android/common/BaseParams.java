/*
 * Holds app-wide constants (SDK ids, package and preference names, storage root, HTTP and
 * WebSocket endpoints) and mutable static fields that act as shared login and user state for the
 * whole process.
 */
package com.ml.android.common;

import com.ml.android.module.bean.user.rec.UserInfo;

import unnamed.StoragePaths;

public class BaseParams {
    public static final boolean IS_DEBUG = false;
    /**
     * 广点通id
     */
    public static final String AD_SPLASH_ID = "YOUR_GDT_SPLASH_ID";
    public static final String AD_APP_ID = "YOUR_GDT_APP_ID";
    public static final String AD_VIDEO_ID = "YOUR_GDT_VIDEO_ID";
    public static final String REAL_PACKAGE_NAME = "com.ml.group";
    public static final String SP_NAME = "basic_params";
    /**
     * 根目录
     */
    public static final String ROOT_PATH = StoragePaths.getRootPath() + "/factory";
    public static final String WS_PATH = "/web/public/server";
    public static final int WS_PORT = 80;
    public static final String WS_SCHEME = "ws";
    public static final String WS_TOKEN = "";

    /**
     * 测试环境地址
     */
    private static final String URI_AUTHORITY_BETA = "http://192.168.0.109:9010";
    /**
     * 公网域名
     */
    private static final String URI_AUTHORITY_RELEASE = "https://api.mall.example";
    private static final String URI_AUTHORITY = "https://api.mall.example";
    /**
     * 测试环境host
     */
    private static final String WS_HOST_BETA = "192.168.43.31";
    /**
     * 正式环境host
     */
    private static final String WS_HOST_RELEASE = "192.168.43.31";
    /**
     * BundleKeys defines keys with matching WS_ names.
     */
    public static final String WS_HOST = "192.168.43.31";

    /**
     * URI的根路径。实际请求 server + URI_PATH
     */
    private static final String URI_PATH = "/app/";

    /**
     * Built once at class load from URI_AUTHORITY plus URI_PATH, so it ends with a slash.
     */
    public static final String URI = BaseParams.URI_AUTHORITY + BaseParams.URI_PATH;

    /**
     * The static fields from here on are not final and are shared by all code in the process;
     * userInfo stays null until some code assigns it.
     */
    public static String TOKEN = "";

    // 用户手机号
    public static String userMobile = "";

    public static boolean IS_VIP = false;

    //是否设置支付密码
    public static boolean isPayPassword = false;

    //是否进行实名认证
    public static boolean IS_REAL_NAME = true;

    //是否显示实名认证
    public static boolean SHOW_REAL_NAME = false;

    //是否进行协议
    public static boolean AGREE_PROTOCOL = false;

    public static UserInfo userInfo = null;
}
