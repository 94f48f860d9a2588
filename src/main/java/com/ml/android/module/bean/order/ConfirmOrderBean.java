/*
 * Bundles an order-confirmation payload: an address, two status flags, an order token and a list
 * of goods entries. Each accessor reads or writes its field directly, so getGoodsList returns the
 * stored list itself, and edits to it change this bean.
 */
package com.ml.android.module.bean.order;

import com.ml.android.module.bean.mine.address.AddressDetailBean;

import java.util.List;

/**
 * 确认订单
 */
public class ConfirmOrderBean {

    private AddressDetailBean address;
    /**
     * cartStatus and collageStatus both default to false; this class sets neither from the goods
     * list.
     */
    private boolean cartStatus;
    private boolean collageStatus;
    private String orderToken;
    /**
     * Starts null, not empty, until setGoodsList runs, so a caller that reads it first must handle
     * null.
     */
    private List<ConfirmGoodsListBean> goodsList;

    public AddressDetailBean getAddress() {
        return address;
    }

    public List<ConfirmGoodsListBean> getGoodsList() {
        return goodsList;
    }

    public String getOrderToken() {
        return orderToken;
    }

    public boolean isCartStatus() {
        return cartStatus;
    }

    public boolean isCollageStatus() {
        return collageStatus;
    }

    public void setAddress(AddressDetailBean address) {
        this.address = address;
    }

    public void setCartStatus(boolean cartStatus) {
        this.cartStatus = cartStatus;
    }

    public void setCollageStatus(boolean collageStatus) {
        this.collageStatus = collageStatus;
    }

    public void setGoodsList(List<ConfirmGoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public void setOrderToken(String orderToken) {
        this.orderToken = orderToken;
    }
}
