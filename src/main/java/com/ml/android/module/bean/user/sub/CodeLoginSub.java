/*
 * Request body of two strings. The no-argument constructor leaves both null; the two-argument one
 * takes code first and mobile second, so a swapped call still compiles but sends the wrong values.
 */
package com.ml.android.module.bean.user.sub;

/**
 * The JSON body of login/mobileCodeLogin.
 */
public class CodeLoginSub {
    private String code;
    private String mobile;

    public CodeLoginSub() {
    }

    public CodeLoginSub(String code, String mobile) {
        this.code = code;
        this.mobile = mobile;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
