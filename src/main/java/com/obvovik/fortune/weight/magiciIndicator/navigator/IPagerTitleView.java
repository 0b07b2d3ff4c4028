package com.obvovik.fortune.weight.magiciIndicator.navigator;

/**
 * A tab title that shows whether its page is the selected one.
 */
public interface IPagerTitleView {

    /**
     * CommonNavigator casts implementations to View, so they must be Views.
     */
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
