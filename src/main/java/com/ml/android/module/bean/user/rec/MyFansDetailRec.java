/*
 * Serializable holder for three int counts, each 0 until set, with plain getters and setters. No
 * serialVersionUID is declared, so Java derives one from the class shape. Adding or removing a
 * member then stops older serialized copies from reading back.
 */
package com.ml.android.module.bean.user.rec;

import java.io.Serializable;

public class MyFansDetailRec implements Serializable {

    private int collageNum;
    private int collageSuccessNum;
    private int realNameNum;

    public int getCollageNum() {
        return collageNum;
    }

    public int getCollageSuccessNum() {
        return collageSuccessNum;
    }

    public int getRealNameNum() {
        return realNameNum;
    }

    public void setCollageNum(int collageNum) {
        this.collageNum = collageNum;
    }

    public void setCollageSuccessNum(int collageSuccessNum) {
        this.collageSuccessNum = collageSuccessNum;
    }

    public void setRealNameNum(int realNameNum) {
        this.realNameNum = realNameNum;
    }
}
