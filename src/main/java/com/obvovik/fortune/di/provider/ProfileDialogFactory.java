/*
 * Delegates to ProfileModule.provideDialog, so each get() builds a separate ConfirmDialog tied to
 * the profile view's activity.
 */
package com.obvovik.fortune.di.provider;

import com.obvovik.fortune.weight.dialog.ConfirmDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileDialogFactory implements Factory<ConfirmDialog> {
  private final ProfileModule module;

  public ProfileDialogFactory(ProfileModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ConfirmDialog get() {
    // ProfileModule casts the view context to Activity, so a context that is not an activity fails
    // with ClassCastException before this null check is reached.
    return Preconditions.checkNotNull(
            module.provideDialog(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfirmDialog> create(ProfileModule module) {
    return new ProfileDialogFactory(module);
  }
}
