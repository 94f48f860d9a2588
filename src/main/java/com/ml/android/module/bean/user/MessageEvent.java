package com.ml.android.module.bean.user;

/**
 * Posted on EventBus to switch the main screen's tab: type 1 cart, 2 home, anything else goods.
 */
public class MessageEvent {
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
