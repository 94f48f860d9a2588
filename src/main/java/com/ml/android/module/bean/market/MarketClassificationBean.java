/*
 * A plain holder for one category and the goods listed under it, with getters and setters only.
 */
package com.ml.android.module.bean.market;

import com.ml.android.module.bean.mall.MallGoodsBean;
import java.util.List;

/**
 * A goods category with its goods (app/goods/cateList, app/activity/getListCategoryByActivityId).
 */
public class MarketClassificationBean {
    private long id;
    private String name;
    /**
     * The category kind as an int from the server; nothing here interprets it.
     */
    private int type;
    private String picUrl;
    /**
     * Holds full goods objects; it is null when the server sends no list.
     */
    private List<MallGoodsBean> goodsList;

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public List<MallGoodsBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<MallGoodsBean> goodsList) {
        this.goodsList = goodsList;
    }
}
