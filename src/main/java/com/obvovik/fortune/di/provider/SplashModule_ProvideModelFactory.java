/*
 * Connects a SplashModel provider to SplashModule so callers receive the SplashContract model
 * type. Both collaborators are fixed at construction and read again on every get().
 */
package com.obvovik.fortune.di.provider;

import com.obvovik.fortune.mvp.contract.SplashContract;
import com.obvovik.fortune.mvp.model.SplashModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory that takes a SplashModel from its provider on each get() call and returns it through
 * SplashModule as the contract type.
 */
public final class SplashModule_ProvideModelFactory implements Factory<SplashContract.SplashModel> {
  private final SplashModule module;
  private final Provider<SplashModel> modelProvider;

  public SplashModule_ProvideModelFactory(SplashModule module, Provider<SplashModel> modelProvider) {
    // Enforced only with assertions enabled; a null stored here fails later in get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SplashContract.SplashModel get() {
    // The provider runs before the module method; a null it returns is passed through and rejected
    // here with a NullPointerException.
    return Preconditions.checkNotNull(
            module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashContract.SplashModel> create(
      SplashModule module, Provider<SplashModel> modelProvider) {
    return new SplashModule_ProvideModelFactory(module, modelProvider);
  }
}
