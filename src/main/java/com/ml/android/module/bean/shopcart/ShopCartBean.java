/*
 * Holds one record made of ids, a name, a serial string, a picture link, a unit price, a quantity,
 * a nested ProductEntityBean and a checked flag. All are plain fields with getters and setters and
 * no computed values. Unset numbers are 0, booleans false and references null. Nothing here
 * multiplies price by number, so any total is worked out by callers.
 */
package com.ml.android.module.bean.shopcart;

import com.ml.android.module.bean.order.ProductEntityBean;

public class ShopCartBean {

    private String createTime;
    private boolean deleted;
    private long goodsId;
    private String goodsName;
    private String goodsSn;
    private long id;
    private int number;
    private String picUrl;
    /**
     * The price is a double, so a total picks up binary rounding. For example, price 0.1 times
     * number 3 gives 0.30000000000000004, so round before showing or comparing it.
     */
    private double price;
    /**
     * Stored by reference and null until set, so callers that dereference getProductEntity() must
     * handle null.
     */
    private ProductEntityBean productEntity;
    private long productId;
    /**
     * Typed Object, so this holds whatever was assigned. Callers must check its runtime type
     * before casting, or a ClassCastException follows.
     */
    private Object updateTime;
    private long userId;

    /**
     * Defaults to false and changes only through setChecked. No other field affects it.
     */
    private boolean checked;

    public String getCreateTime() {
        return createTime;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsSn() {
        return goodsSn;
    }

    public long getId() {
        return id;
    }

    public int getNumber() {
        return number;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public double getPrice() {
        return price;
    }

    public ProductEntityBean getProductEntity() {
        return productEntity;
    }

    public long getProductId() {
        return productId;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public long getUserId() {
        return userId;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsSn(String goodsSn) {
        this.goodsSn = goodsSn;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProductEntity(ProductEntityBean productEntity) {
        this.productEntity = productEntity;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
