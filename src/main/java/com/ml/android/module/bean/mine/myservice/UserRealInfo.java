/*
 * A plain holder for two real-name fields, with no checks.
 */
package com.ml.android.module.bean.mine.myservice;

/**
 * The user's real-name details (user/getUserReal).
 */
public class UserRealInfo {
    private String cardName;
    /**
     * The card number as a string, exactly as the server gives it.
     */
    private String cardNo;

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}
