package com.obvovik.fortune.di.provider;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that delegates to FavoriteListModule for a new layout manager on each get() call.
 */
public final class FavoriteLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final FavoriteListModule module;

  public FavoriteLayoutManagerFactory(FavoriteListModule module) {
    // Checked only when assertions are on, so a null module may first fail inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Rejects a null result with the message below.
    return Preconditions.checkNotNull(
            module.provideLayoutManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecyclerView.LayoutManager> create(FavoriteListModule module) {
    return new FavoriteLayoutManagerFactory(module);
  }
}
