/*
 * Supplies the OtherTaskListModel contract. On every get() it pulls a TaskRewardModel from the
 * injected provider and passes it through HistoryListModule.providePresenter.
 */
package com.obvovik.fortune.di.provider;

import com.obvovik.fortune.mvp.contract.OtherTaskListContract;
import com.obvovik.fortune.mvp.model.TaskRewardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HistoryPresenterFactory implements Factory<OtherTaskListContract.OtherTaskListModel> {
  private final HistoryListModule module;
  private final Provider<TaskRewardModel> modelProvider;

  public HistoryPresenterFactory(HistoryListModule module, Provider<TaskRewardModel> modelProvider) {
    // Assertions check these arguments only when they are enabled at runtime.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public OtherTaskListContract.OtherTaskListModel get() {
    // The provider is called first; a null result passes through unchanged and causes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
            module.providePresenter(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OtherTaskListContract.OtherTaskListModel> create(
      HistoryListModule module, Provider<TaskRewardModel> modelProvider) {
    return new HistoryPresenterFactory(module, modelProvider);
  }
}
