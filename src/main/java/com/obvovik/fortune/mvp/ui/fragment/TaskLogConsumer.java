/*
 * RxJava Consumer that hands each emitted Long, together with its captured TaskLogFragment, to
 * TaskLogFragment.onDelayedRefresh; nothing is filtered, so every emission makes one call.
 */
package com.obvovik.fortune.mvp.ui.fragment;

import io.reactivex.functions.Consumer;

final class TaskLogConsumer implements Consumer<Long> {
  private final TaskLogFragment fragment;

  private TaskLogConsumer(TaskLogFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer<Long> create(TaskLogFragment fragment) {
    return new TaskLogConsumer(fragment);
  }

  @Override
  public void accept(Long aLong) throws Exception {
    TaskLogFragment.onDelayedRefresh(fragment, aLong);
  }
}
