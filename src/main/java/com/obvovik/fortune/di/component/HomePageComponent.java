package com.obvovik.fortune.di.component;

import com.jess.arms.di.component.AppComponent;
import com.obvovik.fortune.di.provider.HomePageModule;
import com.obvovik.fortune.mvp.ui.fragment.HomePageFragment;

import dagger.Component;

/**
 * Component for HomePageFragment, built from HomePageModule and the app-level component.
 */
@Component(modules = HomePageModule.class, dependencies = AppComponent.class)
public interface HomePageComponent {
    /**
     * The generated component needs an AppComponent before build, because it is a declared
     * dependency.
     */
    void inject(HomePageFragment fragment);
}
