/*
 * Exposes TaskCategoryModule's view through the Factory interface for code that needs a
 * TaskRecordView; the module instance passed in fixes which view is returned.
 */
package com.obvovik.fortune.di.provider;

import com.obvovik.fortune.mvp.contract.TaskRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that returns the view held by TaskCategoryModule, so every get() call gives back the
 * same instance.
 */
public final class TaskCategoryModule_ProvideViewFactory implements Factory<TaskRecordContract.TaskRecordView> {
  private final TaskCategoryModule module;

  public TaskCategoryModule_ProvideViewFactory(TaskCategoryModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TaskRecordContract.TaskRecordView get() {
    // If the module was constructed with a null view, every call throws a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
            module.getView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskRecordContract.TaskRecordView> create(TaskCategoryModule module) {
    return new TaskCategoryModule_ProvideViewFactory(module);
  }
}
