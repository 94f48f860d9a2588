/*
 * A plain holder for one past VIP purchase, with getters and setters only and no checks.
 */
package com.ml.android.module.bean.home;

/**
 * One VIP purchase (app/member/memberLogList).
 */
public class VipHistoryBean {
    private long id;
    private String memberName;
    /**
     * What was paid for this purchase, as a plain double.
     */
    private double amount;
    /**
     * The pay date and the validity range are kept as strings from the server and are not parsed
     * or compared here.
     */
    private String payDate;
    private String startDate;
    private String endDate;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
