package com.obvovik.fortune.di.component;

import com.jess.arms.di.component.AppComponent;
import com.obvovik.fortune.di.provider.CastTaskDetailModule;
import com.obvovik.fortune.mvp.ui.activity.CastTaskDetailActivity;

import dagger.Component;

/**
 * Component for CastTaskDetailActivity, built from CastTaskDetailModule and the app-level component.
 */
@Component(modules = CastTaskDetailModule.class, dependencies = AppComponent.class)
public interface CastTaskDetailActivityComponent {
    /**
     * Building needs both CastTaskDetailModule and an AppComponent. inject fills the activity's
     * injected members.
     */
    void inject(CastTaskDetailActivity activity);
}
