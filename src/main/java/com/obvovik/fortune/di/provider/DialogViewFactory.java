package com.obvovik.fortune.di.provider;

import com.obvovik.fortune.mvp.contract.SplashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that returns the view held by DialogModule, so every get() call gives back the same
 * instance.
 */
public final class DialogViewFactory implements Factory<SplashContract.SplashView> {
  private final DialogModule module;

  public DialogViewFactory(DialogModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SplashContract.SplashView get() {
    // Throws if DialogModule was created with a null view.
    return Preconditions.checkNotNull(
            module.getView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashContract.SplashView> create(DialogModule module) {
    return new DialogViewFactory(module);
  }
}
