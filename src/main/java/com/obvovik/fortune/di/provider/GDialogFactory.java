package com.obvovik.fortune.di.provider;

import com.obvovik.fortune.weight.dialog.ConfirmDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() yields a fresh ConfirmDialog from the module; repeated injection never shares one.
 */
public final class GDialogFactory implements Factory<ConfirmDialog> {
  private final GModule module;

  public GDialogFactory(GModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ConfirmDialog get() {
    return provideDialog();
  }

  public ConfirmDialog provideDialog() {
    // A null dialog throws NullPointerException here at injection time.
    return Preconditions.checkNotNull(
        module.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfirmDialog> create(GModule module) {
    return new GDialogFactory(module);
  }
}
