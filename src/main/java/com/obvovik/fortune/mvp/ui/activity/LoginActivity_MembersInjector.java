/*
 * Supplies a LoginActivity with its dependencies: injectMembers passes the presenter provider to
 * BaseActivityInjector, then stores a dialog from the dialog provider in tipView. Both providers
 * are fixed at construction and shared by every activity injected.
 */
package com.obvovik.fortune.mvp.ui.activity;

import com.obvovik.fortune.app.base.BaseActivityInjector;
import com.obvovik.fortune.mvp.presenter.LoginPresenter;
import com.obvovik.fortune.weight.dialog.ConfirmDialog;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<ConfirmDialog> dialogProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> presenterProvider, Provider<ConfirmDialog> dialogProvider) {
    // Java asserts only run when assertions are enabled, so without them a null provider is stored
    // and the failure shows up later, when injectMembers uses it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> presenterProvider, Provider<ConfirmDialog> dialogProvider) {
    return new LoginActivity_MembersInjector(presenterProvider, dialogProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.inject(instance, presenterProvider);
    // get is called once per injection; whether that yields a new dialog or a shared one depends
    // on how the provider was bound.
    instance.tipView = dialogProvider.get();
  }
}
