package com.obvovik.fortune.di.provider;

import com.obvovik.fortune.mvp.contract.SplashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that returns the view held by SplashModule, so every get() call gives back the same
 * instance.
 */
public final class SplashModule_ProvideViewFactory implements Factory<SplashContract.SplashView> {
  private final SplashModule module;

  /**
   * The assert applies only with assertions enabled; otherwise a null module throws
   * NullPointerException inside get().
   */
  public SplashModule_ProvideViewFactory(SplashModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SplashContract.SplashView get() {
    // Throws if SplashModule was created with a null view.
    return Preconditions.checkNotNull(
            module.getView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This does the same as the constructor; no factory is shared between calls.
   */
  public static Factory<SplashContract.SplashView> create(SplashModule module) {
    return new SplashModule_ProvideViewFactory(module);
  }
}
