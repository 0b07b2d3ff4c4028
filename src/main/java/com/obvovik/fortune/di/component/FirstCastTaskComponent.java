package com.obvovik.fortune.di.component;

import com.jess.arms.di.component.AppComponent;
import com.obvovik.fortune.di.provider.CModule;
import com.obvovik.fortune.mvp.ui.fragment.FirstCastTaskFragment;

import dagger.Component;

/**
 * Component for FirstCastTaskFragment, built from CModule and the app-level component.
 */
@Component(modules = CModule.class, dependencies = AppComponent.class)
public interface FirstCastTaskComponent {
    void inject(FirstCastTaskFragment fragment);
}
