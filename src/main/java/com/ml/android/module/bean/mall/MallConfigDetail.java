/*
 * Holds one set of mall settings as plain fields, each read and written through a matching getter
 * and setter with no checks or conversion. By field name, the values cover team-buying (collage)
 * settings, customer-service contacts, share content, order payment timing and withdrawal limits.
 * Any field that is never set keeps its Java default: 0 for numbers and null for strings. Times
 * are kept as raw strings, so any parsing, comparison or countdown happens outside this class.
 */
package com.ml.android.module.bean.mall;

public class MallConfigDetail {

    /**
     * Primitive int, so a value the source never supplies reads as 0 and cannot be told apart from
     * an explicit zero; the same holds for every int, long and double field below.
     */
    private int collageDayNum;//拼团天数
    /**
     * Stored as an unparsed string beside collageStartTime; nothing here checks its format or that
     * the start comes before the end.
     */
    private String collageEndTime;
    private String collageExplain;//头像设置下面的文字
    /**
     * The two rake-back rates are separate ints and nothing ties them together, so a source giving
     * 30 for the max and 10 for the min is stored exactly as given.
     */
    private int collageMaxRakeBackRate;//团队总销售分成比
    private int collageMinRakeBackRate;//邀请分成比
    /**
     * Held as an int count, unlike the string start and end times; this class fixes no unit for
     * it.
     */
    private int collageOpenTime;//有效运营时长
    /**
     * Kept apart from orderPayTime further down; the two are set independently and may hold
     * different values.
     */
    private int collageOrderPayTime;
    private int collagePersonNum;//拼团人数
    private String collagePicUrl;//拼团背景图
    private String collageStartTime;
    private String createTime;
    /**
     * A long, so an id above the int limit of 2147483647 is held intact.
     */
    private long id;
    private int inviteMemberRakeBack;//发展下级分成比
    private String logUrl;
    /**
     * The only double in this class, so it can hold a fraction such as 0.5, while withdrawalSingle
     * and withdrawalVipSingle below are whole ints.
     */
    private double minWithdrawalAmount;
    private String name;
    private String onlineServiceQq;//qq号
    /**
     * Contact details are kept as text, so a leading zero or plus sign in a number survives as
     * stored.
     */
    private String onlineServiceTel;//电话
    private String onlineServiceWx;//微信号
    private int orderPayTime;//订单支付倒计时
    private String picUrl;//会员logo
    private String resourceUrl;
    private String shareDec;//分享内容
    private String sharePicUrl;//分享图片
    private String shareUrl;//跳转到h5的链接
    private String updateTime;
    /**
     * Like the collage times, this end time and withdrawalStartTime are raw strings with no order
     * or format enforced here.
     */
    private String withdrawalEndTime;
    /**
     * A whole-number int, so a rate such as 2.5 cannot be held; withdrawalVipRate is a separate
     * field and no link between the two is kept.
     */
    private int withdrawalRate;//铃铛提现百分比
    private String withdrawalRule;//提现规则H5地址
    private int withdrawalSingle;//单次提现金额
    private String withdrawalStartTime;
    private int withdrawalVipRate;
    /**
     * Set independently of withdrawalSingle; nothing here requires the VIP limit to be above or
     * below the normal one.
     */
    private int withdrawalVipSingle;

    /**
     * Every getter returns its field unchanged, so an unset String comes back as null and an unset
     * number as 0.
     */
    public int getCollageDayNum() {
        return collageDayNum;
    }

    public String getCollageEndTime() {
        return collageEndTime;
    }

    public String getCollageExplain() {
        return collageExplain;
    }

    public int getCollageMaxRakeBackRate() {
        return collageMaxRakeBackRate;
    }

    public int getCollageMinRakeBackRate() {
        return collageMinRakeBackRate;
    }

    public int getCollageOpenTime() {
        return collageOpenTime;
    }

    public int getCollageOrderPayTime() {
        return collageOrderPayTime;
    }

    public int getCollagePersonNum() {
        return collagePersonNum;
    }

    public String getCollagePicUrl() {
        return collagePicUrl;
    }

