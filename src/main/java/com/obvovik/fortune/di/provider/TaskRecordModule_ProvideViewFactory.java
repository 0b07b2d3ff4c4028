/*
 * Adapts a TaskRecordModule into the Dagger factory for PlaceholderContract.PlaceholderView; get()
 * forwards to providePlaceholderView(), which reads module.getView() and rejects null.
 */
package com.obvovik.fortune.di.provider;

import com.obvovik.fortune.mvp.contract.PlaceholderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the view held by a TaskRecordModule; each get() asks the module again rather than caching.
 */
public final class TaskRecordModule_ProvideViewFactory implements Factory<PlaceholderContract.PlaceholderView> {
  private final TaskRecordModule module;

  public TaskRecordModule_ProvideViewFactory(TaskRecordModule module) {
    // Enforced only when Java assertions are enabled; otherwise a null module throws
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public PlaceholderContract.PlaceholderView get() {
    return providePlaceholderView();
  }

  public PlaceholderContract.PlaceholderView providePlaceholderView() {
    // A null view from the module becomes a NullPointerException with this message at injection
    // time.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlaceholderContract.PlaceholderView> create(
      TaskRecordModule module) {
    return new TaskRecordModule_ProvideViewFactory(module);
  }
}
