/*
 * Dagger factory for the ConfirmDialog of a CastTaskDetailModule; get() calls provideDialog(),
 * which asks the module for a dialog and rejects null.
 */
package com.obvovik.fortune.di.provider;

import com.obvovik.fortune.weight.dialog.ConfirmDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CastTaskDetailModule_ProvideDialogFactory implements Factory<ConfirmDialog> {
  private final CastTaskDetailModule module;

  public CastTaskDetailModule_ProvideDialogFactory(CastTaskDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ConfirmDialog get() {
    return provideDialog();
  }

  public ConfirmDialog provideDialog() {
    // No caching here, so every get() yields whatever the module builds, which in
    // CastTaskDetailModule is a fresh dialog each time.
    return Preconditions.checkNotNull(
        module.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfirmDialog> create(CastTaskDetailModule module) {
    return new CastTaskDetailModule_ProvideDialogFactory(module);
  }
}
