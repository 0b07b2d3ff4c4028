/*
 * Gives callers a RecyclerView.LayoutManager through the Factory interface; the result comes from
 * TaskCategoryModule and is a vertical, non-reversed LinearLayoutManager on the view's context.
 */
package com.obvovik.fortune.di.provider;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that delegates to TaskCategoryModule for a new layout manager on each get() call.
 */
public final class TaskCategoryModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final TaskCategoryModule module;

  public TaskCategoryModule_ProvideLayoutManagerFactory(TaskCategoryModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Requires the module's view to be non-null, since provideLayoutManager reads its context
    // first.
    return Preconditions.checkNotNull(
            module.provideLayoutManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecyclerView.LayoutManager> create(TaskCategoryModule module) {
    return new TaskCategoryModule_ProvideLayoutManagerFactory(module);
  }
}
