package com.obvovik.fortune.app.base;

import com.jess.arms.mvp.IPresenter;

/**
 * 应用内所有Activity的基类: the framework's activity (component setup, layout from initView,
 * ButterKnife binding, initData, EventBus unless useEventBus() says no), with the presenter set by
 * {@link BaseActivityInjector}.
 */
public abstract class BaseActivity<P extends IPresenter> extends com.jess.arms.base.BaseActivity<P> {
}
