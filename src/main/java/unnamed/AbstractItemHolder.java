package unnamed;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Base of the per-row helpers that the BaseQuickAdapter subclasses create in convert: it keeps the
 * row's holder, its item and its position, and {@link #bind()} fills the row. The helpers were
 * renamed one by one, so they read the item under several names (item, bean, itemBean: all the
 * same object) and override differently named hooks; bind() calls every hook, a helper overriding
 * only those it needs. Order: the release hooks (undo what an earlier bind of a reused row left),
 * then the fill hooks, then the click-listener hooks.
 */
public abstract class AbstractItemHolder<T> {

    protected BaseViewHolder holder;
    protected T item;
    protected T bean;
    protected T itemBean;
    protected Integer position;

    public AbstractItemHolder(BaseViewHolder holder, T item, Integer position) {
        this.holder = holder;
        this.item = item;
        this.bean = item;
        this.itemBean = item;
        this.position = position;
    }

    /** Fills the row from the item and wires its child views' taps. */
    public void bind() {
        onRecycle();
        onRecycled();
        release();
        releaseContent();
        bindData();
        bindView();
        bindViews();
        renderContent();
        fillViews();
        addClickListeners();
        bindListeners();
        bindEvents();
    }

    // Fill hooks: set the row's views from the item.

    protected void bindData() {
    }

    protected void bindView() {
    }

    protected void bindViews() {
    }

    protected void renderContent() {
    }

    protected void fillViews() {
    }

    // Click hooks: name the child views whose taps go to the item-child click listener.

    protected void addClickListeners() {
    }

    protected void bindListeners() {
    }

    protected void bindEvents() {
    }

    // Release hooks: clear what a previous bind of this row left behind.

    protected void onRecycle() {
    }

    protected void onRecycled() {
    }

    protected void release() {
    }

    protected void releaseContent() {
    }
}
