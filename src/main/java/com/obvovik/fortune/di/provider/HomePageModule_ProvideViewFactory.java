/*
 * Dagger factory for the HomePageView held by a HomePageModule; get() delegates to
 * provideHomePageView(), which reads module.getView() and null-checks it.
 */
package com.obvovik.fortune.di.provider;

import com.obvovik.fortune.mvp.contract.HomePageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomePageModule_ProvideViewFactory implements Factory<HomePageContract.HomePageView> {
  private final HomePageModule module;

  public HomePageModule_ProvideViewFactory(HomePageModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HomePageContract.HomePageView get() {
    return provideHomePageView();
  }

  public HomePageContract.HomePageView provideHomePageView() {
    // A module constructed with a null view makes this throw NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomePageContract.HomePageView> create(HomePageModule module) {
    return new HomePageModule_ProvideViewFactory(module);
  }
}
