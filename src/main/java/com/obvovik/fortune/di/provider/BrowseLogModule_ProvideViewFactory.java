/*
 * Wraps a BrowseLogModule as the Dagger factory for the browse history view; get() forwards to
 * provideBrowseHistoryView(), which returns module.getView() after a null check.
 */
package com.obvovik.fortune.di.provider;

import com.obvovik.fortune.mvp.contract.BrowseHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the browse history view from a BrowseLogModule, asking the module on every get() with no
 * caching.
 */
public final class BrowseLogModule_ProvideViewFactory
    implements Factory<BrowseHistoryContract.BrowseHistoryView> {
  private final BrowseLogModule module;

  public BrowseLogModule_ProvideViewFactory(BrowseLogModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BrowseHistoryContract.BrowseHistoryView get() {
    return provideBrowseHistoryView();
  }

  public BrowseHistoryContract.BrowseHistoryView provideBrowseHistoryView() {
    // If module.getView() returns null, Preconditions.checkNotNull throws a NullPointerException
    // carrying this message, so the failure appears at injection rather than when the view is
    // first used.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BrowseHistoryContract.BrowseHistoryView> create(
      BrowseLogModule module) {
    return new BrowseLogModule_ProvideViewFactory(module);
  }
}
