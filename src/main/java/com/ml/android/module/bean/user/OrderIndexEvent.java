package com.ml.android.module.bean.user;

/**
 * Posted sticky on EventBus to open the group order list on a tab: the index of its page.
 */
public class OrderIndexEvent {
    private int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
