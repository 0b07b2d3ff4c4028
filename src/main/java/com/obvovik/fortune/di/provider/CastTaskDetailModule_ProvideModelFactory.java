/*
 * Dagger factory for the task detail model: on each get() it pulls a TaskModel from the injected
 * provider, passes it through CastTaskDetailModule.provideModel() and null-checks the result
 * before returning it as the TaskDetailModel interface.
 */
package com.obvovik.fortune.di.provider;

import com.obvovik.fortune.mvp.contract.TaskDetailContract;
import com.obvovik.fortune.mvp.model.TaskModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CastTaskDetailModule_ProvideModelFactory implements Factory<TaskDetailContract.TaskDetailModel> {
  private final CastTaskDetailModule module;

  /**
   * Supplies the concrete TaskModel; whether it returns a shared or new instance depends on how
   * that provider was built.
   */
  private final Provider<TaskModel> modelProvider;

  public CastTaskDetailModule_ProvideModelFactory(CastTaskDetailModule module, Provider<TaskModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public TaskDetailContract.TaskDetailModel get() {
    return provideTaskDetailModel();
  }

  public TaskDetailContract.TaskDetailModel provideTaskDetailModel() {
    // The provider is queried before the module call, so a failure creating the TaskModel surfaces
    // here; a null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskDetailContract.TaskDetailModel> create(
      CastTaskDetailModule module, Provider<TaskModel> modelProvider) {
    return new CastTaskDetailModule_ProvideModelFactory(module, modelProvider);
  }
}
