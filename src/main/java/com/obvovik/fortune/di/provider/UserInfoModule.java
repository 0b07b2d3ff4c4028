/*
 * Dagger module that provides the LoginView passed to its constructor, an injected UserModel
 * exposed as LoginContract.LoginModel, and a confirm dialog.
 */
package com.obvovik.fortune.di.provider;

import android.app.Activity;

import com.obvovik.fortune.mvp.contract.LoginContract;
import com.obvovik.fortune.mvp.model.UserModel;
import com.obvovik.fortune.weight.dialog.ConfirmDialog;

import dagger.Module;
import dagger.Provides;

@Module
public class UserInfoModule {
    private LoginContract.LoginView view;

    public UserInfoModule(LoginContract.LoginView view) {
        this.view = view;
    }


    @Provides
    LoginContract.LoginView getView() {
        return this.view;
    }

    @Provides
    LoginContract.LoginModel provideModel(UserModel model) {
        return model;
    }

    @Provides
    ConfirmDialog provideDialog() {
        // The view's context must be an Activity or the cast throws ClassCastException; every call
        // builds a new dialog.
        return new ConfirmDialog((Activity) view.getContext());
    }


}
