/*
 * One selectable SKU. It is Serializable because the goods holding it is put whole into the
 * selection dialog's Bundle.
 */
package com.ml.android.module.bean.mall;

import java.io.Serializable;

/**
 * One SKU of a goods: specification, price, stock (number) and picture; select is the dialog's
 * choice.
 */
public class MallProductItemBean implements Serializable {
    private long id;
    /**
     * The id of the goods this SKU belongs to.
     */
    private long goodsId;
    private String specification;
    private double price;
    /**
     * Stock left for this SKU.
     */
    private int number;
    /**
     * The SKU's own picture.
     */
    private String url;
    /**
     * Not from the server: false when parsed, and set by the selection dialog to mark the chosen
     * SKU.
     */
    private boolean select;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
