/*
 * Forwards OnLoadMoreListener requests to the static TaskCategoryFragment.onLoadMore, for the
 * fragment bound when create was called.
 */
package com.obvovik.fortune.mvp.ui.fragment;

import com.obvovik.fortune.weight.loadmore.OnLoadMoreListener;

/**
 * Forwards load-more requests to TaskCategoryFragment#onLoadMore.
 */
@SuppressWarnings("all")
final class TaskCategoryLoadMoreListener implements OnLoadMoreListener {
  private final TaskCategoryFragment fragment;

  private TaskCategoryLoadMoreListener(
      TaskCategoryFragment fragment) {
    this.fragment = fragment;
  }

  public static OnLoadMoreListener create(
      TaskCategoryFragment fragment) {
    return new TaskCategoryLoadMoreListener(fragment);
  }

  @Override
  public void onLoadMore() {
    // No paging state is kept here, so deciding whether more data can be loaded is left to
    // TaskCategoryFragment.
    TaskCategoryFragment.onLoadMore(fragment);
  }
}