    public String getCollageStartTime() {
        return collageStartTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public int getInviteMemberRakeBack() {
        return inviteMemberRakeBack;
    }

    public String getLogUrl() {
        return logUrl;
    }

    public double getMinWithdrawalAmount() {
        return minWithdrawalAmount;
    }

    public String getName() {
        return name;
    }

    public String getOnlineServiceQq() {
        return onlineServiceQq;
    }

    public String getOnlineServiceTel() {
        return onlineServiceTel;
    }

    public String getOnlineServiceWx() {
        return onlineServiceWx;
    }

    public int getOrderPayTime() {
        return orderPayTime;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public String getShareDec() {
        return shareDec;
    }

    public String getSharePicUrl() {
        return sharePicUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getWithdrawalEndTime() {
        return withdrawalEndTime;
    }

    public int getWithdrawalRate() {
        return withdrawalRate;
    }

    public String getWithdrawalRule() {
        return withdrawalRule;
    }

    public int getWithdrawalSingle() {
        return withdrawalSingle;
    }

    public String getWithdrawalStartTime() {
        return withdrawalStartTime;
    }

    public int getWithdrawalVipRate() {
        return withdrawalVipRate;
    }

    public int getWithdrawalVipSingle() {
        return withdrawalVipSingle;
    }

    /**
     * Every setter overwrites its field with no validation, so a negative number, an empty string
     * or null passes straight through.
     */
    public void setCollageDayNum(int collageDayNum) {
        this.collageDayNum = collageDayNum;
    }

    public void setCollageEndTime(String collageEndTime) {
        this.collageEndTime = collageEndTime;
    }

    public void setCollageExplain(String collageExplain) {
        this.collageExplain = collageExplain;
    }

    public void setCollageMaxRakeBackRate(int collageMaxRakeBackRate) {
        this.collageMaxRakeBackRate = collageMaxRakeBackRate;
    }

    public void setCollageMinRakeBackRate(int collageMinRakeBackRate) {
        this.collageMinRakeBackRate = collageMinRakeBackRate;
    }

    public void setCollageOpenTime(int collageOpenTime) {
        this.collageOpenTime = collageOpenTime;
    }

    public void setCollageOrderPayTime(int collageOrderPayTime) {
        this.collageOrderPayTime = collageOrderPayTime;
    }

    public void setCollagePersonNum(int collagePersonNum) {
        this.collagePersonNum = collagePersonNum;
    }

    public void setCollagePicUrl(String collagePicUrl) {
        this.collagePicUrl = collagePicUrl;
    }

    public void setCollageStartTime(String collageStartTime) {
        this.collageStartTime = collageStartTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInviteMemberRakeBack(int inviteMemberRakeBack) {
        this.inviteMemberRakeBack = inviteMemberRakeBack;
    }

    public void setLogUrl(String logUrl) {
        this.logUrl = logUrl;
    }

    public void setMinWithdrawalAmount(double minWithdrawalAmount) {
        this.minWithdrawalAmount = minWithdrawalAmount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnlineServiceQq(String onlineServiceQq) {
        this.onlineServiceQq = onlineServiceQq;
    }

    public void setOnlineServiceTel(String onlineServiceTel) {
        this.onlineServiceTel = onlineServiceTel;
    }

    public void setOnlineServiceWx(String onlineServiceWx) {
        this.onlineServiceWx = onlineServiceWx;
    }

    public void setOrderPayTime(int orderPayTime) {
        this.orderPayTime = orderPayTime;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public void setShareDec(String shareDec) {
        this.shareDec = shareDec;
    }

    public void setSharePicUrl(String sharePicUrl) {
        this.sharePicUrl = sharePicUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setWithdrawalEndTime(String withdrawalEndTime) {
        this.withdrawalEndTime = withdrawalEndTime;
    }

    public void setWithdrawalRate(int withdrawalRate) {
        this.withdrawalRate = withdrawalRate;
    }

    public void setWithdrawalRule(String withdrawalRule) {
        this.withdrawalRule = withdrawalRule;
    }

    public void setWithdrawalSingle(int withdrawalSingle) {
        this.withdrawalSingle = withdrawalSingle;
    }

    public void setWithdrawalStartTime(String withdrawalStartTime) {
        this.withdrawalStartTime = withdrawalStartTime;
    }

    public void setWithdrawalVipRate(int withdrawalVipRate) {
        this.withdrawalVipRate = withdrawalVipRate;
    }

    public void setWithdrawalVipSingle(int withdrawalVipSingle) {
        this.withdrawalVipSingle = withdrawalVipSingle;
    }
}
