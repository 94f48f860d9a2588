/*
 * Holds one person record behind plain getters and setters with no logic. It has text fields for
 * names, picture, level and VIP value, a numeric user id and four boolean flags. Unset strings are
 * null, userId is 0 and the flags are false.
 */
package com.ml.android.module.bean.user.rec;

public class MyBestFriendBean {

    private String alias;
    private String avatar;
    /**
     * level and userVip are strings, so comparing two levels is a text comparison unless callers
     * convert them.
     */
    private String level;
    private String mobile;
    private long userId;
    private String userVip;
    private String username;
    /**
     * Fields named isX get the accessors isX() and setX(). JavaBeans tools therefore see the
     * properties collage, collageSuccess, realName and oneCollage rather than the field names.
     */
    private boolean isCollage;
    private boolean isCollageSuccess;
    private boolean isRealName;

    private boolean isOneCollage;

    public String getAlias() {
        return alias;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getLevel() {
        return level;
    }

    public String getMobile() {
        return mobile;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserVip() {
        return userVip;
    }

    public String getUsername() {
        return username;
    }

    public boolean isCollage() {
        return isCollage;
    }

    public boolean isCollageSuccess() {
        return isCollageSuccess;
    }

    public boolean isRealName() {
        return isRealName;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCollage(boolean collage) {
        isCollage = collage;
    }

    public void setCollageSuccess(boolean collageSuccess) {
        isCollageSuccess = collageSuccess;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRealName(boolean realName) {
        isRealName = realName;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserVip(String userVip) {
        this.userVip = userVip;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public boolean isOneCollage() {
        return isOneCollage;
    }

    public void setOneCollage(boolean oneCollage) {
        isOneCollage = oneCollage;
    }
}
