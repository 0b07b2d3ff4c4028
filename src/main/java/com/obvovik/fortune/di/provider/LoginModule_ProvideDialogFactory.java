/*
 * Dagger factory for the ConfirmDialog of a LoginModule; get() calls provideDialog(), which asks
 * the module and rejects a null dialog.
 */
package com.obvovik.fortune.di.provider;

import com.obvovik.fortune.weight.dialog.ConfirmDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideDialogFactory implements Factory<ConfirmDialog> {
  private final LoginModule module;

  public LoginModule_ProvideDialogFactory(LoginModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ConfirmDialog get() {
    return provideDialog();
  }

  public ConfirmDialog provideDialog() {
    // Each get() reaches the module again, so each returns a separately built dialog.
    return Preconditions.checkNotNull(
        module.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfirmDialog> create(LoginModule module) {
    return new LoginModule_ProvideDialogFactory(module);
  }
}
