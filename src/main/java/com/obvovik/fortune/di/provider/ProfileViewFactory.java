/*
 * Returns the TaskListView stored in ProfileModule through the Factory interface; each get() hands
 * back that same instance.
 */
package com.obvovik.fortune.di.provider;

import com.obvovik.fortune.mvp.contract.TaskListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileViewFactory implements Factory<TaskListContract.TaskListView> {
  private final ProfileModule module;

  public ProfileViewFactory(ProfileModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TaskListContract.TaskListView get() {
    // If the module was built with a null view, every call throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
            module.getView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskListContract.TaskListView> create(ProfileModule module) {
    return new ProfileViewFactory(module);
  }
}
