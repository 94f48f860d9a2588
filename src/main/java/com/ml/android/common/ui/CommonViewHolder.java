/*
 * Base for per-item binders. The constructor stores the item, its position and the library holder,
 * and init then calls initView before initListener, so listeners can rely on views that are
 * already set up.
 */
package com.ml.android.common.ui;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class CommonViewHolder<T> {
    protected T bean;
    protected Integer currentPosition;
    protected BaseViewHolder baseViewHolder;

    public CommonViewHolder(BaseViewHolder baseViewHolder, T bean, Integer currentPosition) {
        this.bean = bean;
        this.currentPosition = currentPosition;
        this.baseViewHolder = baseViewHolder;
    }

    protected abstract void initView();

    protected abstract void initListener();

    public void init() {
        initView();
        initListener();
    }
}
