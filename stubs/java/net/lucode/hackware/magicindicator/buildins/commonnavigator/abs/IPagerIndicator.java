// Stand-in for MagicIndicator (hackware1993) IPagerIndicator, which no registry serves.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/** The mark under the selected title; it follows the pager between titles. */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    /** Where the titles are, in the indicator's own coordinates, one entry per tab. */
    void onPositionDataProvide(List<PositionData> dataList);
}
