/*
 * Holds observable settings for two recycler lists. For each of a first and a second list it keeps
 * an adapter, layout manager type, span count, item decoration type, touch listener, retry
 * listener, padding clipping and placeholder type. Data binding reads them through the @Bindable
 * getters, and each setter stores the value and then calls notifyPropertyChanged with the matching
 * generated BR id, so the bound views update.
 */
package com.ml.android.common.binding;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.OnItemTouchListener;

import com.hs.views.PlaceholderLayout.OnRetryListener;
import com.ml.group.BR;

/**
 * Placeholder types use ObservableInt, which notifies bindings itself, so they follow a different
 * update path from the other properties.
 */
public class BaseDoubleRecyclerViewControl extends BaseObservable {
    /**
     * Defaults differ between the two sets: clipToPadding starts true and itemDecorationType
     * starts at -1, while their second counterparts start as false and 0.
     */
    private boolean clipToPadding = true;
    private int itemDecorationType = -1;
    private OnItemTouchListener itemTouchListener;
    private int layoutManagerType;
    /**
     * Created in the constructor and never reassigned, so bindings attached to this instance keep
     * receiving its changes.
     */
    private ObservableInt placeHolderType;
    private Adapter recyclerAdapter;
    private OnRetryListener retryListener;

    private boolean secondClipToPadding;
    private int secondItemDecorationType;
    private OnItemTouchListener secondItemTouchListener;
    private int secondLayoutManagerType;
    /**
     * Null until setSecondPlaceHolderType is called, unlike placeHolderType, which the constructor
     * creates.
     */
    private ObservableInt secondPlaceHolderType;
    private Adapter secondRecyclerAdapter;
    private OnRetryListener secondRetryListener;
    private int secondSpanCount;
    private int spanCount;

    /**
     * Protected, so only subclasses or classes in this package create instances; the first
     * placeholder starts at type 4.
     */
    protected BaseDoubleRecyclerViewControl() {
        ObservableInt observableInt = new ObservableInt();
        observableInt.set(4);
        this.placeHolderType = observableInt;
    }

    @Bindable
    public int getItemDecorationType() {
        return this.itemDecorationType;
    }

    @Bindable
    public OnItemTouchListener getItemTouchListener() {
        return this.itemTouchListener;
    }

    @Bindable
    public int getLayoutManagerType() {
        return this.layoutManagerType;
    }

    public ObservableInt getPlaceHolderType() {
        return this.placeHolderType;
    }

    @Bindable
    public Adapter getRecyclerAdapter() {
        return this.recyclerAdapter;
    }

    @Bindable
    public OnRetryListener getRetryListener() {
        return this.retryListener;
    }

    @Bindable
    public int getSecondItemDecorationType() {
        return this.secondItemDecorationType;
    }

    @Bindable
    public OnItemTouchListener getSecondItemTouchListener() {
        return this.secondItemTouchListener;
    }

    @Bindable
    public int getSecondLayoutManagerType() {
        return this.secondLayoutManagerType;
    }

    @Bindable
    public ObservableInt getSecondPlaceHolderType() {
        return this.secondPlaceHolderType;
    }

    @Bindable
    public Adapter getSecondRecyclerAdapter() {
        return this.secondRecyclerAdapter;
    }

    @Bindable
    public OnRetryListener getSecondRetryListener() {
        return this.secondRetryListener;
    }

    @Bindable
    public int getSecondSpanCount() {
        return this.secondSpanCount;
    }

    @Bindable
    public int getSpanCount() {
        return this.spanCount;
    }

    @Bindable
    public boolean isClipToPadding() {
        return this.clipToPadding;
    }

    @Bindable
    public boolean isSecondClipToPadding() {
        return this.secondClipToPadding;
    }

    public void setClipToPadding( boolean clipToPadding) {
        this.clipToPadding = clipToPadding;
        notifyPropertyChanged(BR.clipToPadding);
    }

    public void setItemDecorationType(int itemDecorationType) {
        this.itemDecorationType = itemDecorationType;
        notifyPropertyChanged(BR.itemDecorationType);
    }

    public void setItemTouchListener( OnItemTouchListener onItemTouchListener) {
        this.itemTouchListener = onItemTouchListener;
        notifyPropertyChanged(BR.itemTouchListener);
    }

    public void setLayoutManagerType(int layoutManagerType) {
        this.layoutManagerType = layoutManagerType;
        notifyPropertyChanged(BR.layoutManagerType);
    }

    /**
     * Changes the existing ObservableInt in place and makes no notifyPropertyChanged call, since
     * the ObservableInt notifies its own observers.
     */
    public void setPlaceHolderType(int type) {
        this.placeHolderType.set(type);
    }

    public void setRecyclerAdapter( Adapter adapter) {
        this.recyclerAdapter = adapter;
        notifyPropertyChanged(BR.recyclerAdapter);
    }

    public void setRetryListener( OnRetryListener retryListener) {
        this.retryListener = retryListener;
        notifyPropertyChanged(BR.retryListener);
    }

    public void setSecondClipToPadding( boolean secondClipToPadding) {
        this.secondClipToPadding = secondClipToPadding;
        notifyPropertyChanged(BR.secondClipToPadding);
    }

    public void setSecondItemDecorationType(int secondItemDecorationType) {
        this.secondItemDecorationType = secondItemDecorationType;
        notifyPropertyChanged(BR.secondItemDecorationType);
    }

    public void setSecondItemTouchListener( OnItemTouchListener onItemTouchListener) {
        this.secondItemTouchListener = onItemTouchListener;
        notifyPropertyChanged(BR.secondItemTouchListener);
    }

    public void setSecondLayoutManagerType(int secondLayoutManagerType) {
        this.secondLayoutManagerType = secondLayoutManagerType;
        notifyPropertyChanged(BR.secondLayoutManagerType);
    }

    /**
     * Replaces the whole ObservableInt and notifies BR.secondPlaceHolderType so bindings switch to
     * the new object; later changes to the old object no longer reach those bindings.
     */
    public void setSecondPlaceHolderType( ObservableInt observableInt) {
        this.secondPlaceHolderType = observableInt;
        notifyPropertyChanged(BR.secondPlaceHolderType);

    }

    public void setSecondRecyclerAdapter( Adapter adapter) {
        this.secondRecyclerAdapter = adapter;
        notifyPropertyChanged(BR.secondRecyclerAdapter);

    }

    public void setSecondRetryListener( OnRetryListener secondRetryListener) {
        this.secondRetryListener = secondRetryListener;
        notifyPropertyChanged(BR.secondRetryListener);

    }

    public void setSecondSpanCount(int secondSpanCount) {
        this.secondSpanCount = secondSpanCount;
        notifyPropertyChanged(BR.secondSpanCount);

    }

    /**
     * Span count starts at 0 for both lists until a setter supplies a value.
     */
    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        notifyPropertyChanged(BR.spanCount);
    }
}
