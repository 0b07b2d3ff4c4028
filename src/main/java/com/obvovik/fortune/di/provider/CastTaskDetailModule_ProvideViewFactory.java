/*
 * Dagger factory exposing the TaskDetailView stored in a CastTaskDetailModule; get() forwards to
 * provideTaskDetailView(), which reads module.getView() and null-checks it.
 */
package com.obvovik.fortune.di.provider;

import com.obvovik.fortune.mvp.contract.TaskDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CastTaskDetailModule_ProvideViewFactory implements Factory<TaskDetailContract.TaskDetailView> {
  private final CastTaskDetailModule module;

  public CastTaskDetailModule_ProvideViewFactory(CastTaskDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TaskDetailContract.TaskDetailView get() {
    return provideTaskDetailView();
  }

  public TaskDetailContract.TaskDetailView provideTaskDetailView() {
    // The module returns the view given to its constructor, so passing null there makes this throw
    // a NullPointerException with the message below on every get().
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskDetailContract.TaskDetailView> create(CastTaskDetailModule module) {
    return new CastTaskDetailModule_ProvideViewFactory(module);
  }
}
