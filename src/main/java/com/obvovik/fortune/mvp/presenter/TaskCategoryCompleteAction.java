/*
 * RxJava Action that stores one TaskCategoryPresenter with a request's refresh and load-more flags
 * and, on run, passes all three to the static TaskCategoryPresenter.onRequestTerminate, so the
 * after-terminate hook sees the same mode the request started with.
 */
package com.obvovik.fortune.mvp.presenter;

import io.reactivex.functions.Action;

final class TaskCategoryCompleteAction implements Action {

  private final TaskCategoryPresenter presenter;
  private final boolean refresh;
  private final boolean loadMore;

  private TaskCategoryCompleteAction(TaskCategoryPresenter presenter, boolean refresh, boolean loadMore) {
    this.presenter = presenter;
    this.refresh = refresh;
    this.loadMore = loadMore;
  }

  public static Action create(TaskCategoryPresenter presenter, boolean refresh, boolean loadMore) {
    return new TaskCategoryCompleteAction(presenter, refresh, loadMore);
  }

  @Override
  public void run() throws Exception {
    TaskCategoryPresenter.onRequestTerminate(presenter, refresh, loadMore);
  }
}
