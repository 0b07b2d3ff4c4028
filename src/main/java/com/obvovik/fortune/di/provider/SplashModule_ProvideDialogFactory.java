/*
 * Lets callers get a ConfirmDialog through the Factory interface without touching SplashModule;
 * nothing is cached, so two get() calls yield two dialogs.
 */
package com.obvovik.fortune.di.provider;

import com.obvovik.fortune.weight.dialog.ConfirmDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that builds a new ConfirmDialog through SplashModule on each get() call.
 */
public final class SplashModule_ProvideDialogFactory implements Factory<ConfirmDialog> {
  private final SplashModule module;

  public SplashModule_ProvideDialogFactory(SplashModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ConfirmDialog get() {
    // A context that is not an Activity fails in provideDialog with ClassCastException before this
    // null check is reached.
    return Preconditions.checkNotNull(
            module.provideDialog(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfirmDialog> create(SplashModule module) {
    return new SplashModule_ProvideDialogFactory(module);
  }
}
