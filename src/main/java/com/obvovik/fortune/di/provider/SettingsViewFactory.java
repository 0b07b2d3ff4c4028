/*
 * Returns the FilterConditionView stored in SettingsModule through the Factory interface; each
 * get() yields that same instance.
 */
package com.obvovik.fortune.di.provider;

import com.obvovik.fortune.mvp.contract.FilterConditionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsViewFactory implements Factory<FilterConditionContract.FilterConditionView> {
  private final SettingsModule module;

  public SettingsViewFactory(SettingsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FilterConditionContract.FilterConditionView get() {
    // When the module holds a null view, every call throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
            module.getView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilterConditionContract.FilterConditionView> create(SettingsModule module) {
    return new SettingsViewFactory(module);
  }
}
