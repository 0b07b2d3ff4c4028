/*
 * Holds a PlaceholderView and supplies it plus a CommonModel typed as the PlaceholderModel
 * contract; it offers no layout manager or dialog.
 */
package com.obvovik.fortune.di.provider;

import com.obvovik.fortune.mvp.contract.PlaceholderContract;
import com.obvovik.fortune.mvp.model.CommonModel;

public class TaskRecordModule {

    private PlaceholderContract.PlaceholderView view;

    public TaskRecordModule(PlaceholderContract.PlaceholderView view) {
        this.view = view;
    }

    PlaceholderContract.PlaceholderView getView() {
        return view;
    }

    PlaceholderContract.PlaceholderModel provideModel(CommonModel model) {
        return model;
    }

}
