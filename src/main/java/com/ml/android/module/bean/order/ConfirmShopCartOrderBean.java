/*
 * Carries the same address, two flags and order token as ConfirmOrderBean, but its goods list
 * holds ShopCartBean entries instead of ConfirmGoodsListBean ones. Accessors read and write fields
 * directly, with no checks or copies.
 */
package com.ml.android.module.bean.order;

import com.ml.android.module.bean.mine.address.AddressDetailBean;
import com.ml.android.module.bean.shopcart.ShopCartBean;

import java.util.List;

/**
 * 确认订单
 */
public class ConfirmShopCartOrderBean {

    private AddressDetailBean address;
    private boolean cartStatus;
    private boolean collageStatus;
    /**
     * Kept as an opaque String; no format or emptiness check is made here.
     */
    private String orderToken;
    /**
     * Null until setGoodsList is called; getGoodsList returns the stored list itself, so changes
     * made through it show here.
     */
    private List<ShopCartBean> goodsList;

    public AddressDetailBean getAddress() {
        return address;
    }

    public List<ShopCartBean> getGoodsList() {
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

    public void setGoodsList(List<ShopCartBean> goodsList) {
        this.goodsList = goodsList;
    }

    public void setOrderToken(String orderToken) {
        this.orderToken = orderToken;
    }
}
