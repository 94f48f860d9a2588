/*
 * Request body holding two strings. The no-argument constructor leaves both null; the two-argument
 * one takes mobile first and password second, and since both are strings a swapped call still
 * compiles.
 */
package com.ml.android.module.bean.user.sub;

/**
 * The JSON body of login/passwordLoginNew; mobile may also hold the username.
 */
public class PasswordLoginSub {
    private String mobile;
    private String password;

    public PasswordLoginSub() {
    }

    public PasswordLoginSub(String mobile, String password) {
        this.mobile = mobile;
        this.password = password;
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
}
