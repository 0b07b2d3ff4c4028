/*
 * Fills an OtherTaskFragment's presenter through FragmentInjector.injectPresenter and its
 * mLayoutManager field from a RecyclerView layout-manager provider. Each injectMembers call pulls
 * fresh values from both providers, which are fixed when the injector is created.
 */
package com.obvovik.fortune.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import com.obvovik.fortune.app.base.FragmentInjector;
import com.obvovik.fortune.mvp.presenter.OtherTaskPresenter;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class OtherTaskFragment_MembersInjector implements MembersInjector<OtherTaskFragment> {
  private final Provider<OtherTaskPresenter> presenterProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public OtherTaskFragment_MembersInjector(
      Provider<OtherTaskPresenter> presenterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    // Assertions are usually disabled, so these lines rarely check anything; a null provider then
    // only shows up inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert layoutManagerProvider != null;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  public static MembersInjector<OtherTaskFragment> create(
      Provider<OtherTaskPresenter> presenterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    return new OtherTaskFragment_MembersInjector(presenterProvider, layoutManagerProvider);
  }

  @Override
  public void injectMembers(OtherTaskFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentInjector.injectPresenter(instance, presenterProvider);
    // The layout manager comes from the provider on every injection, so whether it is shared
    // follows the provider's scoping.
    instance.mLayoutManager = layoutManagerProvider.get();
  }
}
