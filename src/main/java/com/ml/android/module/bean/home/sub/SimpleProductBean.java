package com.ml.android.module.bean.home.sub;

/**
 * The few fields of a product that a product card shows: id, name, picture and the two prices.
 * Names as in the goods objects of app/goods/list (and ProductBean).
 */
public class SimpleProductBean {

    private long id;
    private String name;
    private String picUrl;
    private double price;
    private double marketPrice;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }
}
