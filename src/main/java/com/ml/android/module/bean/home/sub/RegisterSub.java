/*
 * The fields sent to create an account, with getters and setters only; nothing is validated here.
 */
package com.ml.android.module.bean.home.sub;

/**
 * The JSON body of app/register.
 */
public class RegisterSub {
    private String username;
    private String mobile;
    /**
     * Held as given, in plain text, until the body is sent.
     */
    private String password;
    /**
     * The verification code the user typed.
     */
    private String code;
    /**
     * The inviter's code; it may be left null when there is none.
     */
    private String referCode;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getReferCode() {
        return referCode;
    }

    public void setReferCode(String referCode) {
        this.referCode = referCode;
    }
}
