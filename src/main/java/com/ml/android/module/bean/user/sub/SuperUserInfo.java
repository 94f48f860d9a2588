/*
 * Plain holder for the inviting user's profile. Getters and setters copy values unchanged and do
 * no checks, so null strings pass through.
 */
package com.ml.android.module.bean.user.sub;

/**
 * The user who invited this one (user/getSuperUser).
 */
public class SuperUserInfo {
    /**
     * The numeric id; a value that was never set reads as 0.
     */
    private long userId;
    private String username;
    private String alias;
    private String avatar;
    /**
     * The phone number is kept as a string, so a leading zero or plus sign is preserved.
     */
    private String mobile;
    /**
     * Kept as text; no format is checked here.
     */
    private String code;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
