/*
 * A plain holder for one notice, with getters and setters only.
 */
package com.ml.android.module.bean.home.rec;

/**
 * One notice of the home page's scrolling line (app/notice/list).
 */
public class AnnouncementBean {
    private long id;
    /**
     * The text shown in the scrolling line.
     */
    private String name;
    private String createTime;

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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
