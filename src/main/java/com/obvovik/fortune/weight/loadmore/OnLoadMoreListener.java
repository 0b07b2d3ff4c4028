/*
 * Called by LoadMoreRecyclerView when a downward scroll reaches the end.
 */
package com.obvovik.fortune.weight.loadmore;

/**
 * 列表滑到底部时加载下一页
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
