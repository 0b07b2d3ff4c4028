/*
 * Connects a TaskRecordModel provider to TaskCategoryModule so callers receive the
 * TaskRecordContract model type. Both are fixed at construction and consulted again on every
 * get(), with no caching here.
 */
package com.obvovik.fortune.di.provider;

import com.obvovik.fortune.mvp.contract.TaskRecordContract;
import com.obvovik.fortune.mvp.model.TaskRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory that takes a TaskRecordModel from its provider on each get() call and returns it through
 * TaskCategoryModule as the contract type.
 */
public final class TaskCategoryModule_ProvideModelFactory implements Factory<TaskRecordContract.TaskRecordModel> {
  private final TaskCategoryModule module;
  private final Provider<TaskRecordModel> modelProvider;

  public TaskCategoryModule_ProvideModelFactory(TaskCategoryModule module, Provider<TaskRecordModel> modelProvider) {
    // Only checked when assertions are enabled; otherwise a null is kept and fails in get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public TaskRecordContract.TaskRecordModel get() {
    // The provider runs first, then provideModel returns the same object; a null at either point
    // ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(
            module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskRecordContract.TaskRecordModel> create(
      TaskCategoryModule module, Provider<TaskRecordModel> modelProvider) {
    return new TaskCategoryModule_ProvideModelFactory(module, modelProvider);
  }
}
