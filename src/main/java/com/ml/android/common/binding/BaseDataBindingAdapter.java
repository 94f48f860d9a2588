/*
 * Extends BaseQuickAdapter so that item layouts which are data binding layouts are inflated
 * through DataBindingUtil and carry their binding on the root view.
 */
package com.ml.android.common.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ml.group.R;

import java.util.List;

public abstract class BaseDataBindingAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseDataBindingAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseDataBindingAdapter(List<T> data) {
        super(data);
    }

    public BaseDataBindingAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /**
     * When the layout is not a data binding layout, inflate returns null and the base inflation is
     * used; otherwise the binding is stored as a tag under
     * R.id.BaseQuickAdapter_databinding_support so it can be read back from the item view.
     */
    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;

    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
}
