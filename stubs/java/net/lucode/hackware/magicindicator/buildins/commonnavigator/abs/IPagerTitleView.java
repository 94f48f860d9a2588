// Stand-in for MagicIndicator (hackware1993) IPagerTitleView, which no registry serves.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A tab title; told when its tab becomes, or stops being, the selected one. */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
