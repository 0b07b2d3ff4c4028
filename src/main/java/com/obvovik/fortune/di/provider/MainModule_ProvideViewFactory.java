/*
 * Dagger factory for the EmptyView held by a MainModule; get() goes through provideEmptyView(),
 * which reads the module's view and null-checks it.
 */
package com.obvovik.fortune.di.provider;

import com.obvovik.fortune.mvp.contract.EmptyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideViewFactory implements Factory<EmptyContract.EmptyView> {
  private final MainModule module;

  public MainModule_ProvideViewFactory(MainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public EmptyContract.EmptyView get() {
    return provideEmptyView();
  }

  public EmptyContract.EmptyView provideEmptyView() {
    // Fails with NullPointerException when the MainModule was built with a null view.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmptyContract.EmptyView> create(MainModule module) {
    return new MainModule_ProvideViewFactory(module);
  }
}
