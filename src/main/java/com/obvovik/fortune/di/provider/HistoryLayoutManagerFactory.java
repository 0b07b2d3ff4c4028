/*
 * Wraps HistoryListModule.provideLayoutManager as a Factory, so each get() builds a new vertical
 * LinearLayoutManager from the module's view context.
 */
package com.obvovik.fortune.di.provider;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final HistoryListModule module;

  public HistoryLayoutManagerFactory(HistoryListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // If the module ever returns null, this throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
            module.provideLayoutManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecyclerView.LayoutManager> create(HistoryListModule module) {
    return new HistoryLayoutManagerFactory(module);
  }
}
