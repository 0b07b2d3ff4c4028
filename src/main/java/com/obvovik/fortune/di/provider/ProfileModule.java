/*
 * Holds a TaskListView and supplies four things derived from it: the view, a TaskListModel typed
 * as its contract, a confirmation dialog and a vertical list layout manager.
 */
package com.obvovik.fortune.di.provider;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.obvovik.fortune.mvp.contract.TaskListContract;
import com.obvovik.fortune.mvp.model.TaskListModel;
import com.obvovik.fortune.weight.dialog.ConfirmDialog;

public class ProfileModule {
    private TaskListContract.TaskListView view;

    public ProfileModule(TaskListContract.TaskListView view) {
        this.view = view;
    }

    TaskListContract.TaskListView getView() {
        return view;
    }

    /**
     * Returns its argument typed as the contract model; nothing is created.
     */
    TaskListContract.TaskListModel providePresenter(TaskListModel model) {
        return model;
    }

    /**
     * Requires the view's context to be an Activity; otherwise the cast throws ClassCastException.
     */
    ConfirmDialog provideDialog() {
        return new ConfirmDialog((Activity) view.getContext());
    }

    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false);
    }
}
