/*
 * Produces the TaskListModel contract. On every get() it takes a concrete TaskListModel from the
 * injected provider and passes it through ProfileModule.providePresenter.
 */
package com.obvovik.fortune.di.provider;

import com.obvovik.fortune.mvp.contract.TaskListContract;
import com.obvovik.fortune.mvp.model.TaskListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfilePresenterFactory implements Factory<TaskListContract.TaskListModel> {
  private final ProfileModule module;
  private final Provider<TaskListModel> modelProvider;

  public ProfilePresenterFactory(ProfileModule module, Provider<TaskListModel> modelProvider) {
    // These assertions guard the arguments only when assertions are enabled at runtime.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public TaskListContract.TaskListModel get() {
    // Order matters: the provider runs first, then the module; a null result ends in a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
            module.providePresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskListContract.TaskListModel> create(
      ProfileModule module, Provider<TaskListModel> modelProvider) {
    return new ProfilePresenterFactory(module, modelProvider);
  }
}
