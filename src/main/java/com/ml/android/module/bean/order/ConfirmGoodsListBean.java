/*
 * Holds one goods entry: ids for the item, its category and its brand, a name, two prices, images,
 * descriptive text, sale counters, a sort order, several flags, product data and a quantity. Every
 * accessor reads or writes a single field directly, with no checks, conversion or copying.
 */
package com.ml.android.module.bean.order;

public class ConfirmGoodsListBean {

    private long id;
    private String name;
    /**
     * A Boolean wrapper rather than a boolean, so it stays null when no value was set; getOnSale
     * returns that null, and unboxing it into a boolean throws NullPointerException.
     */
    private Boolean isOnSale;
    private long categoryId;
    private long brandId;
    /**
     * price and marketPrice are independent doubles that both default to 0.0; this class neither
     * compares them nor derives one from the other.
     */
    private double price;
    private String picUrl;
    private String goodsSn;
    private String type;
    private String unit;
    private int saleVolume;
    private String brief;
    /**
     * bannerImg and bannerImgs are both plain Strings; this class does no splitting of bannerImgs
     * into separate images.
     */
    private String bannerImg;
    private String detail;
    private String createTime;
    private String updateTime;
    private boolean deleted;
    private int sortOrder;
    private String bannerImgs;
    private boolean isNew;
    private boolean isBoutique;
    private boolean isActivity;
    private double marketPrice;
    /**
     * Typed Object, so it keeps whatever runtime type it was given, and callers must check or cast
     * it; it is stored independently of product.
     */
    private Object products;
    /**
     * A single typed product, set and read apart from products; nothing keeps the two in step.
     */
    private ProductEntityBean product;
    /**
     * Quantity as an int defaulting to 0; setNum accepts any value, including zero or negative
     * counts.
     */
    private int num;

    public String getBannerImg() {
        return bannerImg;
    }

    public String getBannerImgs() {
        return bannerImgs;
    }

    public long getBrandId() {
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

    public int getNum() {
        return num;
    }

    /**
     * Drops the field's "is" prefix, matching setOnSale.
     */
    public Boolean getOnSale() {
        return isOnSale;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public double getPrice() {
        return price;
    }

    /**
     * Returns the stored reference itself, so changes made through it are seen by this bean.
     */
    public ProductEntityBean getProduct() {
        return product;
    }

    public Object getProducts() {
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

    /**
     * The boolean flags isActivity, isBoutique and isNew use is-getters and setters without the
     * prefix, so their JavaBeans property names are activity, boutique and new.
     */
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

    public void setActivity(boolean activity) {
        isActivity = activity;
    }

    public void setBannerImg(String bannerImg) {
        this.bannerImg = bannerImg;
    }

    public void setBannerImgs(String bannerImgs) {
        this.bannerImgs = bannerImgs;
    }

    public void setBoutique(boolean boutique) {
        isBoutique = boutique;
    }

    public void setBrandId(long brandId) {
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

    public void setNum(int num) {
        this.num = num;
    }

    public void setOnSale(Boolean onSale) {
        isOnSale = onSale;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProduct(ProductEntityBean product) {
        this.product = product;
    }

    public void setProducts(Object products) {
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
