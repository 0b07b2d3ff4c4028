/*
 * Dagger factory for LoginContract.LoginModel: each get() pulls a UserModel from the injected
 * provider, passes it through UserInfoModule.provideModel(), which returns it unchanged, and
 * null-checks the result.
 */
package com.obvovik.fortune.di.provider;

import com.obvovik.fortune.mvp.contract.LoginContract;
import com.obvovik.fortune.mvp.model.UserModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserInfoModule_ProvideModelFactory implements Factory<LoginContract.LoginModel> {
  private final UserInfoModule module;

  /**
   * Source of the concrete UserModel; whether instances are shared is decided by this provider.
   */
  private final Provider<UserModel> modelProvider;

  public UserInfoModule_ProvideModelFactory(UserInfoModule module, Provider<UserModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginContract.LoginModel get() {
    return provideLoginModel();
  }

  public LoginContract.LoginModel provideLoginModel() {
    // A null from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.LoginModel> create(
      UserInfoModule module, Provider<UserModel> modelProvider) {
    return new UserInfoModule_ProvideModelFactory(module, modelProvider);
  }
}
