/*
 * Declares, without implementing, what a puzzle layout exposes: column count, size and ratio
 * arrays, line widths and a layout mode, plus getters for five nested provider interfaces covering
 * spacing, decoration, style, borders and templates. Many per-item queries take a boolean mode,
 * and several also take an index, so implementations answer per position and per mode.
 */
package unnamed;

import android.content.Context;

public interface LayoutProvider {

    interface SpacingProvider {

        boolean isEnabled();

        int getInset(boolean mode);

        float getScale();

        int getGap(boolean mode);

        int getMinWidth(boolean mode);

        int getMaxWidth(boolean mode);

        boolean canShow(boolean type);

        int getHeight(boolean mode);

        int getSpacing(boolean mode, int index, int total, boolean head);

        int getScale2(boolean mode, boolean head);

        int getOffset(boolean mode, boolean head);

    }

    interface DecorationProvider {

        int getLeft(int index, boolean mode);

        int getRight(int index, boolean mode);

        int getBottom(int index, boolean mode);

    }

    interface StyleProvider {

        boolean isActive();

        int getRadius();

        int getColor(boolean mode);

    }

    interface BorderProvider {

        int getFirst(int index, boolean mode);

        int getSecond(int index, boolean mode);

        int getThird(int index, boolean mode);

    }

    /**
     * Has no members; it only types the views that TemplateProvider.createView returns.
     */
    interface WaitView {
    }

    interface TemplateProvider {

        boolean isVisible();

        int getCount();

        WaitView createView(Context context, boolean mode);

        int getX(boolean mode);

        int getY(boolean mode);

        int getZ(boolean mode);

    }

    int getColumnCount();

    int[] getSizes();

    int[] getRatios();

    int getLineWidth(boolean mode);

    int getOuterLineWidth(boolean mode);

    int getDrawableProvider2();

    StyleProvider getStyleProvider();

    /**
     * Returns a BorderProvider, with getFirst, getSecond and getThird per index; the
     * DecorationProvider comes from getBorderProvider instead.
     */
    BorderProvider getDrawableProvider();

    DecorationProvider getBorderProvider();

    SpacingProvider getSpacingProvider();

    TemplateProvider getTemplateProvider();

    int getLayoutMode();

}
