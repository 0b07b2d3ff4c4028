/*
 * Injects a TaskFilterDetailActivity: after the null check it passes the presenter provider on,
 * then takes one layout manager and one confirm dialog from their providers and stores them in
 * mLayoutManager and networkDialog. The three providers are fixed at construction and reused for
 * every activity injected.
 */
package com.obvovik.fortune.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.obvovik.fortune.mvp.presenter.TaskFilterPresenter;
import com.obvovik.fortune.weight.dialog.ConfirmDialog;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TaskFilterDetailActivity_MembersInjector implements MembersInjector<TaskFilterDetailActivity> {
  private final Provider<TaskFilterPresenter> presenterProvider;

  private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  private final Provider<ConfirmDialog> dialogProvider;

  public TaskFilterDetailActivity_MembersInjector(Provider<TaskFilterPresenter> presenterProvider, Provider<RecyclerView.LayoutManager> layoutManagerProvider, Provider<ConfirmDialog> dialogProvider) {
    // Java asserts run only with assertions enabled, so otherwise a null provider is accepted here
    // and only fails when injectMembers uses it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert layoutManagerProvider != null;
    this.layoutManagerProvider = layoutManagerProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
  }

  public static MembersInjector<TaskFilterDetailActivity> create(Provider<TaskFilterPresenter> presenterProvider, Provider<RecyclerView.LayoutManager> layoutManagerProvider, Provider<ConfirmDialog> dialogProvider) {
    return new TaskFilterDetailActivity_MembersInjector(presenterProvider, layoutManagerProvider, dialogProvider);
  }

  @Override
  public void injectMembers(TaskFilterDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is handed over as the provider itself, not as an instance, through
    // com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    // RecyclerView throws when given a LayoutManager already attached to another RecyclerView, so
    // the instance this provider returns must not be one held by a list elsewhere.
    instance.mLayoutManager = layoutManagerProvider.get();
    instance.networkDialog = dialogProvider.get();
  }
}
