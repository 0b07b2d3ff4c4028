/*
 * Injects a FirstCastTaskFragment with its presenter, through FragmentInjector.injectPresenter,
 * and with a RecyclerView layout manager assigned to mLayoutManager. Both providers are fixed at
 * construction, and each injectMembers call asks them again for values.
 */
package com.obvovik.fortune.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import com.obvovik.fortune.app.base.FragmentInjector;
import com.obvovik.fortune.mvp.presenter.FirstCastTaskPresenter;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class FirstCastTaskFragment_MembersInjector implements MembersInjector<FirstCastTaskFragment> {
  private final Provider<FirstCastTaskPresenter> presenterProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public FirstCastTaskFragment_MembersInjector(
      Provider<FirstCastTaskPresenter> presenterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    // The assert is skipped unless assertions are enabled, so in normal runs a null provider is
    // accepted here and only breaks during injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert layoutManagerProvider != null;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  public static MembersInjector<FirstCastTaskFragment> create(
      Provider<FirstCastTaskPresenter> presenterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    return new FirstCastTaskFragment_MembersInjector(presenterProvider, layoutManagerProvider);
  }

  @Override
  public void injectMembers(FirstCastTaskFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is injected before the layout manager is assigned; a failure in the presenter
    // step leaves mLayoutManager unset.
    FragmentInjector.injectPresenter(instance, presenterProvider);
    instance.mLayoutManager = layoutManagerProvider.get();
  }
}
