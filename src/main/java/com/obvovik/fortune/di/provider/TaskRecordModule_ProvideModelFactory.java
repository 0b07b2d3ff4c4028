/*
 * Connects a CommonModel provider to TaskRecordModule so callers receive the PlaceholderModel
 * contract type. The module and provider are fixed at construction, and no result is cached.
 */
package com.obvovik.fortune.di.provider;

import com.obvovik.fortune.mvp.contract.PlaceholderContract;
import com.obvovik.fortune.mvp.model.CommonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory that takes a CommonModel from its provider on each get() call and returns it through
 * TaskRecordModule as the contract type.
 */
public final class TaskRecordModule_ProvideModelFactory implements Factory<PlaceholderContract.PlaceholderModel> {
  private final TaskRecordModule module;
  private final Provider<CommonModel> modelProvider;

  public TaskRecordModule_ProvideModelFactory(TaskRecordModule module, Provider<CommonModel> modelProvider) {
    // Enforced only with assertions on; otherwise a null argument surfaces as a failure inside
    // get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlaceholderContract.PlaceholderModel get() {
    // Each call asks the provider again, so whether the model is shared depends on the provider; a
    // null is rejected with a NullPointerException.
    return Preconditions.checkNotNull(
            module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlaceholderContract.PlaceholderModel> create(
      TaskRecordModule module, Provider<CommonModel> modelProvider) {
    return new TaskRecordModule_ProvideModelFactory(module, modelProvider);
  }
}
