/*
 * Plain holder for a created order's id, serial number and price, with getters and setters that
 * copy values unchanged.
 */
package com.ml.android.module.bean.order;

/**
 * The order made by app/order/create.
 */
public class SubmitOrderRec {
    private long orderId;
    private String orderSn;
    /**
     * The amount charged, as a double; a value that was never set reads as 0.0.
     */
    private double actualPrice;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public double getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(double actualPrice) {
        this.actualPrice = actualPrice;
    }
}
