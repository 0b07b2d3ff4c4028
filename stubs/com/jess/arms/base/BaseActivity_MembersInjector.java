// Stand-in for the MVPArms framework (not served by any registry): BaseActivity_MembersInjector, sets the activity's presenter.
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector {

    private BaseActivity_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseActivity<P> instance, Provider<P> presenterProvider) {
        instance.mPresenter = presenterProvider.get();
    }
}
