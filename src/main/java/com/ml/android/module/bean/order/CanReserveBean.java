package com.ml.android.module.bean.order;

/**
 * Whether the user may reserve in a category: type 1 can, 2 has a group order there, 3 no
 * reservations left, 4 not at this time.
 */
public class CanReserveBean {
    private int type;
    private int num;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
