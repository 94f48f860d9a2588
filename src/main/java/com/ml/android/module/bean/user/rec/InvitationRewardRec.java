/*
 * Holds one record: a creation-time string, a money amount, an order serial string and a type
 * string, each with a getter and setter. Money is a double, so repeated sums can drift by
 * rounding. Unset strings are null and money is 0.0.
 */
package com.ml.android.module.bean.user.rec;

public class InvitationRewardRec {

    private String createTime;
    private double money;
    private String orderSn;
    private String type;

    public String getCreateTime() {
        return createTime;
    }

    public double getMoney() {
        return money;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getType() {
        return type;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setType(String type) {
        this.type = type;
    }
}
