/*
 * Dagger factory for the UserHomeView kept in a MineModule; get() delegates to
 * provideUserHomeView(), which returns the module's view after a null check.
 */
package com.obvovik.fortune.di.provider;

import com.obvovik.fortune.mvp.contract.UserHomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideViewFactory implements Factory<UserHomeContract.UserHomeView> {
  private final MineModule module;

  public MineModule_ProvideViewFactory(MineModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UserHomeContract.UserHomeView get() {
    return provideUserHomeView();
  }

  public UserHomeContract.UserHomeView provideUserHomeView() {
    // A MineModule built with a null view makes every get() throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserHomeContract.UserHomeView> create(MineModule module) {
    return new MineModule_ProvideViewFactory(module);
  }
}
