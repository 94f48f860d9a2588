/*
 * Wraps one MallConfigDetail in its detail field, which stays null until setDetail stores a
 * reference.
 */
package com.ml.android.module.bean.mall;

public class MallConfigBean {

    private MallConfigDetail detail;

    public MallConfigDetail getDetail() {
        return detail;
    }

    public void setDetail(MallConfigDetail detail) {
        this.detail = detail;
    }
}
