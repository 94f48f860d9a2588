/*
 * Holds one entry of a group-buy listing: an image address, a group name, a people count kept as
 * text, and two prices, a market price and a real price. Values come either all at once through
 * the five-argument constructor or one by one through the setters.
 */
package com.ml.android.module.bean.market;

/**
 * 拼团列表
 */
public class JoinGroupBean {
    private String imgUrl;
    private String groupName;
    /**
     * Kept as a String, so the count is shown exactly as given, with no parsing.
     */
    private String groupNumberOfPeople;
    /**
     * marketPrice and realPrice are stored on their own; no discount between them is computed
     * here.
     */
    private double marketPrice;
    private double realPrice;

    public String getGroupName() {
        return groupName;
    }

    public String getGroupNumberOfPeople() {
        return groupNumberOfPeople;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public double getRealPrice() {
        return realPrice;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupNumberOfPeople(String groupNumberOfPeople) {
        this.groupNumberOfPeople = groupNumberOfPeople;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setRealPrice(double realPrice) {
        this.realPrice = realPrice;
    }

    public JoinGroupBean(String imgUrl, String groupName, String groupNumberOfPeople, double marketPrice, double realPrice) {
        this.imgUrl = imgUrl;
        this.groupName = groupName;
        this.groupNumberOfPeople = groupNumberOfPeople;
        this.marketPrice = marketPrice;
        this.realPrice = realPrice;
    }

    /**
     * Leaves both prices at 0.0 and the Strings null until setters run.
     */
    public JoinGroupBean() {
    }
}
