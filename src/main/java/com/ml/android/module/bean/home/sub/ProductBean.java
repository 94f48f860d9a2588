/*
 * Mutable holder for a product's listing data: name, prices, serial number, banner and picture
 * URLs, detail text, sales and sort counters, brand and category ids, flags and timestamps kept as
 * strings. Each field has a plain getter and setter with no checks or conversion, so values are
 * stored exactly as given. Fields and accessors are interleaved, which Java allows because field
 * scope is the whole class.
 */
package com.ml.android.module.bean.home.sub;

public class ProductBean
{

    /**
     * A single string of banner image URLs, kept apart from bannerImgs; setting one never changes
     * the other.
     */
    private String bannerImg;
    private int brandId;
    private String brief;
    private int categoryId;
    private String createTime;
    private boolean deleted;
    private String detail;
    private String goodsSn;
    /**
     * Both prices are doubles, so values such as 0.1 are binary approximations and display
     * formatting is left to callers.
     */
    private double marketPrice;
    private String name;
    /**
     * num, product and products are typed Object, so callers must check the stored value's type
     * before casting it.
     */
    private Object num;
    private int openGroupNum;
    private String picUrl;
    private double price;
    private Object product;
    private Object products;
    private int saleVolume;
    private int sortOrder;
    private String type;
    private String unit;
    private String updateTime;

    /**
     * Returns the stored array reference rather than a copy, so a caller changing its elements
     * changes this bean's data.
     */
    public String[] getBannerImgs()
    {
        return bannerImgs;
    }

    public void setBannerImgs(String[] bannerImgs)
    {
        this.bannerImgs = bannerImgs;
    }

    private String[] bannerImgs;
    /**
     * Bean-style accessors drop the is prefix (isActivity/setActivity, isNew/setNew,
     * isOnSale/setOnSale), so the property name seen through the accessors differs from the field
     * name.
     */
    private boolean isActivity;
    private boolean isBoutique;
    private boolean isNew;
    private boolean isOnSale;

    /**
     * The id is a long, while brandId and categoryId are ints.
     */
    public long getId()
    {
        return id;
    }

    public void setId(long id)
    {
        this.id = id;
    }

    private long id;

    public String getBannerImg()
    {
        return bannerImg;
    }

    public int getBrandId()
    {
        return brandId;
    }

    public String getBrief()
    {
        return brief;
    }

    public int getCategoryId()
    {
        return categoryId;
    }

    public String getCreateTime()
    {
        return createTime;
    }

    public String getDetail()
    {
        return detail;
    }

    public String getGoodsSn()
    {
        return goodsSn;
    }

    public double getMarketPrice()
    {
        return marketPrice;
    }

    public String getName()
    {
        return name;
    }

    public Object getNum()
    {
        return num;
    }

    public int getOpenGroupNum()
    {
        return openGroupNum;
    }

    public String getPicUrl()
    {
        return picUrl;
    }

    public double getPrice()
    {
        return price;
    }

    public Object getProduct()
    {
        return product;
    }

    public Object getProducts()
    {
        return products;
    }

    public int getSaleVolume()
    {
        return saleVolume;
    }

    public int getSortOrder()
    {
        return sortOrder;
    }

    public String getType()
    {
        return type;
    }

    public String getUnit()
    {
        return unit;
    }

    public String getUpdateTime()
    {
        return updateTime;
    }

    public boolean isActivity()
    {
        return isActivity;
    }

    public boolean isBoutique()
    {
        return isBoutique;
    }

    /**
     * The field is named deleted but is read through isDeleted, following the boolean getter
     * convention.
     */
    public boolean isDeleted()
    {
        return deleted;
    }

    public boolean isNew()
    {
        return isNew;
    }

    public boolean isOnSale()
    {
        return isOnSale;
    }

    public void setActivity(boolean activity)
    {
        isActivity = activity;
    }

    public void setBannerImg(String bannerImg)
    {
        this.bannerImg = bannerImg;
    }

    public void setBoutique(boolean boutique)
    {
        isBoutique = boutique;
    }

    public void setBrandId(int brandId)
    {
        this.brandId = brandId;
    }

    public void setBrief(String brief)
    {
        this.brief = brief;
    }

    public void setCategoryId(int categoryId)
    {
        this.categoryId = categoryId;
    }

    public void setCreateTime(String createTime)
    {
        this.createTime = createTime;
    }

    public void setDeleted(boolean deleted)
    {
        this.deleted = deleted;
    }

    public void setDetail(String detail)
    {
        this.detail = detail;
    }

    public void setGoodsSn(String goodsSn)
    {
        this.goodsSn = goodsSn;
    }

    public void setMarketPrice(double marketPrice)
    {
        this.marketPrice = marketPrice;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setNew(boolean aNew)
    {
        isNew = aNew;
    }

    public void setNum(Object num)
    {
        this.num = num;
    }

    public void setOnSale(boolean onSale)
    {
        isOnSale = onSale;
    }

    public void setOpenGroupNum(int openGroupNum)
    {
        this.openGroupNum = openGroupNum;
    }

    public void setPicUrl(String picUrl)
    {
        this.picUrl = picUrl;
    }

    public void setPrice(double price)
    {
        this.price = price;
    }

    public void setProduct(Object product)
    {
        this.product = product;
    }

    public void setProducts(Object products)
    {
        this.products = products;
    }

    public void setSaleVolume(int saleVolume)
    {
        this.saleVolume = saleVolume;
    }

    public void setSortOrder(int sortOrder)
    {
        this.sortOrder = sortOrder;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public void setUnit(String unit)
    {
        this.unit = unit;
    }

    public void setUpdateTime(String updateTime)
    {
        this.updateTime = updateTime;
    }
}
