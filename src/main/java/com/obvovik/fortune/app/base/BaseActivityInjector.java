/*
 * Sets an activity's presenter by handing the activity and the provider to the framework's members
 * injector for its base activity.
 */
package com.obvovik.fortune.app.base;

import com.jess.arms.mvp.IPresenter;

import javax.inject.Provider;

/**
 * Injects the presenter of an activity.
 */
public final class BaseActivityInjector {

    public static <P extends IPresenter> void inject(BaseActivity<P> instance, Provider<P> presenterProvider) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    }
}
