/*
 * Binding adapters that set up a RecyclerView from XML integer codes for item decoration and
 * layout manager, and attach a touch listener and the adapter. They also wire an
 * AbsRefreshAndLoadMore object into a BaseQuickAdapter's load-more callback and a
 * SwipeRefreshLayout's pull-to-refresh. In both wirings the object is first given the adapter or
 * layout, then the callback is registered, and only then is its init method called.
 */
package com.ml.android.common.binding;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hs.views.recyclerView.CustomLinearLayoutManager;
import com.hs.views.recyclerView.DividerDecoration;
import com.hs.views.recyclerView.GridSpacingDecoration;
import com.ml.android.common.ui.AbsRefreshAndLoadMore;
import com.ml.group.R;

/**
 * recyclerView 双向绑定
 */

public class RecyclerViewBinding {

    /**
     * Decoration codes: 0 plain divider, 1 and 9 other divider styles, 2 divider with start offset
     * 20, 3 grid spacing; any other code adds nothing. An unset code arrives as 0 and still adds a
     * divider. Each call adds a new decoration without removing earlier ones.
     */
    private static void addItemDecoration(RecyclerView recyclerView, int addItemDecoration, int spanCount) {
        switch (addItemDecoration) {
            case 0:
                recyclerView.addItemDecoration(new DividerDecoration(0));
                break;
            case 2:
                DividerDecoration divider = new DividerDecoration(0);
                divider.setStartOffset(20);
                recyclerView.addItemDecoration(divider);
                break;
            case 9:
                recyclerView.addItemDecoration(new DividerDecoration(9));
                break;
            case 1:
                recyclerView.addItemDecoration(new DividerDecoration(1));
                break;
            case 3:
                // Grid spacing uses the bound spanCount and the x20 dimension converted to pixels.
                recyclerView.addItemDecoration(new GridSpacingDecoration(spanCount, recyclerView.getContext().getResources()
                        .getDimensionPixelSize(R.dimen.x20), true));
                break;
            default:
                break;
        }
    }

    @BindingAdapter(value = {"recyclerAdapter", "layoutManagerType", "addItemDecoration", "spanCount","itemTouchListener","loadMoreListener"}, requireAll = false)
    public static void recyclerViewAdapter(RecyclerView recyclerView, RecyclerView.Adapter recyclerViewAdapter, int layoutManagerType, int addItemDecoration, int spanCount ,RecyclerView.OnItemTouchListener itemTouchListener ,final AbsRefreshAndLoadMore loadMoreListener) {
        addItemDecoration(recyclerView, addItemDecoration, spanCount);
        // Like the decoration, the touch listener is added again on each bind rather than
        // replacing the previous one.
        if (itemTouchListener != null){
            recyclerView.addOnItemTouchListener(itemTouchListener);
        }
        // Layout codes: 0 (also the unset value) disables horizontal scrolling, 1 disables
        // vertical scrolling, 2 is horizontal, 3 is a grid and 4 is a vertical staggered grid.
        // Other codes keep the current layout manager.
        switch (layoutManagerType) {
            case 0:
                recyclerView.setLayoutManager(new CustomLinearLayoutManager(recyclerView.getContext()) {
                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                });
                break;
            case 2:
                LinearLayoutManager scroll = new CustomLinearLayoutManager(recyclerView.getContext());
                scroll.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(scroll);
                break;
            case 1:
                recyclerView.setLayoutManager(new CustomLinearLayoutManager(recyclerView.getContext()) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                break;
            case 3:
                // spanCount must be at least 1 here, because GridLayoutManager rejects smaller
                // values.
                recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
                break;
            case 4:
                recyclerView.setLayoutManager(new StaggeredGridLayoutManager(spanCount,
                        StaggeredGridLayoutManager.VERTICAL));
                break;
            default:
                break;
        }

        // The first bind uses setAdapter. Later binds use swapAdapter(..., true), which removes
        // and recycles the current item views while keeping the shared view pool.
        if (recyclerView.getAdapter() == null){
            recyclerView.setAdapter(recyclerViewAdapter);
        }else{
            recyclerView.swapAdapter(recyclerViewAdapter, true);
        }
        // Load-more is wired only when a listener is bound and the adapter is a BaseQuickAdapter;
        // other adapters skip this silently.
        if (loadMoreListener != null && recyclerViewAdapter instanceof BaseQuickAdapter){
            BaseQuickAdapter quickAdapter = (BaseQuickAdapter) recyclerViewAdapter;
            loadMoreListener.setAdapter(quickAdapter);
            quickAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    loadMoreListener.loadMore();
                }
            },recyclerView);
            // loadMoreInit runs last, after the adapter is set and the callback is registered on
            // this RecyclerView.
            loadMoreListener.loadMoreInit(quickAdapter);
        }
    }

    @BindingAdapter(value = {"refreshListener"})
    public static void refreshListener(SwipeRefreshLayout layout, final AbsRefreshAndLoadMore refreshListener){
        // Without a listener, the pull gesture is turned off entirely.
        if (refreshListener == null){
            layout.setEnabled(false);
        } else {
            refreshListener.setRefreshLayout(layout);
            layout.setEnabled(true);
            layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    refreshListener.refresh();
                }
            });
            // refreshInit runs only after the layout has been handed over, enabled and given its
            // callback.
            refreshListener.refreshInit(layout);
        }
    }

}
