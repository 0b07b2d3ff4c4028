/*
 * Supplies a HomePageFragment with its presenter by handing the presenter provider to
 * FragmentInjector.injectPresenter. There are no other fields to fill, so that call is the whole
 * injection.
 */
package com.obvovik.fortune.mvp.ui.fragment;

import dagger.MembersInjector;

import com.obvovik.fortune.app.base.FragmentInjector;
import com.obvovik.fortune.mvp.presenter.HomePagePresenter;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class HomePageFragment_MembersInjector implements MembersInjector<HomePageFragment> {
  private final Provider<HomePagePresenter> presenterProvider;

  public HomePageFragment_MembersInjector(
      Provider<HomePagePresenter> presenterProvider) {
    // With assertions disabled, this check does nothing and a null provider is kept until
    // injection uses it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomePageFragment> create(
      Provider<HomePagePresenter> presenterProvider) {
    return new HomePageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomePageFragment instance) {
    if (instance == null) {
      // Thrown before FragmentInjector is called, so injectPresenter never receives a null
      // fragment from here.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
