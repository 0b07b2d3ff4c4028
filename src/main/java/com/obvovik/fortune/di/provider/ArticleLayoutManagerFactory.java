package com.obvovik.fortune.di.provider;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the layout manager from a PageListModule; whether instances are shared depends on that
 * module.
 */
public final class ArticleLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final PageListModule module;

  public ArticleLayoutManagerFactory(PageListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager();
  }

  public RecyclerView.LayoutManager provideLayoutManager() {
    // A null layout manager from the module throws NullPointerException here rather than inside
    // the RecyclerView setup.
    return Preconditions.checkNotNull(
        module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecyclerView.LayoutManager> create(
      PageListModule module) {
    return new ArticleLayoutManagerFactory(module);
  }
}
