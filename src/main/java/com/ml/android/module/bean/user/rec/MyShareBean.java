package com.ml.android.module.bean.user.rec;

/**
 * The user's invite code and share page address (user/getShareUrl).
 */
public class MyShareBean {
    private String code;
    private String url;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
