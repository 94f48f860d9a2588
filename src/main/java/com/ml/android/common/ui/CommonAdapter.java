/*
 * Binds each list item by wrapping the library's BaseViewHolder and the item in a new MyViewHolder
 * and running its init, so per-item setup lives in CommonViewHolder subclasses. clear empties the
 * adapter's backing list in place.
 */
package com.ml.android.common.ui;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CommonAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public CommonAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // A new wrapper is built on every bind, so it cannot carry state between rebinds. The
        // position is read from the holder at bind time.
        new MyViewHolder(helper, item, helper.getAdapterPosition()).init();
    }

    protected  class MyViewHolder extends CommonViewHolder<T> {

        MyViewHolder(BaseViewHolder baseViewHolder, T bean, Integer currentPosition) {
            super(baseViewHolder,bean,currentPosition);
            this.baseViewHolder = baseViewHolder;
        }

        @Override
        protected void initView() {
        }

        @Override
        protected void initListener() {
        }
    }

    public void clear() {
        List<T> data = getData();
        if (data != null && data.size() != 0) {
            // Only the data list is emptied. No notify call follows here, so the view refreshes
            // only when the adapter is told of the change elsewhere.
            data.clear();
        }
    }
}
