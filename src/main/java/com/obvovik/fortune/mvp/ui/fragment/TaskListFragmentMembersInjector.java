/*
 * Injects a FilterConditionPresenter into a TaskListFragment. injectMembers delegates to
 * injectFragment, which throws NullPointerException for a null fragment and otherwise passes the
 * fragment and provider to FragmentInjector.injectPresenter.
 */
package com.obvovik.fortune.mvp.ui.fragment;

import com.obvovik.fortune.app.base.FragmentInjector;
import com.obvovik.fortune.mvp.presenter.FilterConditionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskListFragmentMembersInjector implements MembersInjector<TaskListFragment> {
  private final Provider<FilterConditionPresenter> mPresenterProvider;

  public TaskListFragmentMembersInjector(
      Provider<FilterConditionPresenter> mPresenterProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider is kept
    // until the first injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TaskListFragment> create(
      Provider<FilterConditionPresenter> mPresenterProvider) {
    return new TaskListFragmentMembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TaskListFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(TaskListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentInjector.injectPresenter(instance, mPresenterProvider);
  }
}
