/*
 * Dagger module for the user home screen: provides the UserHomeView passed to its constructor, the
 * injected UserHomeModel under its contract interface, and a confirm dialog.
 */
package com.obvovik.fortune.di.provider;

import android.app.Activity;

import com.obvovik.fortune.mvp.contract.UserHomeContract;
import com.obvovik.fortune.mvp.model.UserHomeModel;
import com.obvovik.fortune.weight.dialog.ConfirmDialog;

import dagger.Module;
import dagger.Provides;

@Module
public class MineModule {
    private UserHomeContract.UserHomeView view;

    public MineModule(UserHomeContract.UserHomeView view) {
        this.view = view;
    }


    @Provides
    UserHomeContract.UserHomeView getView() {
        return this.view;
    }

    @Provides
    UserHomeContract.UserHomeModel provideModel(UserHomeModel model) {
        return model;
    }

    @Provides
    ConfirmDialog provideDialog() {
        // The view's context must be an Activity, else the cast throws ClassCastException; a new
        // dialog is made per call.
        return new ConfirmDialog((Activity) view.getContext());
    }


}
