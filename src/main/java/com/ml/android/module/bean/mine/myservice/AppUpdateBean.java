/*
 * Holds one app update record: package name, version code and name, change notes, download
 * address, package size and MD5 text, two timestamps kept as strings, a deleted flag and a minimum
 * version code. It declares no constructor, so fields start at Java defaults (0, false, null)
 * until setters run. toString renders every field in declaration order on one line.
 */
package com.ml.android.module.bean.mine.myservice;

public class AppUpdateBean {

    private long id;
    private String packageName;
    private int updateStatus;
    /**
     * versionCode and minVersionCode are separate ints; this class does not compare them with each
     * other or with any installed version.
     */
    private int versionCode;
    private String versionName;
    private String modifyContent;
    private String downloadUrl;
    /**
     * An int, so a size above Integer.MAX_VALUE (about 2.1 billion) cannot be held.
     */
    private int apkSize;
    /**
     * Kept as text exactly as given; this class computes and verifies no checksum.
     */
    private String apkMd5;
    private String createTime;
    private String updateTime;
    private boolean deleted;
    private int minVersionCode;

    public String getApkMd5() {
        return apkMd5;
    }

    public int getApkSize() {
        return apkSize;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public long getId() {
        return id;
    }

    public int getMinVersionCode() {
        return minVersionCode;
    }

    public String getModifyContent() {
        return modifyContent;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getUpdateStatus() {
        return updateStatus;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setApkMd5(String apkMd5) {
        this.apkMd5 = apkMd5;
    }

    public void setApkSize(int apkSize) {
        this.apkSize = apkSize;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMinVersionCode(int minVersionCode) {
        this.minVersionCode = minVersionCode;
    }

    public void setModifyContent(String modifyContent) {
        this.modifyContent = modifyContent;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setUpdateStatus(int updateStatus) {
        this.updateStatus = updateStatus;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, while numbers and booleans are not, and a
        // null String prints as 'null'. For id 7 and packageName "app", the output starts
        // AppUpdateBean{id=7, packageName='app', updateStatus=0, and continues through
        // minVersionCode.
        return "AppUpdateBean{" +
                "id=" + id +
                ", packageName='" + packageName + '\'' +
                ", updateStatus=" + updateStatus +
                ", versionCode=" + versionCode +
                ", versionName='" + versionName + '\'' +
                ", modifyContent='" + modifyContent + '\'' +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", apkSize=" + apkSize +
                ", apkMd5='" + apkMd5 + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", deleted=" + deleted +
                ", minVersionCode=" + minVersionCode +
                '}';
    }
}
