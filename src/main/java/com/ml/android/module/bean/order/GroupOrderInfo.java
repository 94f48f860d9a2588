/*
 * Holds one group order record: ids, an order number, consignee and contact text, a message,
 * prices, payment, refund and shipping details, status codes, user data, flags and a product list.
 * Every accessor reads or writes one field directly, with no validation, conversion or derived
 * value, so this class enforces no rule tying the prices or statuses together.
 */
package com.ml.android.module.bean.order;

import java.util.List;

public class GroupOrderInfo {

    /**
     * id, userId and categoryId are longs, while groupId is an int, so a group id above
     * Integer.MAX_VALUE cannot be held.
     */
    private long id;
    private String orderSn;
    /**
     * aftersaleStatus and orderStatus are int codes, while requestStatus, collageStatus and
     * orderType are Strings; none of these values is interpreted here.
     */
    private int aftersaleStatus;
    private String consignee;
    private String mobile;
    private String message;
    private int groupId;
    /**
     * A String rather than a boolean; its accessors keep the full name, as getIsSpellIn and
     * setIsSpellIn.
     */
    private String isSpellIn;
    /**
     * goodsPrice, freightPrice and orderPrice are separate doubles defaulting to 0.0, and
     * orderPrice is not computed from the other two. With goodsPrice 20.0 and freightPrice 5.0,
     * for example, orderPrice stays 0.0 unless setOrderPrice is called.
     */
    private double goodsPrice;
    private double freightPrice;
    private double orderPrice;
    /**
     * Every time in this record (pay, refund, ship, confirm, update, create and pay expiry) is
     * kept as a String; no parsing or ordering between them is done here.
     */
    private String payTime;
    private String refundType;
    private String refundTime;
    private String shipSn;
    private String shipChannel;
    private String shipTime;
    private String confirmTime;
    private String requestStatus;
    private String updateTime;
    private long userId;
    private String address;
    private long categoryId;
    private String orderType;
    private String collageStatus;
    /**
     * An int, unlike the double price fields, so it holds whole numbers only, and a value such as
     * 12.5 cannot be stored.
     */
    private int refundAmount;
    /**
     * isReceive uses the accessor pair isReceive/setReceive, while oneKeyPullze keeps its name in
     * isOneKeyPullze/setOneKeyPullze; both default to false.
     */
    private boolean isReceive;
    private String userName;
    private int orderStatus;
    private boolean oneKeyPullze;
    private String createTime;
    private boolean deleted;
    private String payExpireTime;
    private String payType;
    /**
     * Starts null until setProductList runs; getProductList returns the stored list itself, so
     * edits made through it change this record.
     */
    private List<GroupProductBean> productList;

    public String getAddress() {
        return address;
    }

    public int getAftersaleStatus() {
        return aftersaleStatus;
    }


    public long getCategoryId() {
        return categoryId;
    }

    public String getCollageStatus() {
        return collageStatus;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getFreightPrice() {
        return freightPrice;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public int getGroupId() {
        return groupId;
    }

    public long getId() {
        return id;
    }

    public String getIsSpellIn() {
        return isSpellIn;
    }

    public String getMessage() {
        return message;
    }

    public String getMobile() {
        return mobile;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPayExpireTime() {
        return payExpireTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayType() {
        return payType;
    }

    public List<GroupProductBean> getProductList() {
        return productList;
    }

    public int getRefundAmount() {
        return refundAmount;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public String getRefundType() {
        return refundType;
    }

    public String getRequestStatus() {
        return requestStatus;
    }

    public String getShipChannel() {
        return shipChannel;
    }

    public String getShipSn() {
        return shipSn;
    }

    public String getShipTime() {
        return shipTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isOneKeyPullze() {
        return oneKeyPullze;
    }

    public boolean isReceive() {
        return isReceive;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAftersaleStatus(int aftersaleStatus) {
        this.aftersaleStatus = aftersaleStatus;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCollageStatus(String collageStatus) {
        this.collageStatus = collageStatus;
    }

    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setFreightPrice(double freightPrice) {
        this.freightPrice = freightPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsSpellIn(String isSpellIn) {
        this.isSpellIn = isSpellIn;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOneKeyPullze(boolean oneKeyPullze) {
        this.oneKeyPullze = oneKeyPullze;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPayExpireTime(String payExpireTime) {
        this.payExpireTime = payExpireTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * Stores the given reference as is, with no copy or null check, so passing null makes
     * getProductList return null.
     */
    public void setProductList(List<GroupProductBean> productList) {
        this.productList = productList;
    }

    public void setReceive(boolean receive) {
        isReceive = receive;
    }

    /**
     * Accepts any int, including zero and negative values.
     */
    public void setRefundAmount(int refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public void setRequestStatus(String requestStatus) {
        this.requestStatus = requestStatus;
    }

    public void setShipChannel(String shipChannel) {
        this.shipChannel = shipChannel;
    }

    public void setShipSn(String shipSn) {
        this.shipSn = shipSn;
    }

    public void setShipTime(String shipTime) {
        this.shipTime = shipTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
