/*
 * Dagger factory for AccountContract.AccountModel: on each get() it pulls a LoginModel from the
 * injected provider, passes it through LoginModule.provideModel(), which returns it unchanged, and
 * null-checks the result.
 */
package com.obvovik.fortune.di.provider;

import com.obvovik.fortune.mvp.contract.AccountContract;
import com.obvovik.fortune.mvp.model.LoginModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideModelFactory implements Factory<AccountContract.AccountModel> {
  private final LoginModule module;

  /**
   * Concrete LoginModel source; its own scoping decides whether successive get() calls share an
   * instance.
   */
  private final Provider<LoginModel> modelProvider;

  public LoginModule_ProvideModelFactory(LoginModule module, Provider<LoginModel> modelProvider) {
    // Checked only with Java assertions enabled; otherwise a null argument fails at the first
    // get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public AccountContract.AccountModel get() {
    return provideAccountModel();
  }

  public AccountContract.AccountModel provideAccountModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountContract.AccountModel> create(
      LoginModule module, Provider<LoginModel> modelProvider) {
    return new LoginModule_ProvideModelFactory(module, modelProvider);
  }
}
