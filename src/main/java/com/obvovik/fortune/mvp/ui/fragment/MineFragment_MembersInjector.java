/*
 * Injects a MineFragment with its presenter, through FragmentInjector.injectPresenter, and with a
 * ConfirmDialog assigned directly to its confirmDialog field. Both providers are kept for the
 * injector's lifetime and queried on each injectMembers call.
 */
package com.obvovik.fortune.mvp.ui.fragment;

import dagger.MembersInjector;

import com.obvovik.fortune.app.base.FragmentInjector;
import com.obvovik.fortune.mvp.presenter.UserHomePresenter;
import com.obvovik.fortune.weight.dialog.ConfirmDialog;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<UserHomePresenter> presenterProvider;

  private final Provider<ConfirmDialog> helperProvider;

  public MineFragment_MembersInjector(
      Provider<UserHomePresenter> presenterProvider, Provider<ConfirmDialog> helperProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    // This check only exists when assertions are enabled; otherwise a null helperProvider is
    // stored and fails at injection.
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<MineFragment> create(
      Provider<UserHomePresenter> presenterProvider,
      Provider<ConfirmDialog> helperProvider) {
    return new MineFragment_MembersInjector(presenterProvider, helperProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentInjector.injectPresenter(instance, presenterProvider);
    // The dialog is fetched from the provider at injection time, so whether fragments share one
    // ConfirmDialog depends on the provider's scope.
    instance.confirmDialog = helperProvider.get();
  }
}
