/*
 * Dagger factory returning the FirstCastTaskView held by a FirstCastTaskModule; get() goes through
 * provideFirstCastTaskView(), which reads the module's view and null-checks it.
 */
package com.obvovik.fortune.di.provider;

import com.obvovik.fortune.mvp.contract.FirstCastTaskContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirstCastTaskModule_ProvideViewFactory implements Factory<FirstCastTaskContract.FirstCastTaskView> {
  private final FirstCastTaskModule module;

  public FirstCastTaskModule_ProvideViewFactory(FirstCastTaskModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FirstCastTaskContract.FirstCastTaskView get() {
    return provideFirstCastTaskView();
  }

  public FirstCastTaskContract.FirstCastTaskView provideFirstCastTaskView() {
    // The module hands back its constructor argument, so a module built with a null view makes
    // every get() throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirstCastTaskContract.FirstCastTaskView> create(FirstCastTaskModule module) {
    return new FirstCastTaskModule_ProvideViewFactory(module);
  }
}
