/*
 * Describes one withdrawal record: a numeric withdrawal type, a time kept as text, a balance, a
 * handling fee and a card number. The constructor sets all five fields in one call, while the
 * no-argument constructor and setters fill them one at a time.
 */
package com.ml.android.module.bean.mine;

/**
 * 提现明细
 */
public class WithdrawDetailBean {
    /**
     * An int code; this class maps none of its values to a meaning.
     */
    private int withdrawType;
    private String time;
    private double balance;
    /**
     * Stored apart from balance; nothing here adds or subtracts the fee.
     */
    private double handlingFee;
    private String cardNumber;

    public double getBalance() {
        return balance;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public double getHandlingFee() {
        return handlingFee;
    }

    public String getTime() {
        return time;
    }

    public int getWithdrawType() {
        return withdrawType;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setHandlingFee(double handlingFee) {
        this.handlingFee = handlingFee;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setWithdrawType(int withdrawType) {
        this.withdrawType = withdrawType;
    }

    public WithdrawDetailBean(int withdrawType, String time, double balance, double handlingFee, String cardNumber) {
        this.withdrawType = withdrawType;
        this.time = time;
        this.balance = balance;
        this.handlingFee = handlingFee;
        this.cardNumber = cardNumber;
    }

    public WithdrawDetailBean() {
    }
}
