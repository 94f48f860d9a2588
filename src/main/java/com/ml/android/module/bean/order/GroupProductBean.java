/*
 * Plain data for one product line of an order, with getters and setters that copy fields
 * unchanged. It implements Serializable and every field is a primitive or a String, so an instance
 * can go into an Intent or Bundle extra as it is.
 */
package com.ml.android.module.bean.order;

import java.io.Serializable;

/**
 * One product line of an order.
 */
public class GroupProductBean implements Serializable {
    private long id;
    /**
     * The id of the order this line belongs to, separate from id, which is the line's own id.
     */
    private long orderId;
    private long goodsId;
    private long productId;
    private String goodsName;
    private String picUrl;
    private String specification;
    private int number;
    /**
     * Price as a double: 3 times 9.9 evaluates to 29.700000000000003, so round any product with
     * number before display.
     */
    private double price;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
