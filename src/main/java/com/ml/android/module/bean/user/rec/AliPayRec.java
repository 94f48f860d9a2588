package com.ml.android.module.bean.user.rec;

/**
 * The payment order of app/order/aliPay: type and the order string in result.
 */
public class AliPayRec {
    private String type;
    private String result;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
