/*
 * Dagger factory for FirstCastTaskContract.FirstCastTaskModel: each get() obtains a
 * FirstCastTaskModel from the injected provider, hands it to FirstCastTaskModule.provideModel(),
 * which returns it unchanged, and null-checks the result.
 */
package com.obvovik.fortune.di.provider;

import com.obvovik.fortune.mvp.contract.FirstCastTaskContract;
import com.obvovik.fortune.mvp.model.FirstCastTaskModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirstCastTaskModule_ProvideModelFactory
    implements Factory<FirstCastTaskContract.FirstCastTaskModel> {
  private final FirstCastTaskModule module;

  /**
   * Source of the concrete FirstCastTaskModel; its scoping, not this factory, decides whether
   * calls share one instance.
   */
  private final Provider<FirstCastTaskModel> modelProvider;

  public FirstCastTaskModule_ProvideModelFactory(FirstCastTaskModule module, Provider<FirstCastTaskModel> modelProvider) {
    // Both assertions run only with Java assertions enabled; without them null arguments fail
    // later, on the first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public FirstCastTaskContract.FirstCastTaskModel get() {
    return provideFirstCastTaskModel();
  }

  public FirstCastTaskContract.FirstCastTaskModel provideFirstCastTaskModel() {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirstCastTaskContract.FirstCastTaskModel> create(
      FirstCastTaskModule module, Provider<FirstCastTaskModel> modelProvider) {
    return new FirstCastTaskModule_ProvideModelFactory(module, modelProvider);
  }
}
