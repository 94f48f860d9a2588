package com.rd.basic;

/**
 * Fragment that loads its data only when the user first sees it: {@link #loadData()} runs once
 * per created view, when the fragment is resumed, not hidden and (in a pager that still sets the
 * user-visible hint) the current page.
 */
public abstract class LazyFragment extends BaseFragment {
    private boolean loaded;

    /** Loads the page's data; called once after each onCreateView, when the page is first seen. */
    protected abstract void loadData();

    @Override
    public void onResume() {
        super.onResume();
        tryLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        tryLoad();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        loaded = false;
    }

    @SuppressWarnings("deprecation")
    private void tryLoad() {
        if (loaded || getView() == null || !isResumed() || isHidden() || !getUserVisibleHint()) {
            return;
        }
        loaded = true;
        loadData();
    }
}
