/*
 * Injects a TaskCountPresenter into a TaskLogFragment. injectMembers delegates to injectFragment,
 * which throws NullPointerException for a null fragment and otherwise passes the fragment and
 * provider to FragmentInjector.injectPresenter.
 */
package com.obvovik.fortune.mvp.ui.fragment;

import com.obvovik.fortune.app.base.FragmentInjector;
import com.obvovik.fortune.mvp.presenter.TaskCountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskLogFragmentMembersInjector implements MembersInjector<TaskLogFragment> {
  private final Provider<TaskCountPresenter> mPresenterProvider;

  public TaskLogFragmentMembersInjector(Provider<TaskCountPresenter> mPresenterProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider is kept
    // until the first injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TaskLogFragment> create(
      Provider<TaskCountPresenter> mPresenterProvider) {
    return new TaskLogFragmentMembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TaskLogFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(TaskLogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentInjector.injectPresenter(instance, mPresenterProvider);
  }
}
