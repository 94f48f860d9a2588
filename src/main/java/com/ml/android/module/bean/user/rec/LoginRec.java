package com.ml.android.module.bean.user.rec;

/**
 * The answer of a login: the token to send and the user id.
 */
public class LoginRec {
    private String token;
    private long userId;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
