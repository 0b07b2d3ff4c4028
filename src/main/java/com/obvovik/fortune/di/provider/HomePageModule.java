/*
 * Dagger module for the home page: provides the view passed to its constructor and binds the
 * injected HomePageModel to the HomePageContract model interface.
 */
package com.obvovik.fortune.di.provider;

import com.obvovik.fortune.mvp.contract.HomePageContract;
import com.obvovik.fortune.mvp.model.HomePageModel;

import dagger.Module;
import dagger.Provides;

@Module
public class HomePageModule {
    private HomePageContract.HomePageView view;

    public HomePageModule(HomePageContract.HomePageView view) {
        this.view = view;
    }


    @Provides
    HomePageContract.HomePageView getView() {
        return this.view;
    }

    @Provides
    HomePageContract.HomePageModel provideModel(HomePageModel model) {
        return model;
    }


}
