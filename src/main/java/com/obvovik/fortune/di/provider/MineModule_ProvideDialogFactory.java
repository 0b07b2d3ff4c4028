/*
 * Dagger factory for the ConfirmDialog of a MineModule; get() calls provideDialog(), which asks
 * the module and rejects null.
 */
package com.obvovik.fortune.di.provider;

import com.obvovik.fortune.weight.dialog.ConfirmDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideDialogFactory implements Factory<ConfirmDialog> {
  private final MineModule module;

  public MineModule_ProvideDialogFactory(MineModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ConfirmDialog get() {
    return provideDialog();
  }

  public ConfirmDialog provideDialog() {
    // Without caching, every get() returns the separate dialog the module builds on that call.
    return Preconditions.checkNotNull(
        module.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfirmDialog> create(MineModule module) {
    return new MineModule_ProvideDialogFactory(module);
  }
}
