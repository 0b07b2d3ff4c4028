package com.obvovik.fortune.di.component;

import com.jess.arms.di.component.AppComponent;
import com.obvovik.fortune.di.provider.FirstCastTaskModule;
import com.obvovik.fortune.mvp.ui.fragment.FirstCastTaskFragment;

import dagger.Component;

/**
 * Component for FirstCastTaskFragment, built from FirstCastTaskModule and the app-level component.
 */
@Component(modules = FirstCastTaskModule.class, dependencies = AppComponent.class)
public interface FirstCastTaskComponent {
    /**
     * The generated component needs an AppComponent supplied before build, since it is a declared
     * dependency.
     */
    void inject(FirstCastTaskFragment fragment);
}
