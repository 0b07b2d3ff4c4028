/*
 * Injects a ReCastFragment with its presenter via FragmentInjector.injectPresenter and with a
 * layout manager in mLayoutManager. Both providers are captured at construction and asked for
 * values each time injectMembers runs.
 */
package com.obvovik.fortune.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import com.obvovik.fortune.app.base.FragmentInjector;
import com.obvovik.fortune.mvp.presenter.RecastTaskPresenter;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ReCastFragment_MembersInjector implements MembersInjector<ReCastFragment> {
  private final Provider<RecastTaskPresenter> presenterProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public ReCastFragment_MembersInjector(
      Provider<RecastTaskPresenter> presenterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    // Unless assertions are enabled, these checks are skipped and a null provider is accepted
    // until injection dereferences it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert layoutManagerProvider != null;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  public static MembersInjector<ReCastFragment> create(
      Provider<RecastTaskPresenter> presenterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    return new ReCastFragment_MembersInjector(presenterProvider, layoutManagerProvider);
  }

  @Override
  public void injectMembers(ReCastFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter step comes first, so if it throws, mLayoutManager is left unassigned on the
    // fragment.
    FragmentInjector.injectPresenter(instance, presenterProvider);
    instance.mLayoutManager = layoutManagerProvider.get();
  }
}
