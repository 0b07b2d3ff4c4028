/*
 * Produces the FilterConditionModel contract. On each get() it takes a concrete
 * FilterConditionModel from the injected provider and passes it through
 * SettingsModule.providePresenter.
 */
package com.obvovik.fortune.di.provider;

import com.obvovik.fortune.mvp.contract.FilterConditionContract;
import com.obvovik.fortune.mvp.model.FilterConditionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsPresenterFactory implements Factory<FilterConditionContract.FilterConditionModel> {
  private final SettingsModule module;
  private final Provider<FilterConditionModel> modelProvider;

  public SettingsPresenterFactory(SettingsModule module, Provider<FilterConditionModel> modelProvider) {
    // These assertions act only when enabled at runtime; without them a null argument surfaces
    // later in get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public FilterConditionContract.FilterConditionModel get() {
    // Each call asks the provider again, so whether the model is shared depends on the provider; a
    // null result raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
            module.providePresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilterConditionContract.FilterConditionModel> create(
      SettingsModule module, Provider<FilterConditionModel> modelProvider) {
    return new SettingsPresenterFactory(module, modelProvider);
  }
}
