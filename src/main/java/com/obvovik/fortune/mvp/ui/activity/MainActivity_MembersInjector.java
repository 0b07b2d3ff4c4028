/*
 * Dagger members injector for MainActivity. It keeps an AppPresenter provider and, on each
 * injectMembers call, hands the activity and that provider to BaseActivityInjector.inject.
 */
package com.obvovik.fortune.mvp.ui.activity;

import com.obvovik.fortune.app.base.BaseActivityInjector;
import com.obvovik.fortune.mvp.presenter.AppPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AppPresenter> presenterProvider;

  public MainActivity_MembersInjector(Provider<AppPresenter> presenterProvider) {
    // Java assertions run only when enabled, so in a normal run a null provider is stored without
    // complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<AppPresenter> presenterProvider) {
    return new MainActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null instance is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.inject(instance, presenterProvider);
  }
}
