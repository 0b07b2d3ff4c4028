/*
 * Dagger factory for HomePageContract.HomePageModel: each get() takes a HomePageModel from the
 * injected provider, passes it through HomePageModule.provideModel() and null-checks what comes
 * back.
 */
package com.obvovik.fortune.di.provider;

import com.obvovik.fortune.mvp.contract.HomePageContract;
import com.obvovik.fortune.mvp.model.HomePageModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomePageModule_ProvideModelFactory implements Factory<HomePageContract.HomePageModel> {
  private final HomePageModule module;

  /**
   * Supplies the concrete model; this factory calls it once per get() and keeps nothing.
   */
  private final Provider<HomePageModel> modelProvider;

  public HomePageModule_ProvideModelFactory(HomePageModule module, Provider<HomePageModel> modelProvider) {
    // Assertions only; with them disabled a null module or provider fails later with a
    // NullPointerException on get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomePageContract.HomePageModel get() {
    return provideHomePageModel();
  }

  public HomePageContract.HomePageModel provideHomePageModel() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomePageContract.HomePageModel> create(
      HomePageModule module, Provider<HomePageModel> modelProvider) {
    return new HomePageModule_ProvideModelFactory(module, modelProvider);
  }
}
