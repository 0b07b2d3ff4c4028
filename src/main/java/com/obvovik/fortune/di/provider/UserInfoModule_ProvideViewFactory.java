/*
 * Dagger factory for the LoginView held by a UserInfoModule; get() delegates to
 * provideLoginView(), which reads the module's view and null-checks it.
 */
package com.obvovik.fortune.di.provider;

import com.obvovik.fortune.mvp.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserInfoModule_ProvideViewFactory implements Factory<LoginContract.LoginView> {
  private final UserInfoModule module;

  public UserInfoModule_ProvideViewFactory(UserInfoModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LoginContract.LoginView get() {
    return provideLoginView();
  }

  public LoginContract.LoginView provideLoginView() {
    // A UserInfoModule built with a null view makes each get() throw NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.LoginView> create(UserInfoModule module) {
    return new UserInfoModule_ProvideViewFactory(module);
  }
}
