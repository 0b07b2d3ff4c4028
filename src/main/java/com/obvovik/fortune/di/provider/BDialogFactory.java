package com.obvovik.fortune.di.provider;

import com.obvovik.fortune.weight.dialog.ConfirmDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() yields a newly built ConfirmDialog from the module; no instance is reused.
 */
public final class BDialogFactory implements Factory<ConfirmDialog> {
  private final BModule module;

  public BDialogFactory(BModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ConfirmDialog get() {
    return provideDialog();
  }

  public ConfirmDialog provideDialog() {
    // A null dialog from the module throws NullPointerException here at injection time.
    return Preconditions.checkNotNull(
        module.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfirmDialog> create(BModule module) {
    return new BDialogFactory(module);
  }
}
