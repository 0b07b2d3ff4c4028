/*
 * Dagger module for the login screen: keeps the AccountView given to its constructor and provides
 * it, a LoginModel exposed as AccountModel, and a confirm dialog.
 */
package com.obvovik.fortune.di.provider;

import android.app.Activity;

import com.obvovik.fortune.mvp.contract.AccountContract;
import com.obvovik.fortune.mvp.model.LoginModel;
import com.obvovik.fortune.weight.dialog.ConfirmDialog;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {
    private AccountContract.AccountView view;

    public LoginModule(AccountContract.AccountView view) {
        this.view = view;
    }


    @Provides
    AccountContract.AccountView getView() {
        return this.view;
    }

    @Provides
    AccountContract.AccountModel provideModel(LoginModel model) {
        return model;
    }

    @Provides
    ConfirmDialog provideDialog() {
        // Requires the view's context to be an Activity, otherwise the cast throws
        // ClassCastException; each call builds a new dialog.
        return new ConfirmDialog((Activity) view.getContext());
    }


}
