package com.ml.android.common.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Pull-to-refresh and load-more listener bound to a list by RecyclerViewBinding, which hands it
 * the refresh layout and the adapter before wiring the callbacks.
 */
public abstract class AbsRefreshAndLoadMore {
    protected SwipeRefreshLayout refreshLayout;
    protected BaseQuickAdapter adapter;

    public void setRefreshLayout(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    public void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    /** Called once the refresh callback is set; nothing by default. */
    public void refreshInit(SwipeRefreshLayout layout) {
    }

    /** Called once the load-more callback is set; nothing by default. */
    public void loadMoreInit(BaseQuickAdapter adapter) {
    }

    public abstract void refresh();

    public abstract void loadMore();
}
