/*
 * Adapts a BrowseLogModule into a Dagger factory for a RecyclerView layout manager: get()
 * delegates to provideLayoutManager(), which calls the module and rejects a null result.
 */
package com.obvovik.fortune.di.provider;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the layout manager from a BrowseLogModule; whether instances are shared depends on that
 * module.
 */
public final class BrowseLogModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final BrowseLogModule module;

  public BrowseLogModule_ProvideLayoutManagerFactory(BrowseLogModule module) {
    // Checked only when Java assertions are enabled; otherwise a null module shows up later as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager();
  }

  public RecyclerView.LayoutManager provideLayoutManager() {
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecyclerView.LayoutManager> create(
      BrowseLogModule module) {
    return new BrowseLogModule_ProvideLayoutManagerFactory(module);
  }
}
