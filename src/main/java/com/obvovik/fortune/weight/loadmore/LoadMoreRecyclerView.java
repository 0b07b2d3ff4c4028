/*
 * Wraps every adapter it is given so that a LoadMoreFooter follows the last item. A downward
 * scroll that reaches the end asks the OnLoadMoreListener for the next page. mCanLoadMore, set by
 * the caller, gates those requests. mLoading blocks a second request until the caller reports the
 * outcome through showLoadMoreError, showNoMoreData or hideLoadMore, each of which clears it. Taps
 * on the failed footer go to the listener given to setOnClickReloadListener, not to the load-more
 * listener.
 */
package com.obvovik.fortune.weight.loadmore;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * RecyclerView that asks its OnLoadMoreListener for the next page when scrolled down to the end,
 * and shows a LoadMoreFooter after the last item.
 */
public class LoadMoreRecyclerView extends RecyclerView {

    private final LoadMoreFooter mFooter;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mCanLoadMore;
    private boolean mLoading;

    public LoadMoreRecyclerView(Context context) {
        this(context, null);
    }

    public LoadMoreRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Created once and returned as the footer row by every FooterAdapter this list wraps.
        mFooter = new LoadMoreFooter(context);
    }

    public void setLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setOnClickReloadListener(LoadMoreFooter.OnRetryListener listener) {
        mFooter.setOnRetryListener(listener);
    }

    public void setCanloadMore(boolean canLoadMore) {
        mCanLoadMore = canLoadMore;
    }

    public void showLoadMoreLoading() {
        // Setting the flag here means onScrolled won't request another page while this one is
        // pending.
        mLoading = true;
        mFooter.showLoading();
    }

    public void showLoadMoreError() {
        mLoading = false;
        mFooter.showError();
    }

    public void showNoMoreData() {
        mLoading = false;
        mFooter.showNoMore();
    }

    public void hideLoadMore() {
        mLoading = false;
        mFooter.hide();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // From here on, getAdapter() returns the wrapper, whose count includes the footer row;
        // atEnd relies on this.
        super.setAdapter(adapter == null ? null : new FooterAdapter(adapter));
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // dy > 0 limits requests to downward scrolls. showLoadMoreLoading runs before onLoadMore,
        // so a listener that reports an error or no-more state synchronously is not overwritten by
        // the loading text.
        if (dy > 0 && mCanLoadMore && !mLoading && mLoadMoreListener != null && atEnd()) {
            showLoadMoreLoading();
            mLoadMoreListener.onLoadMore();
        }
    }

    /**
     * Whether the last item (or the footer after it) is in view; the hidden footer has no height,
     * which the estimated scroll range doesn't allow for, so canScrollVertically alone can't tell.
     */
    private boolean atEnd() {
        if (getLayoutManager() instanceof LinearLayoutManager) {
            // The count here is the number of items plus the footer, so count - 2 is the last real
            // item. For example, 10 items give a count of 11, and the check passes once position 9
            // is visible.
            return ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition() >= getAdapter().getItemCount() - 2;
        }
        return !canScrollVertically(1);
    }

    /**
     * Wraps the list's adapter and adds the footer as the last row while the list has items.
     */
    private class FooterAdapter extends Adapter<ViewHolder> {
        /**
         * Integer.MIN_VALUE separates the footer from the inner adapter's view types, as long as
         * none of those types uses the same value.
         */
        private static final int TYPE_FOOTER = Integer.MIN_VALUE;
        private final Adapter mInner;

        FooterAdapter(Adapter inner) {
            mInner = inner;
            // Only whole-data-set changes are forwarded, so the inner adapter's
            // notifyDataSetChanged refreshes the list and recounts the footer row.
            mInner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // An empty inner adapter gives no footer row at all, so no footer state can be seen
            // while the list has zero items.
            return mInner.getItemCount() == 0 ? 0 : mInner.getItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // The footer sits at position inner count, one past the last item; every other
            // position keeps the inner adapter's own type.
            return position == mInner.getItemCount() ? TYPE_FOOTER : mInner.getItemViewType(position);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOOTER) {
                // ViewHolder is abstract, hence the empty anonymous subclass around the one shared
                // footer view.
                return new ViewHolder(mFooter) {
                };
            }
            return mInner.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The footer has nothing to bind; its text comes only from the show methods.
            if (position < mInner.getItemCount()) {
                mInner.onBindViewHolder(holder, position);
            }
        }
    }
}
