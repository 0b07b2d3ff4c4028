/*
 * Supplies a TaskCategoryFragment with its presenter and RecyclerView layout manager from two
 * Dagger providers. Dagger calls injectMembers, which goes through injectFragment. That method
 * rejects a null fragment first, then hands the presenter to FragmentInjector.injectPresenter and
 * writes the layout manager straight into mLayoutManager.
 */
package com.obvovik.fortune.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.obvovik.fortune.app.base.FragmentInjector;
import com.obvovik.fortune.mvp.presenter.TaskCategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskCategoryFragmentMembersInjector implements MembersInjector<TaskCategoryFragment> {
  private final Provider<TaskCategoryPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  public TaskCategoryFragmentMembersInjector(
      Provider<TaskCategoryPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    // Java asserts run only when assertions are enabled; without them a null provider is stored
    // and only fails at the first injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert layoutManagerProvider != null;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  public static MembersInjector<TaskCategoryFragment> create(
      Provider<TaskCategoryPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    return new TaskCategoryFragmentMembersInjector(mPresenterProvider, layoutManagerProvider);
  }

  @Override
  public void injectMembers(TaskCategoryFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(TaskCategoryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentInjector.injectPresenter(instance, mPresenterProvider);
    // The value comes from get() on every injection, so whether fragments share one layout manager
    // depends on how the provider is bound.
    instance.mLayoutManager = layoutManagerProvider.get();
  }
}
