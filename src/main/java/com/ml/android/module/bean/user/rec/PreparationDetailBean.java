/*
 * Plain holder for one money-movement record; getters and setters copy fields unchanged, with no
 * checks. Text fields such as type, status and createTime stay as the strings received and are not
 * parsed here.
 */
package com.ml.android.module.bean.user.rec;

/**
 * One recharge or withdrawal record (app/rechargeWithdrawal/list).
 */
public class PreparationDetailBean {
    private long id;
    private String type;
    private String status;
    /**
     * The record's amount as a double. It is stored apart from serviceCharge, and no relation
     * between the two is enforced here.
     */
    private double amount;
    private String bankName;
    /**
     * The card number is kept as a string, so leading zeros and long runs of digits survive
     * unchanged.
     */
    private String bankNo;
    private String createTime;
    private String resource;
    /**
     * The fee as a double; a value that was never set reads as 0.0, not null.
     */
    private double serviceCharge;
    /**
     * A further double; like the other amounts it defaults to 0.0 when never set.
     */
    private double singleAmount;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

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

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public double getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(double serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public double getSingleAmount() {
        return singleAmount;
    }

    public void setSingleAmount(double singleAmount) {
        this.singleAmount = singleAmount;
    }
}
