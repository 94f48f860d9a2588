/*
 * Holds the userInfo object of the user/getUserInfo answer, read and written through a plain
 * getter and setter.
 */
package com.ml.android.common;

import com.ml.android.module.bean.user.rec.UserInfo;

/**
 * The answer of user/getUserInfo: {"userInfo":{...}}.
 */
public class User {
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
