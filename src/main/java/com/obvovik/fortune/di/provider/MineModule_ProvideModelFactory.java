/*
 * Dagger factory for UserHomeContract.UserHomeModel: each get() obtains a UserHomeModel from the
 * injected provider, hands it to MineModule.provideModel(), which returns it as is, and
 * null-checks the result.
 */
package com.obvovik.fortune.di.provider;

import com.obvovik.fortune.mvp.contract.UserHomeContract;
import com.obvovik.fortune.mvp.model.UserHomeModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideModelFactory implements Factory<UserHomeContract.UserHomeModel> {
  private final MineModule module;

  /**
   * Supplies the concrete UserHomeModel; read once per get() and never stored.
   */
  private final Provider<UserHomeModel> modelProvider;

  public MineModule_ProvideModelFactory(MineModule module, Provider<UserHomeModel> modelProvider) {
    // Only enforced with Java assertions enabled; otherwise null inputs fail at the first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserHomeContract.UserHomeModel get() {
    return provideUserHomeModel();
  }

  public UserHomeContract.UserHomeModel provideUserHomeModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserHomeContract.UserHomeModel> create(
      MineModule module, Provider<UserHomeModel> modelProvider) {
    return new MineModule_ProvideModelFactory(module, modelProvider);
  }
}
