/*
 * Supplies a CastTaskDetailActivity with its dependencies: injectMembers hands the presenter
 * provider to BaseActivityInjector, then fills the tipDialog field from the dialog provider. The
 * two providers are fixed at construction and reused for every activity injected.
 */
package com.obvovik.fortune.mvp.ui.activity;

import com.obvovik.fortune.app.base.BaseActivityInjector;
import com.obvovik.fortune.mvp.presenter.TaskDetailPresenter;
import com.obvovik.fortune.weight.dialog.ConfirmDialog;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CastTaskDetailActivity_MembersInjector implements MembersInjector<CastTaskDetailActivity> {
  private final Provider<TaskDetailPresenter> presenterProvider;

  private final Provider<ConfirmDialog> dialogProvider;

  public CastTaskDetailActivity_MembersInjector(Provider<TaskDetailPresenter> presenterProvider, Provider<ConfirmDialog> dialogProvider) {
    // These are plain Java asserts, so they run only when assertions are enabled; otherwise a null
    // dialog provider goes unnoticed until injectMembers calls get on it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
  }

  public static MembersInjector<CastTaskDetailActivity> create(Provider<TaskDetailPresenter> presenterProvider, Provider<ConfirmDialog> dialogProvider) {
    return new CastTaskDetailActivity_MembersInjector(presenterProvider, dialogProvider);
  }

  @Override
  public void injectMembers(CastTaskDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.inject(instance, presenterProvider);
    instance.tipDialog = dialogProvider.get();
  }
}
