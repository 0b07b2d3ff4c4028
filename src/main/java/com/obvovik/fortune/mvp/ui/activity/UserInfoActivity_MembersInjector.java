/*
 * Supplies a UserInfoActivity with its dependencies: injectMembers passes the presenter provider
 * to BaseActivityInjector and then stores a dialog from the dialog provider in confirmDialog. The
 * providers are fixed at construction and reused for every activity injected.
 */
package com.obvovik.fortune.mvp.ui.activity;

import com.obvovik.fortune.app.base.BaseActivityInjector;
import com.obvovik.fortune.mvp.presenter.UserPresenter;
import com.obvovik.fortune.weight.dialog.ConfirmDialog;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
  private final Provider<UserPresenter> presenterProvider;

  private final Provider<ConfirmDialog> dialogProvider;

  public UserInfoActivity_MembersInjector(Provider<UserPresenter> presenterProvider, Provider<ConfirmDialog> dialogProvider) {
    // Java asserts are skipped unless assertions are enabled, in which case a null provider is
    // kept and only fails once injectMembers uses it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
  }

  public static MembersInjector<UserInfoActivity> create(Provider<UserPresenter> presenterProvider, Provider<ConfirmDialog> dialogProvider) {
    return new UserInfoActivity_MembersInjector(presenterProvider, dialogProvider);
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.inject(instance, presenterProvider);
    // One get per injection; whether repeated injections share a dialog depends on how the
    // provider was bound.
    instance.confirmDialog = dialogProvider.get();
  }
}
