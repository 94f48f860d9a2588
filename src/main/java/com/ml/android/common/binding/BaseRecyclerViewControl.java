package com.ml.android.common.binding;

import androidx.databinding.BaseObservable;

/**
 * Observable settings of one bound list; the single-list sibling of
 * BaseDoubleRecyclerViewControl, base of BaseListControl.
 */
public class BaseRecyclerViewControl extends BaseObservable {
}
