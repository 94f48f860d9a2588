package com.ml.android.module.bean.user;

/**
 * The payment order of a recharge or VIP purchase: type "alipay" gives the Alipay order string in
 * result, others the cashier payload.
 */
public class RechargeBean {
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
