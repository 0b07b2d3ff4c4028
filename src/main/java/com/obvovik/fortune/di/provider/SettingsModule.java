/*
 * Holds a FilterConditionView and supplies it plus a FilterConditionModel typed as its contract
 * interface; the model method only returns its argument.
 */
package com.obvovik.fortune.di.provider;

import com.obvovik.fortune.mvp.contract.FilterConditionContract;
import com.obvovik.fortune.mvp.model.FilterConditionModel;

public class SettingsModule {
    private FilterConditionContract.FilterConditionView view;

    public SettingsModule(FilterConditionContract.FilterConditionView view) {
        this.view = view;
    }

    FilterConditionContract.FilterConditionView getView() {
        return view;
    }

    FilterConditionContract.FilterConditionModel providePresenter(FilterConditionModel model) {
        return model;
    }
}
