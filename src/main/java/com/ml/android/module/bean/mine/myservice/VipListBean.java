/*
 * A plain holder for one VIP level on sale, with getters and setters only.
 */
package com.ml.android.module.bean.mine.myservice;

/**
 * A VIP level on sale (app/member/list); select is the screen's choice.
 */
public class VipListBean {
    private long id;
    private String name;
    private double price;
    /**
     * A second price, shown beside price for comparison.
     */
    private double marketPrice;
    /**
     * How long a purchase of this level lasts, in days.
     */
    private int days;
    /**
     * Not from the server: false when parsed, and set by the screen for the chosen level.
     */
    private boolean select;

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

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
