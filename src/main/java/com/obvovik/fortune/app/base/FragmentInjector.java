/*
 * Sets a fragment's presenter field directly from one provider call, which the shared package
 * allows.
 */
package com.obvovik.fortune.app.base;

import com.jess.arms.mvp.IPresenter;

import javax.inject.Provider;

/**
 * Injects the presenter of a fragment.
 */
public final class FragmentInjector {

    public static <P extends IPresenter> void injectPresenter(BaseFragment<P> instance, Provider<P> presenterProvider) {
        instance.mPresenter = presenterProvider.get();
    }
}
