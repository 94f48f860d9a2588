/*
 * Keeps the login token both in PreferenceCache, which persists it, and in the static
 * BaseParams.TOKEN. Login writes both. isLogin reads only the stored value, so it reflects the
 * cache even if BaseParams has been reset. signOut clears the user fields and the stored token,
 * deletes the push alias, and navigates to the login route.
 */
package com.ml.android.common.logic;

import cn.jpush.android.api.JPushInterface;

import com.ml.android.common.BaseParams;
import com.ml.android.module.act.MainAct;

import unnamed.ActivityStack;
import unnamed.Router;
import unnamed.PreferenceCache;
import unnamed.StringUtils;

/**
 * 用户
 */

public class UserLogic {

    /**
     * 登录成功时调用
     */
    public static void Login(String token) {
        //保存token
        PreferenceCache.getInstance().put("token", token);
        BaseParams.TOKEN = token;
    }

    /**
     * 判断是否登录
     */
    public static boolean isLogin() {
        String token = PreferenceCache.getInstance().get("token", "");
        return !StringUtils.isEmpty(token);
    }

    /**
     * 登出
     */
    public static void signOut() {
        BaseParams.TOKEN = "";
        //清空用户数据
        BaseParams.userMobile = "";
        BaseParams.IS_VIP = false;
        BaseParams.IS_REAL_NAME = true;
        BaseParams.SHOW_REAL_NAME = false;
        //清除token
        PreferenceCache.getInstance().remove("token");
        JPushInterface.deleteAlias(ActivityStack.currentActivity(), 1);
        Router.getInstance().build("/factory/login").navigation();

        // The current activity is closed unless it is MainAct, compared by simple class name.
        if (!ActivityStack.currentActivity().getClass().getSimpleName().equals(MainAct.class.getSimpleName())) {
            ActivityStack.finishCurrentActivity();
        }

    }

}
