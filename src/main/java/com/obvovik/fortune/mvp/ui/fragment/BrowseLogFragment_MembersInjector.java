/*
 * Fills a BrowseLogFragment's injectable state from two Dagger providers. The presenter goes
 * through FragmentInjector.injectPresenter, and the layout manager is written straight into the
 * fragment's mLayoutManager field. The providers are held for the injector's lifetime and queried
 * again on every injectMembers call, so whether instances are shared depends on how each provider
 * is scoped.
 */
package com.obvovik.fortune.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import com.obvovik.fortune.app.base.FragmentInjector;
import com.obvovik.fortune.mvp.presenter.BrowseHistoryPresenter;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class BrowseLogFragment_MembersInjector implements MembersInjector<BrowseLogFragment> {
  private final Provider<BrowseHistoryPresenter> presenterProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public BrowseLogFragment_MembersInjector(
      Provider<BrowseHistoryPresenter> presenterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    // These asserts run only when Java assertions are enabled, so otherwise a null provider is
    // stored silently and only fails once injectMembers uses it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert layoutManagerProvider != null;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  public static MembersInjector<BrowseLogFragment> create(
      Provider<BrowseHistoryPresenter> presenterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    return new BrowseLogFragment_MembersInjector(presenterProvider, layoutManagerProvider);
  }

  @Override
  public void injectMembers(BrowseLogFragment instance) {
    // Rejecting a null target first gives one clear message before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentInjector.injectPresenter(instance, presenterProvider);
    instance.mLayoutManager = layoutManagerProvider.get();
  }
}
