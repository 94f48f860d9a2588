package com.ml.android.module.bean.user;

/**
 * A payment type (app/payType/list): type alipay, weixin or bank; select is the screen's choice.
 */
public class PayListBean {
    private String type;
    private String name;
    private boolean select;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
