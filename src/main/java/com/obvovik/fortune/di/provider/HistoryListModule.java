/*
 * Holds an OtherTaskListView and supplies three things: that view, a TaskRewardModel typed as the
 * OtherTaskListModel contract, and a vertical list layout manager.
 */
package com.obvovik.fortune.di.provider;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.obvovik.fortune.mvp.contract.OtherTaskListContract;
import com.obvovik.fortune.mvp.model.TaskRewardModel;

public class HistoryListModule {
    private OtherTaskListContract.OtherTaskListView view;

    public HistoryListModule(OtherTaskListContract.OtherTaskListView view) {
        this.view = view;
    }

    OtherTaskListContract.OtherTaskListView getView() {
        return view;
    }

    /**
     * Returns the model argument itself, typed as the contract model; nothing new is created.
     */
    OtherTaskListContract.OtherTaskListModel providePresenter(TaskRewardModel model) {
        return model;
    }

    /**
     * Reads the stored view's context, so the view must be non-null before this is called.
     */
    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false);
    }
}
