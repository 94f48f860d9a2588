/*
 * A plain holder for one banner, with getters and setters only. The screen that shows it decides
 * placement from type and where a tap goes from targetType and targetParams.
 */
package com.ml.android.module.bean.home.rec;

/**
 * One banner (app/banner/list; type 1 home, 2 group tab, 3 area page) and where a tap leads
 * (targetType, targetParams).
 */
public class BannerBean {
    private long id;
    /**
     * Which page the banner belongs to, as listed in the class comment.
     */
    private int type;
    private String name;
    private String picUrl;
    private String detail;
    /**
     * A string tag the tap handler compares against. Nothing here restricts its values.
     */
    private String targetType;
    /**
     * A single long, such as an id, for the tap target; 0 when the server omits it.
     */
    private long targetParams;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public long getTargetParams() {
        return targetParams;
    }

    public void setTargetParams(long targetParams) {
        this.targetParams = targetParams;
    }
}
