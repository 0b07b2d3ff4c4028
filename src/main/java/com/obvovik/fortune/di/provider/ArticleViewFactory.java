package com.obvovik.fortune.di.provider;

import com.obvovik.fortune.mvp.contract.BrowseHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the browse history view from a PageListModule, asking the module on every get() with no
 * caching.
 */
public final class ArticleViewFactory
    implements Factory<BrowseHistoryContract.BrowseHistoryView> {
  private final PageListModule module;

  public ArticleViewFactory(PageListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BrowseHistoryContract.BrowseHistoryView get() {
    return provideBrowseHistoryView();
  }

  public BrowseHistoryContract.BrowseHistoryView provideBrowseHistoryView() {
    // If the module returns null, this throws NullPointerException with the given message instead
    // of injecting null.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BrowseHistoryContract.BrowseHistoryView> create(
      PageListModule module) {
    return new ArticleViewFactory(module);
  }
}
