// Stand-in for MagicIndicator (hackware1993) CommonNavigatorAdapter, which no registry serves.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/** Supplies a CommonNavigator's titles and its indicator. */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    /** The title view of tab index; it must be a View. */
    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** The indicator drawn under the titles (a View), or null for none. */
    public abstract IPagerIndicator getIndicator(Context context);
}
