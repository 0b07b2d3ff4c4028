/*
 * Dagger module for the main screen: provides the EmptyView given to its constructor and exposes
 * an injected RegisterModel as the EmptyContract model.
 */
package com.obvovik.fortune.di.provider;

import com.obvovik.fortune.mvp.contract.EmptyContract;
import com.obvovik.fortune.mvp.model.RegisterModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MainModule {
    private EmptyContract.EmptyView view;

    public MainModule(EmptyContract.EmptyView view) {
        this.view = view;
    }


    @Provides
    EmptyContract.EmptyView getView() {
        return this.view;
    }

    @Provides
    EmptyContract.EmptyModel provideModel(RegisterModel model) {
        return model;
    }


}
