/*
 * Holds one account's profile values in mutable fields, each behind a plain getter and setter.
 * These are text fields for identity, codes, payment-account details and dates, double money
 * amounts, int counters and boolean flags. No method computes or checks anything, so relations
 * between fields, such as a date having passed or a balance being large enough, are left to
 * callers. Unset strings are null, numbers 0 and flags false. A partly filled instance therefore
 * cannot be told apart from one whose values really are 0 or false.
 */
package com.ml.android.module.bean.user.rec;

public class UserInfo {

    /**
     * The accessors isActiveStatus() and setActiveStatus() keep the field name, so the JavaBeans
     * property name matches the field.
     */
    private boolean activeStatus;
    private String alias;
    private String avatar;
    /**
     * Money is a binary double: 0.1 + 0.2 gives 0.30000000000000004. Round to the needed number of
     * decimals before display or before comparing with a threshold.
     */
    private double balance;
    private String bankName;
    private String bankNo;
    private String bankUserName;
    private String cardName;
    private String cardNo;
    private String code;
    private String createTime;
    /**
     * Kept as an unparsed string. Deciding whether this date has passed requires callers to parse
     * it first.
     */
    private String expireVipDate;
    private int extraNum;
    /**
     * Typed Object rather than boolean, despite its name. It holds whatever was assigned, and
     * callers must check its runtime type before casting.
     */
    private Object isPrivilege;
    private String level;
    private String mobile;
    private String refer;

    /**
     * Status is free text, not a number or enum, so callers must compare the exact string.
     */
    private String status;
    private String superCode;
    private long userId;
    private String userVip;
    private String username;
    private int validDPushNum;
    private int validHotPacket;
    private int validIPushNum;
    /**
     * Unlike balance and waitIncome, which are doubles, this is an int, so it can carry only whole
     * numbers.
     */
    private int validTeamIncome;
    private double waitIncome;
    private String zfbAccount;
    private String zfbName;
    /**
     * Of the four booleans from here on, three are "is"-prefixed: isPayPassword, isOneCollage and
     * isCollageExplain. Their setters drop the prefix (setPayPassword, setOneCollage,
     * setCollageExplain), so JavaBeans tools see payPassword, oneCollage and collageExplain as the
     * property names.
     */
    private boolean isPayPassword;
    private boolean oneKeyGetHotPacket;
    private boolean isOneCollage;
    private boolean isCollageExplain;

    public String getAlias() {
        return alias;
    }

    public String getAvatar() {
        return avatar;
    }

    public double getBalance() {
        return balance;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public String getBankUserName() {
        return bankUserName;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCode() {
        return code;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getExpireVipDate() {
        return expireVipDate;
    }

    public int getExtraNum() {
        return extraNum;
    }

    /**
     * Returns the stored Object unchanged, or null when it was never set.
     */
    public Object getIsPrivilege() {
        return isPrivilege;
    }

    public String getLevel() {
        return level;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRefer() {
        return refer;
    }

    public String getStatus() {
        return status;
    }

    public String getSuperCode() {
        return superCode;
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

    public int getValidDPushNum() {
        return validDPushNum;
    }

    public int getValidHotPacket() {
        return validHotPacket;
    }

    public int getValidIPushNum() {
        return validIPushNum;
    }

    public int getValidTeamIncome() {
        return validTeamIncome;
    }

    public double getWaitIncome() {
        return waitIncome;
    }

    public String getZfbAccount() {
        return zfbAccount;
    }

    public String getZfbName() {
        return zfbName;
    }

    public boolean isActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(boolean activeStatus) {
        this.activeStatus = activeStatus;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public void setBankUserName(String bankUserName) {
        this.bankUserName = bankUserName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExpireVipDate(String expireVipDate) {
        this.expireVipDate = expireVipDate;
    }

    public void setExtraNum(int extraNum) {
        this.extraNum = extraNum;
    }

    /**
     * Accepts any object, so a caller of the getter may receive a different type from the one it
     * expects.
     */
    public void setIsPrivilege(Object isPrivilege) {
        this.isPrivilege = isPrivilege;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setRefer(String refer) {
        this.refer = refer;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSuperCode(String superCode) {
        this.superCode = superCode;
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

    public void setValidDPushNum(int validDPushNum) {
        this.validDPushNum = validDPushNum;
    }

    public void setValidHotPacket(int validHotPacket) {
        this.validHotPacket = validHotPacket;
    }

    public void setValidIPushNum(int validIPushNum) {
        this.validIPushNum = validIPushNum;
    }

    public void setValidTeamIncome(int validTeamIncome) {
        this.validTeamIncome = validTeamIncome;
    }

    public void setWaitIncome(double waitIncome) {
        this.waitIncome = waitIncome;
    }

    public void setZfbAccount(String zfbAccount) {
        this.zfbAccount = zfbAccount;
    }

    public void setZfbName(String zfbName) {
        this.zfbName = zfbName;
    }

    public boolean isPayPassword() {
        return isPayPassword;
    }

    public void setPayPassword(boolean payPassword) {
        isPayPassword = payPassword;
    }

    public boolean isOneKeyGetHotPacket() {
        return oneKeyGetHotPacket;
    }

    public void setOneKeyGetHotPacket(boolean oneKeyGetHotPacket) {
        this.oneKeyGetHotPacket = oneKeyGetHotPacket;
    }

    public boolean isOneCollage() {
        return isOneCollage;
    }

    public void setOneCollage(boolean oneCollage) {
        isOneCollage = oneCollage;
    }

    public boolean isCollageExplain() {
        return isCollageExplain;
    }

    public void setCollageExplain(boolean collageExplain) {
        isCollageExplain = collageExplain;
    }
}
