/*
 * Dagger factory for the ConfirmDialog of a UserInfoModule; get() calls provideDialog(), which
 * asks the module for a dialog and rejects null.
 */
package com.obvovik.fortune.di.provider;

import com.obvovik.fortune.weight.dialog.ConfirmDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserInfoModule_ProvideDialogFactory implements Factory<ConfirmDialog> {
  private final UserInfoModule module;

  public UserInfoModule_ProvideDialogFactory(UserInfoModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ConfirmDialog get() {
    return provideDialog();
  }

  public ConfirmDialog provideDialog() {
    // The module is consulted on each get(), so repeated calls return distinct dialogs.
    return Preconditions.checkNotNull(
        module.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfirmDialog> create(UserInfoModule module) {
    return new UserInfoModule_ProvideDialogFactory(module);
  }
}
