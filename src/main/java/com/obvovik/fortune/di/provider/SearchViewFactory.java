/*
 * Returns the TaskCountView stored in SearchModule through the Factory interface; every get()
 * yields that one instance.
 */
package com.obvovik.fortune.di.provider;

import com.obvovik.fortune.mvp.contract.TaskCountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchViewFactory implements Factory<TaskCountContract.TaskCountView> {
  private final SearchModule module;

  public SearchViewFactory(SearchModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TaskCountContract.TaskCountView get() {
    // Throws a NullPointerException with this message if SearchModule was constructed with a null
    // view.
    return Preconditions.checkNotNull(
            module.getView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskCountContract.TaskCountView> create(SearchModule module) {
    return new SearchViewFactory(module);
  }
}
