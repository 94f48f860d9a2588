/*
 * Holds one order record as plain fields: delivery details, price amounts, status codes, payment,
 * refund and shipping data, and a list of GroupProductBean entries. Each field has a getter and
 * setter. No method computes or checks anything, so values pass through exactly as stored. Unlike
 * the goods and product-detail beans, this class does not implement Serializable, so writing it
 * with ObjectOutputStream throws NotSerializableException.
 */
package com.ml.android.module.bean.mall;

import com.ml.android.module.bean.order.GroupProductBean;

import java.util.List;

public class MallOrderBean {

    private String address;
    /**
     * Status codes use mixed types: aftersaleStatus and orderStatus are ints, while collageStatus
     * and requestStatus are strings. Compare the ints with == and the strings with equals, which
     * also needs a null guard.
     */
    private int aftersaleStatus;
    private long categoryId;
    private String collageStatus;
    private String confirmTime;
    private String consignee;
    private String createTime;
    private boolean deleted;
    /**
     * The three price fields are independent doubles. Nothing here derives orderPrice from
     * goodsPrice and freightPrice, so a stored total need not equal their sum.
     */
    private double freightPrice;
    private double goodsPrice;
    /**
     * A long that stays 0 when the order carries no group id, and 0 cannot be told apart from an
     * explicit zero.
     */
    private long groupId;
    private long id;
    /**
     * Read by isReceive() and written by setReceive(); the setter name drops the is prefix.
     */
    private boolean isReceive;
    /**
     * Despite the is prefix, this is a String read through getIsSpellIn(), so it can hold null or
     * any text rather than only true or false.
     */
    private String isSpellIn;
    private String message;
    private String mobile;
    /**
     * Boolean that defaults to false when never set; it is read through isOneKeyPullze().
     */
    private boolean oneKeyPullze;
    private double orderPrice;
    /**
     * The order number is text, separate from the numeric id, so leading zeros or letters in it
     * are kept.
     */
    private String orderSn;
    private int orderStatus;
    private String orderType;
    /**
     * Held as text. Any countdown based on it must parse it elsewhere, and null here means no
     * value was set.
     */
    private String payExpireTime;
    private String payTime;
    private String payType;
    /**
     * A whole-number int, unlike the double price fields, so a fractional amount such as 9.5
     * cannot be stored here.
     */
    private int refundAmount;
    /**
     * Refund and shipping times are raw strings that stay null until set, in the same way as the
     * payment and confirm times.
     */
    private String refundTime;
    private String refundType;
    private String requestStatus;
    private String shipChannel;
    private String shipSn;
    private String shipTime;
    private String updateTime;
    /**
     * A long id that is stored beside userName; nothing here checks that the two belong together.
     */
    private long userId;
    private String userName;

    /**
     * Null until setProductList runs, which is distinct from an empty list. The setter keeps the
     * caller's list, and getProductList returns that same object.
     */
    private List<GroupProductBean> productList;

    /**
     * Getters return fields unchanged, so unset strings come back as null and unset numbers as 0.
     */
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

    /**
     * Setters overwrite their field with no validation or conversion.
     */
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

    public void setProductList(List<GroupProductBean> productList) {
        this.productList = productList;
    }

    public void setReceive(boolean receive) {
        isReceive = receive;
    }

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
