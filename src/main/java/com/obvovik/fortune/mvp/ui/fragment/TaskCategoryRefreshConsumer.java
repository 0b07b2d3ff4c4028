/*
 * Bridges an RxJava Consumer of Long events to the static TaskCategoryFragment.onDelayedRefresh,
 * for the fragment captured at creation.
 */
package com.obvovik.fortune.mvp.ui.fragment;

import io.reactivex.functions.Consumer;

/**
 * Forwards each emitted Long to TaskCategoryFragment#onDelayedRefresh.
 */
@SuppressWarnings("all")
final class TaskCategoryRefreshConsumer implements Consumer {
  private final TaskCategoryFragment fragment;

  private TaskCategoryRefreshConsumer(
      TaskCategoryFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(
      TaskCategoryFragment fragment) {
    return new TaskCategoryRefreshConsumer(fragment);
  }

  @Override
  public void accept(Object event) throws Exception {
    // A raw Consumer receives Object, so any event that is not a Long throws ClassCastException
    // here and never reaches onDelayedRefresh.
    TaskCategoryFragment.onDelayedRefresh(fragment, (java.lang.Long) event);
  }
}
