/*
 * The indicator drives this title through its callbacks. onSelected paints selectedColor and
 * onDeselected paints normalColor, while the scroll-progress callbacks do nothing, so the colour
 * switches at once rather than fading during a swipe.
 */
package com.ml.android.view;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Order tab title for the MagicIndicator strip: one line of text in the normal colour, in the
 * selected colour while its tab is the current one.
 */
public class OrderPagerTitleView extends AppCompatTextView implements IPagerTitleView {
    private int normalColor;
    private int selectedColor;

    public OrderPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // Converts 10 dp to pixels; at density 3.0 this gives 30 px on each side, and any fraction
        // is cut off by the cast.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
    }

    /**
     * Also applies the colour now, so the title shows normalColor before any selection callback
     * arrives.
     */
    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        setTextColor(normalColor);
    }

    /**
     * Only stored here, and first applied in onSelected, so set it before the tab can be selected.
     */
    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }
}
