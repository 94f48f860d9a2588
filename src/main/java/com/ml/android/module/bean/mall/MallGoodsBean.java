/*
 * Holds one goods record: names, prices, images, status flags and a list of MallProductItemBean
 * entries. Each field has a getter and setter and no logic. The class implements Serializable, so
 * an instance can go through Java serialization only if every object it references is serializable
 * as well. The three Object-typed fields (bannerImgs, num, product) accept any value, so a reader
 * has to check the runtime type before casting.
 */
package com.ml.android.module.bean.mall;

import java.io.Serializable;
import java.util.List;

public class MallGoodsBean implements Serializable {


    private String bannerImg;//商品轮播图
    /**
     * Typed Object, so any value is accepted; it is a separate field from the String bannerImg
     * above, and nothing keeps the two in step.
     */
    private Object bannerImgs;
    private int brandId;//品牌id
    private String brief;//商品描述
    /**
     * A long, while brandId above is an int, so the two ids have different ranges.
     */
    private long categoryId;//商品分类id
    private String createTime;
    private boolean deleted;
    private String detail;//详情
    private String goodsSn;//货号
    private long id;//商品id
    /**
     * Flags default to false when never set. For is-prefixed fields the getter keeps the field
     * name and the setter drops the prefix, so isNew is read by isNew() and written by setNew();
     * deleted follows the same pattern through isDeleted().
     */
    private boolean isActivity;
    private boolean isBoutique;
    private boolean isNew;
    private boolean isOnSale;
    /**
     * Both prices are doubles and nothing here relates them. Arithmetic on them is binary floating
     * point, so 0.1 + 0.2 gives 0.30000000000000004, not 0.3.
     */
    private double marketPrice;//原价
    private String name;//商品名称
    /**
     * Typed Object like bannerImgs and product, so the stored value may be a number, a string or
     * null, and a reader must check which before using it.
     */
    private Object num;
    private String picUrl;//列表中的商品主图 商品主图
    private double price;//现价
    private Object product;
    /**
     * Null until setProducts runs. The setter keeps the caller's list and getProducts returns that
     * same object, so a change made through either side is visible to the other. Serializing the
     * goods also serializes each element.
     */
    private List<MallProductItemBean> products;
    /**
     * An int count that stays 0 when absent.
     */
    private int saleVolume;//销量
    private int sortOrder;
    private String type;
    private String unit;//单位
    private String updateTime;

    public String getBannerImg() {
        return bannerImg;
    }

    public Object getBannerImgs() {
        return bannerImgs;
    }

    public int getBrandId() {
        return brandId;
    }

    public String getBrief() {
        return brief;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDetail() {
        return detail;
    }

    public String getGoodsSn() {
        return goodsSn;
    }

    public long getId() {
        return id;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public String getName() {
        return name;
    }

    public Object getNum() {
        return num;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public double getPrice() {
        return price;
    }

    public Object getProduct() {
        return product;
    }

    /**
     * Returns the stored list itself rather than a copy.
     */
    public List<MallProductItemBean> getProducts() {
        return products;
    }

    public int getSaleVolume() {
        return saleVolume;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public String getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isActivity() {
        return isActivity;
    }

    public boolean isBoutique() {
        return isBoutique;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isOnSale() {
        return isOnSale;
    }

    public void setActivity(boolean activity) {
        isActivity = activity;
    }

    public void setBannerImg(String bannerImg) {
        this.bannerImg = bannerImg;
    }

    public void setBannerImgs(Object bannerImgs) {
        this.bannerImgs = bannerImgs;
    }

    public void setBoutique(boolean boutique) {
        isBoutique = boutique;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setGoodsSn(String goodsSn) {
        this.goodsSn = goodsSn;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public void setNum(Object num) {
        this.num = num;
    }

    public void setOnSale(boolean onSale) {
        isOnSale = onSale;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProduct(Object product) {
        this.product = product;
    }

    public void setProducts(List<MallProductItemBean> products) {
        this.products = products;
    }

    public void setSaleVolume(int saleVolume) {
        this.saleVolume = saleVolume;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
