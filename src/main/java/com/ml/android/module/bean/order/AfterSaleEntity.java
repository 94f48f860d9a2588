/*
 * Holds one after-sale request as plain fields, with no validation. Each getter returns its field,
 * and each setter stores its argument unchanged, so null strings and any numbers pass straight
 * through.
 */
package com.ml.android.module.bean.order;

/**
 * An after-sale request of an order; pictures is a comma-separated list of addresses.
 */
public class AfterSaleEntity {
    private long id;
    private String aftersaleSn;
    /**
     * The numeric kind of the request. Unlike status it is an int, so a value that was never set
     * reads as 0.
     */
    private int type;
    private String status;
    /**
     * The money amount as a double, so adding several amounts can carry binary rounding error;
     * format it before showing.
     */
    private double amount;
    private String reason;
    private String comment;
    private String mobile;
    /**
     * Kept as one unsplit string; splitting on commas is left to the caller.
     */
    private String pictures;
    /**
     * The timestamp kept as text exactly as received, and never parsed here.
     */
    private String createTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAftersaleSn() {
        return aftersaleSn;
    }

    public void setAftersaleSn(String aftersaleSn) {
        this.aftersaleSn = aftersaleSn;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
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

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPictures() {
        return pictures;
    }

    public void setPictures(String pictures) {
        this.pictures = pictures;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
