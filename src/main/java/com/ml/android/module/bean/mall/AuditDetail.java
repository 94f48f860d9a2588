/*
 * A plain holder for the latest pending withdrawal, with getters and setters only and no
 * computation.
 */
package com.ml.android.module.bean.mall;

/**
 * The latest withdrawal under review: amount, fee and the fee per withdrawal.
 */
public class AuditDetail {
    private double amount;
    /**
     * The fee for this withdrawal as the server gives it; it is not derived here from
     * singleAmount.
     */
    private double serviceCharge;
    private double singleAmount;
    /**
     * status and createTime stay as the server's strings.
     */
    private String status;
    private String createTime;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
