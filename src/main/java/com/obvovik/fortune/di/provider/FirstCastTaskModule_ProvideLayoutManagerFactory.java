/*
 * Dagger factory for the layout manager of a FirstCastTaskModule; get() calls
 * provideLayoutManager(), which obtains it from the module and rejects null.
 */
package com.obvovik.fortune.di.provider;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirstCastTaskModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final FirstCastTaskModule module;

  public FirstCastTaskModule_ProvideLayoutManagerFactory(FirstCastTaskModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager();
  }

  public RecyclerView.LayoutManager provideLayoutManager() {
    // Nothing is cached, so each get() returns the new LinearLayoutManager the module creates; a
    // null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecyclerView.LayoutManager> create(
      FirstCastTaskModule module) {
    return new FirstCastTaskModule_ProvideLayoutManagerFactory(module);
  }
}
