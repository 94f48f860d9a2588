/*
 * Extends BaseRecyclerViewControl with one settable AbsRefreshAndLoadMore reference, kept for code
 * that reads it back through getListener.
 */
package com.ml.android.common.ui;

import com.ml.android.common.binding.BaseRecyclerViewControl;

public class BaseListControl extends BaseRecyclerViewControl {
    private AbsRefreshAndLoadMore listener;

    public AbsRefreshAndLoadMore getListener() {
        return listener;
    }

    public void setListener(AbsRefreshAndLoadMore listener) {
        this.listener = listener;
    }
}
