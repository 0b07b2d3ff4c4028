package com.obvovik.fortune.di.component;

import com.jess.arms.di.component.AppComponent;
import com.obvovik.fortune.di.provider.LoginModule;
import com.obvovik.fortune.mvp.ui.activity.LoginActivity;

import dagger.Component;

/**
 * Component for LoginActivity, built from LoginModule and the app-level component.
 */
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    /**
     * The generated component needs an AppComponent before build, because it is a declared
     * dependency.
     */
    void inject(LoginActivity activity);
}
