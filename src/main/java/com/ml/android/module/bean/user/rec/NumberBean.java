package com.ml.android.module.bean.user.rec;

/**
 * How many group buys the user has started in a category (user/getUserCollageNumByCategory).
 */
public class NumberBean {
    private int num;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
