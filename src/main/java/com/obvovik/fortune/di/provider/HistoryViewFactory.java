/*
 * Exposes the OtherTaskListView held by HistoryListModule as a Factory; every get() returns that
 * same instance rather than building a new one.
 */
package com.obvovik.fortune.di.provider;

import com.obvovik.fortune.mvp.contract.OtherTaskListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryViewFactory implements Factory<OtherTaskListContract.OtherTaskListView> {
  private final HistoryListModule module;

  public HistoryViewFactory(HistoryListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OtherTaskListContract.OtherTaskListView get() {
    // If the module was constructed with a null view, every call throws a NullPointerException.
    return Preconditions.checkNotNull(
            module.getView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OtherTaskListContract.OtherTaskListView> create(HistoryListModule module) {
    return new HistoryViewFactory(module);
  }
}
