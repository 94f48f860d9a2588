package com.ml.android.module.bean.user;

/**
 * Posted on EventBus after an after-sale request: the mall order lists reload from page one when
 * refresh is set.
 */
public class MallOrderRefreshEvent {
    private boolean refresh;
    private int type;

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
