/*
 * Holds one order-detail record as mutable fields, each with a plain getter and setter, and has no
 * other logic. No constructor is declared, so the implicit no-argument one leaves every number at
 * 0, every boolean false and every reference, including productList, null until a setter fills it.
 * Setters store what they receive without checks, so values leave exactly as the caller put them
 * in. The only nested data is a list of GroupProductBean from the same package.
 */
package com.ml.android.module.bean.order;

import java.util.List;

public class OrderDetailBean {

    private String address;
    private int aftersaleStatus;
    private long categoryId;
    private String collageStatus;
    /**
     * Times are kept as raw strings, and nothing here parses or checks them. Comparing or ordering
     * two of them is left to callers, who must parse them first.
     */
    private String confirmTime;
    private String consignee;
    private String createTime;
    private boolean deleted;
    /**
     * Prices are binary doubles, so sums can pick up rounding error. For example, 0.1 + 0.2 gives
     * 0.30000000000000004, so round before display or comparison.
     */
    private double freightPrice;
    private double goodsPrice;
    private long groupId;
    private long id;
    /**
     * This boolean field's name starts with "is", and its accessors are isReceive() and
     * setReceive(). Under JavaBeans naming they expose a property called receive, not isReceive.
     */
    private boolean isReceive;
    private String mobile;
    private String orderSn;
    private int orderStatus;
    private String orderType;
    private String payExpireTime;
    private String payTime;
    private String payType;
    /**
     * This is a whole-number amount, unlike the double price fields, so a fractional value cannot
     * be held here.
     */
    private int refundAmount;
    private long userId;
    private String userName;
    private String shipSn;
    private String shipChannel;
    /**
     * Null until set. The getter returns the same list object that was stored, so changes made
     * through it show up in this bean.
     */
    private List<GroupProductBean> productList;
    private String updateTime;

    /**
     * Nothing in this class derives this value from goodsPrice and freightPrice. It stays whatever
     * was last set, even if those two change.
     */
    private double orderPrice;

    private String refundType;
    private String refundTime;
    private String requestStatus;
    /**
     * Although named like a flag, this is a String, so callers must compare its text rather than
     * test it as a boolean.
     */
    private String isSpellIn;
    private String message;
    /**
     * Its accessors, isOneKeyPullze and setOneKeyPullze, keep the field name whole, unlike the
     * isReceive pair.
     */
    private boolean oneKeyPullze;
    private String shipTime;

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

    public long getGroupId() {
        return groupId;
    }

    public long getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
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

    public int getRefundAmount() {
        return refundAmount;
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

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    public List<GroupProductBean> getProductList() {
        return productList;
    }

    /**
     * Stores the reference as given, with no copy. Passing null makes getProductList return null.
     */
    public void setProductList(List<GroupProductBean> productList) {
        this.productList = productList;
    }

    /**
     * Writes the isReceive field; the setter name drops the "is" prefix.
     */
    public void setReceive(boolean receive) {
        isReceive = receive;
    }

    public void setRefundAmount(int refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getShipSn() {
        return shipSn;
    }

    public void setShipSn(String shipSn) {
        this.shipSn = shipSn;
    }

    public String getShipChannel() {
        return shipChannel;
    }

    public void setShipChannel(String shipChannel) {
        this.shipChannel = shipChannel;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getRefundType() {
        return refundType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public String getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(String requestStatus) {
        this.requestStatus = requestStatus;
    }

    public String getIsSpellIn() {
        return isSpellIn;
    }

    public void setIsSpellIn(String isSpellIn) {
        this.isSpellIn = isSpellIn;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isOneKeyPullze() {
        return oneKeyPullze;
    }

    public void setOneKeyPullze(boolean oneKeyPullze) {
        this.oneKeyPullze = oneKeyPullze;
    }

    public String getShipTime() {
        return shipTime;
    }

    public void setShipTime(String shipTime) {
        this.shipTime = shipTime;
    }
}
