// Stand-in for MagicIndicator (hackware1993) PositionData, which no registry serves.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/** The horizontal extent of one title view. */
public class PositionData {
    public int mLeft;
    public int mRight;

    public int horizontalCenter() {
        return (mLeft + mRight) / 2;
    }
}
