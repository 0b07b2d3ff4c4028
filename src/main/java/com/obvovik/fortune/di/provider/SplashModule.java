/*
 * Holds a SplashView and supplies three things: that view, a SplashModel typed as its contract,
 * and a new ConfirmDialog built on the view's context.
 */
package com.obvovik.fortune.di.provider;

import android.app.Activity;

import com.obvovik.fortune.mvp.contract.SplashContract;
import com.obvovik.fortune.mvp.model.SplashModel;
import com.obvovik.fortune.weight.dialog.ConfirmDialog;

public class SplashModule {
    private SplashContract.SplashView view;

    public SplashModule(SplashContract.SplashView view) {
        this.view = view;
    }

    SplashContract.SplashView getView() {
        return view;
    }

    SplashContract.SplashModel provideModel(SplashModel model) {
        return model;
    }

    /**
     * The view's context must be an Activity, or the cast throws ClassCastException.
     */
    ConfirmDialog provideDialog() {
        return new ConfirmDialog((Activity) view.getContext());
    }
}
