/*
 * Holds a red-packet amount and a token string; since there is no constructor, amount starts at
 * 0.0 and the token at null until set.
 */
package com.ml.android.module.bean.mine.myservice;

/**
 * 红包
 */
public class RedPacketRead {
    private double amount;
    private String hotPacketToken;

    public double getAmount() {
        return amount;
    }

    public String getHotPacketToken() {
        return hotPacketToken;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setHotPacketToken(String hotPacketToken) {
        this.hotPacketToken = hotPacketToken;
    }
}
