package com.obvovik.fortune.di.component;

import com.jess.arms.di.component.AppComponent;
import com.obvovik.fortune.di.provider.BModule;
import com.obvovik.fortune.mvp.ui.activity.CastTaskDetailActivity;

import dagger.Component;

/**
 * Component for CastTaskDetailActivity, built from BModule and the app-level component.
 */
@Component(modules = BModule.class, dependencies = AppComponent.class)
public interface CastTaskDetailActivityComponent {
    void inject(CastTaskDetailActivity activity);
}
