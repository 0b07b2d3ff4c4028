/*
 * Dagger factory for the AccountView stored in a LoginModule; get() forwards to
 * provideAccountView(), which returns the module's view after a null check.
 */
package com.obvovik.fortune.di.provider;

import com.obvovik.fortune.mvp.contract.AccountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideViewFactory implements Factory<AccountContract.AccountView> {
  private final LoginModule module;

  public LoginModule_ProvideViewFactory(LoginModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AccountContract.AccountView get() {
    return provideAccountView();
  }

  public AccountContract.AccountView provideAccountView() {
    // A LoginModule built with a null view makes every get() throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountContract.AccountView> create(LoginModule module) {
    return new LoginModule_ProvideViewFactory(module);
  }
}
