/*
 * A full-width list footer with one centred grey text for the loading, failed or no-more-data
 * state. The text starts GONE, so the footer has no height until a show method runs. show() and
 * hide() always set mError together with the text, so taps reach the retry listener only while the
 * failed text is shown. LoadMoreRecyclerView creates the footer and switches its states.
 */
package com.obvovik.fortune.weight.loadmore;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obvovik.fortune.weight.magiciIndicator.DpUtils;

/**
 * 加载更多的底部栏: loading, failed (tap to retry) or no more data. Hidden, it takes no height.
 */
public class LoadMoreFooter extends FrameLayout {

    public interface OnRetryListener {
        void onRetry();
    }

    private final TextView mText;
    private OnRetryListener mRetryListener;
    private boolean mError;

    public LoadMoreFooter(Context context) {
        super(context);
        // RecyclerView.LayoutParams because the footer is used as an item view; wrap-content
        // height lets it collapse to nothing while the text is GONE.
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mText = new TextView(context);
        mText.setGravity(Gravity.CENTER);
        mText.setTextColor(Color.parseColor("#999999"));
        int padding = DpUtils.dp2px(context, 12);
        mText.setPadding(0, padding, 0, padding);
        mText.setVisibility(View.GONE);
        addView(mText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The listener sits on the whole footer, not just the text. Taps do nothing in the loading
        // or no-more state, or when no retry listener is set.
        setOnClickListener(v -> {
            if (mError && mRetryListener != null) {
                mRetryListener.onRetry();
            }
        });
    }

    public void setOnRetryListener(OnRetryListener listener) {
        mRetryListener = listener;
    }

    public void showLoading() {
        show("正在加载...", false);
    }

    public void showError() {
        show("加载失败,点击重试", true);
    }

    public void showNoMore() {
        show("没有更多了", false);
    }

    public void hide() {
        mError = false;
        mText.setVisibility(View.GONE);
    }

    private void show(String text, boolean error) {
        mError = error;
        mText.setText(text);
        mText.setVisibility(View.VISIBLE);
    }
}
