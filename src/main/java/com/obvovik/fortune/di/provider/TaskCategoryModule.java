/*
 * Holds a TaskRecordView and supplies three things: that view, a TaskRecordModel typed as its
 * contract, and a vertical list layout manager built from the view's context.
 */
package com.obvovik.fortune.di.provider;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.obvovik.fortune.mvp.contract.TaskRecordContract;
import com.obvovik.fortune.mvp.model.TaskRecordModel;

public class TaskCategoryModule {
    private TaskRecordContract.TaskRecordView view;

    public TaskCategoryModule(TaskRecordContract.TaskRecordView view) {
        this.view = view;
    }

    TaskRecordContract.TaskRecordView getView() {
        return view;
    }

    TaskRecordContract.TaskRecordModel provideModel(TaskRecordModel model) {
        return model;
    }

    /**
     * Builds a new manager on each call because a layout manager can be attached to only one
     * RecyclerView.
     */
    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false);
    }
}
