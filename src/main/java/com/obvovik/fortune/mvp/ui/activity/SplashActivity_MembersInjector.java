/*
 * Dagger members injector for SplashActivity with two providers fixed at construction. On each
 * injectMembers call it first hands the activity and the SplashPresenter provider to
 * BaseActivityInjector.inject, then fills the activity's networkDialog field from the
 * ConfirmDialog provider.
 */
package com.obvovik.fortune.mvp.ui.activity;

import com.obvovik.fortune.app.base.BaseActivityInjector;
import com.obvovik.fortune.mvp.presenter.SplashPresenter;
import com.obvovik.fortune.weight.dialog.ConfirmDialog;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> presenterProvider;

  /**
   * Supplies the ConfirmDialog stored in SplashActivity.networkDialog, asked once per
   * injectMembers call.
   */
  private final Provider<ConfirmDialog> helperProvider;

  public SplashActivity_MembersInjector(Provider<SplashPresenter> presenterProvider,
      Provider<ConfirmDialog> helperProvider) {
    // These checks run only with Java assertions enabled; otherwise null providers are stored as
    // given.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<SplashPresenter> presenterProvider,
      Provider<ConfirmDialog> helperProvider) {
    return new SplashActivity_MembersInjector(presenterProvider, helperProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.inject(instance, presenterProvider);
    // Assigned directly, so networkDialog must stay visible to this class within the package.
    instance.networkDialog = helperProvider.get();
  }
}
