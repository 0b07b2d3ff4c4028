/*
 * RxJava Consumer that captures a TaskCategoryPresenter with one request's refresh and load-more
 * flags and, for each accepted value, casts it to Disposable and passes all four to the static
 * TaskCategoryPresenter.onRequestSubscribe. The flags are fixed at creation, so each request needs
 * its own instance.
 */
package com.obvovik.fortune.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class TaskCategoryLoadingConsumer implements Consumer {

  private final TaskCategoryPresenter presenter;
  private final boolean refresh;
  private final boolean loadMore;

  private TaskCategoryLoadingConsumer(TaskCategoryPresenter presenter, boolean refresh, boolean loadMore) {
    this.presenter = presenter;
    this.refresh = refresh;
    this.loadMore = loadMore;
  }

  public static Consumer create(TaskCategoryPresenter presenter, boolean refresh, boolean loadMore) {
    return new TaskCategoryLoadingConsumer(presenter, refresh, loadMore);
  }

  @Override
  public void accept(Object v) throws Exception {
    TaskCategoryPresenter.onRequestSubscribe(presenter, refresh, loadMore,(Disposable) v);
  }

}
