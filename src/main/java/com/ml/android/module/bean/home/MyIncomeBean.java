/*
 * A plain holder for one money movement. Every field has a getter and setter, and nothing is
 * computed or checked, so the list shows the values as they came in.
 */
package com.ml.android.module.bean.home;

/**
 * One row of the income/expense list (user/getListIncome); groupType is the page's type ("income"
 * or "expend"), copied onto each row by the screen.
 */
public class MyIncomeBean {
    /**
     * type and status stay as the server's strings; nothing here maps them to constants.
     */
    private String type;
    private String status;
    private double amount;
    private String orderSn;
    /**
     * A preformatted time string; nothing here parses it.
     */
    private String createTime;
    /**
     * null until setGroupType is called, because a freshly parsed row has no group.
     */
    private String groupType;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }
}
