/*
 * Supplies the browse-history screen's dependencies: the view given to the constructor, the
 * concrete history model typed as its contract, and a vertical list layout manager.
 */
package com.obvovik.fortune.di.provider;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.obvovik.fortune.mvp.contract.BrowseHistoryContract;
import com.obvovik.fortune.mvp.model.BrowseHistoryModel;

public class BrowseLogModule {
    private BrowseHistoryContract.BrowseHistoryView view;

    public BrowseLogModule(BrowseHistoryContract.BrowseHistoryView view) {
        this.view = view;
    }

    BrowseHistoryContract.BrowseHistoryView getView() {
        return view;
    }

    /**
     * Returns the given model as its contract type.
     */
    BrowseHistoryContract.BrowseHistoryModel provideModel(BrowseHistoryModel model) {
        return model;
    }

    /**
     * Builds a new manager on each call because a layout manager can be attached to only one
     * RecyclerView; the false flag keeps items in top-to-bottom order.
     */
    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false);
    }
}
