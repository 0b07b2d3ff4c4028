/*
 * Holds a TaskCountView and supplies it plus a TaskCountModel typed as its contract; unlike the
 * list modules, it provides no layout manager.
 */
package com.obvovik.fortune.di.provider;

import com.obvovik.fortune.mvp.contract.TaskCountContract;
import com.obvovik.fortune.mvp.model.TaskCountModel;

public class SearchModule {
    private TaskCountContract.TaskCountView view;

    public SearchModule(TaskCountContract.TaskCountView view) {
        this.view = view;
    }

    TaskCountContract.TaskCountView getView() {
        return view;
    }

    TaskCountContract.TaskCountModel providePresenter(TaskCountModel model) {
        return model;
    }
}
