/*
 * Produces the TaskCountModel contract. On each get() it takes a concrete TaskCountModel from the
 * injected provider and passes it through SearchModule.providePresenter.
 */
package com.obvovik.fortune.di.provider;

import com.obvovik.fortune.mvp.contract.TaskCountContract;
import com.obvovik.fortune.mvp.model.TaskCountModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchPresenterFactory implements Factory<TaskCountContract.TaskCountModel> {
  private final SearchModule module;
  private final Provider<TaskCountModel> modelProvider;

  public SearchPresenterFactory(SearchModule module, Provider<TaskCountModel> modelProvider) {
    // Checked only when assertions are enabled; otherwise a null is stored and fails inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public TaskCountContract.TaskCountModel get() {
    // A null from the provider passes through the module unchanged and is rejected here.
    return Preconditions.checkNotNull(
            module.providePresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskCountContract.TaskCountModel> create(
      SearchModule module, Provider<TaskCountModel> modelProvider) {
    return new SearchPresenterFactory(module, modelProvider);
  }
}
