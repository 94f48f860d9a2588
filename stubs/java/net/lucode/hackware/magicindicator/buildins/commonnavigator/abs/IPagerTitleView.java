// Stand-in for MagicIndicator (hackware1993) IPagerTitleView, which no registry serves.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * A tab title; told when its tab becomes, or stops being, the selected one. onLeave/onEnter stand
 * as in the library's interface, which the app's title view implements; this stand-in's navigator
 * does not call them.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
