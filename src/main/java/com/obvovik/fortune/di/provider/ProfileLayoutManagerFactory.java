/*
 * Wraps ProfileModule.provideLayoutManager as a Factory, so each get() builds a new vertical
 * LinearLayoutManager from the task list view's context.
 */
package com.obvovik.fortune.di.provider;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final ProfileModule module;

  public ProfileLayoutManagerFactory(ProfileModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
            module.provideLayoutManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecyclerView.LayoutManager> create(ProfileModule module) {
    return new ProfileLayoutManagerFactory(module);
  }
}
