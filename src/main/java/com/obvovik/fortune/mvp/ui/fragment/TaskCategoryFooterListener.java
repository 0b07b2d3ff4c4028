/*
 * Connects a LoadMoreFooter retry to the static TaskCategoryFragment.loadFooter, for the fragment
 * captured at creation.
 */
package com.obvovik.fortune.mvp.ui.fragment;

import com.obvovik.fortune.weight.loadmore.LoadMoreFooter;

/**
 * Forwards footer retries to TaskCategoryFragment#loadFooter.
 */
@SuppressWarnings("all")
final class TaskCategoryFooterListener implements LoadMoreFooter.OnRetryListener {
  private final TaskCategoryFragment fragment;

  private TaskCategoryFooterListener(
      TaskCategoryFragment fragment) {
    this.fragment = fragment;
  }

  public static LoadMoreFooter.OnRetryListener create(
      TaskCategoryFragment fragment) {
    return new TaskCategoryFooterListener(fragment);
  }

  @Override
  public void onRetry() {
    // onRetry receives no arguments, so the captured fragment is the only context loadFooter gets.
    TaskCategoryFragment.loadFooter(fragment);
  }
}
