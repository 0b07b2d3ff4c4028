/*
 * Dagger factory for EmptyContract.EmptyModel: each get() takes a RegisterModel from the injected
 * provider, passes it through MainModule.provideModel() and null-checks the result.
 */
package com.obvovik.fortune.di.provider;

import com.obvovik.fortune.mvp.contract.EmptyContract;
import com.obvovik.fortune.mvp.model.RegisterModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideModelFactory implements Factory<EmptyContract.EmptyModel> {
  private final MainModule module;

  /**
   * Queried once per get(); any sharing of RegisterModel instances comes from this provider, not
   * from the factory.
   */
  private final Provider<RegisterModel> modelProvider;

  public MainModule_ProvideModelFactory(MainModule module, Provider<RegisterModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public EmptyContract.EmptyModel get() {
    return provideEmptyModel();
  }

  public EmptyContract.EmptyModel provideEmptyModel() {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmptyContract.EmptyModel> create(
      MainModule module, Provider<RegisterModel> modelProvider) {
    return new MainModule_ProvideModelFactory(module, modelProvider);
  }
}
