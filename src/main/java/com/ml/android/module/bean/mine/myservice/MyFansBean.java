/*
 * Describes one follower entry: an avatar address, a user name, an int status and a level kept as
 * a String. Instances come from the four-argument constructor, or from the empty constructor plus
 * setters, and no field is checked or changed.
 */
package com.ml.android.module.bean.mine.myservice;

/**
 * 我的粉丝
 */
public class MyFansBean {
    private String avatarUrl;
    private String userName;
    /**
     * An int code whose values this class does not interpret.
     */
    private int status;
    private String level;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getLevel() {
        return level;
    }

    public int getStatus() {
        return status;
    }

    public String getUserName() {
        return userName;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public MyFansBean(String avatarUrl, String userName, int status, String level) {
        this.avatarUrl = avatarUrl;
        this.userName = userName;
        this.status = status;
        this.level = level;
    }

    public MyFansBean() {
    }
}
