package com.obvovik.fortune.mvp.ui.fragment;

import io.reactivex.functions.Consumer;

/**
 * Forwards each emitted Long to TaskCategoryFragment#onEvent.
 */
@SuppressWarnings("all")
final class TaskCategoryLongConsumer implements Consumer {
  /**
   * Held strongly for as long as the subscription lasts.
   */
  private final TaskCategoryFragment fragment;

  private TaskCategoryLongConsumer(
      TaskCategoryFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(
      TaskCategoryFragment fragment) {
    return new TaskCategoryLongConsumer(fragment);
  }

  @Override
  public void accept(Object event) throws Exception {
    // Throws ClassCastException if the stream emits anything other than Long.
    TaskCategoryFragment.onEvent(fragment, (java.lang.Long) event);
  }
}
