package com.ml.android.module.bean.user;

/**
 * Posted (sticky) on EventBus to show a tab of the group order screen: index is the tab's position.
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
