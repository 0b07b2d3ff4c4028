/*
 * Supplies a TaskRecordFragment's presenter by passing the presenter provider to
 * FragmentInjector.injectPresenter. That presenter is the fragment's only injected member.
 */
package com.obvovik.fortune.mvp.ui.fragment;

import dagger.MembersInjector;

import com.obvovik.fortune.app.base.FragmentInjector;
import com.obvovik.fortune.mvp.presenter.SimplePresenter;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class TaskRecordFragment_MembersInjector implements MembersInjector<TaskRecordFragment> {
  private final Provider<SimplePresenter> presenterProvider;

  public TaskRecordFragment_MembersInjector(
      Provider<SimplePresenter> presenterProvider) {
    // Effective only with assertions enabled; otherwise a null provider is stored and fails once
    // injection uses it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TaskRecordFragment> create(
      Provider<SimplePresenter> presenterProvider) {
    return new TaskRecordFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TaskRecordFragment instance) {
    // The null check comes first, so FragmentInjector.injectPresenter only ever receives a real
    // fragment from this method.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FragmentInjector.injectPresenter(instance, presenterProvider);
  }
}
