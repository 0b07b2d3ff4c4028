package com.obvovik.fortune.di.provider;

import com.obvovik.fortune.weight.dialog.ConfirmDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() builds a new ConfirmDialog through the module, so no dialog instance is shared.
 */
public final class EDialogFactory implements Factory<ConfirmDialog> {
  private final EModule module;

  public EDialogFactory(EModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ConfirmDialog get() {
    return provideDialog();
  }

  public ConfirmDialog provideDialog() {
    // A null dialog throws NullPointerException at injection time.
    return Preconditions.checkNotNull(
        module.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfirmDialog> create(EModule module) {
    return new EDialogFactory(module);
  }
}
