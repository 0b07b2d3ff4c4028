/*
 * A RelativeLayout that lays loading, empty and error panels over its own content, and can turn a
 * fast rightward swipe into a back press. Each panel is inflated the first time it is needed and
 * is then reused by toggling its visibility. setState records the new state, hides the other
 * panels and then shows the chosen one. The loading panel is added to this layout itself, while
 * the empty and error panels go into the child with id fl_content_container, which must already
 * exist. Slide-back needs setUseSlideBack(true) to create the detector and tracker, and
 * setAttachActivity to give the back press a target.
 */
package com.obvovik.fortune.mvp.ui.dialog.addialog.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.malinskiy.materialicons.IconDrawable;
import com.malinskiy.materialicons.Iconify;
import com.obvovik.fortune.R;

public class ProgressLayout extends RelativeLayout {

    LayoutInflater inflater;

    RelativeLayout loadingLayout;
    MetaballView loadingProgressBar;

    RelativeLayout emptyLayout;
    ImageView emptyImage;

    RelativeLayout errorLayout;
    ImageView errorImage;
    Button errorButton;

    RelativeLayout.LayoutParams layoutParams;

    /**
     * Background colors are read from attributes in initAttributes, and each defaults to 0
     * (transparent) when unset.
     */
    int loadingBackgroundColor;
    int emptyBackgroundColor;
    int errorBackgroundColor;

    String loadingText;
    String errorMessage, errorButtonText;
    private View emptyView;

    View view;
    /**
     * The state is recorded even when the panel for it is already on screen. Views start in
     * CONTENT, with no panel inflated.
     */
    private State state = State.CONTENT;
    /**
     * -1 means no corner background. It is applied only when a panel is inflated, so it must be
     * set before the first show call to have any effect.
     */
    private int cornerResId = -1;

    public enum State {
        CONTENT,
        LOADING,
        EMPTY,
        ERROR, ERROR_SMALL,
        LOADING_TEXT
    }

    /**
     * This constructor never calls initAttributes, so the three background colors stay 0.
     */
    public ProgressLayout(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    public ProgressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initAttributes(AttributeSet attributeSet) {
        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        TypedArray a = getContext().obtainStyledAttributes(attributeSet, R.styleable.ProgressLayout);
        // The indices are positions within R.styleable.ProgressLayout, so they follow the order of
        // the attributes declared there.
        loadingBackgroundColor = a.getColor(0, Color.TRANSPARENT);
        emptyBackgroundColor = a.getColor(1, Color.TRANSPARENT);
        errorBackgroundColor = a.getColor(2, Color.TRANSPARENT);
        a.recycle();
    }

    private Activity attachedActivity;
    public void setAttachActivity(Activity activity) {
        attachedActivity = activity;
    }

    private boolean useSlideBack = false;
    /**
     * The detector and tracker are created only on enabling. Turning the option off later leaves
     * the detector in place, and onTouchEvent keeps forwarding to it.
     */
    public void setUseSlideBack(boolean isUse) {
        useSlideBack = isUse;
        if (useSlideBack) {
            gestureDetector = new GestureDetector(getContext(), gestureListener);
            mVelocityTracker = VelocityTracker.obtain();
        }
    }

    GestureDetector.OnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean result = false;

            // Fling velocities are in pixels per second, and a positive X is rightward. For
            // example, vx 1500 with vy 300 triggers back, while vx 1500 with vy 900 does not. The
            // fling is reported as handled even when no activity is attached.
            if (velocityX > 1000f && Math.abs(velocityY) < 800f) {
                if (attachedActivity != null) {
                    attachedActivity.onBackPressed();
                }
                result = true;
            }
            return result;
        }
    };

    public void showError(OnClickListener onClickListener) {
        setState(State.ERROR, onClickListener);
    }

    public void showErrorSmall(OnClickListener onClickListener) {
        setState(State.ERROR_SMALL, onClickListener);
    }

    public State getState() {
        return state;
    }

    @SuppressWarnings("deprecation")
    private void setState(State state, OnClickListener listener) {
        this.state = state;
        switch (state) {
            case CONTENT:
                hideLoadingLayout();
                hideEmptyLayout();
                hideErrorLayout();
                break;
            case LOADING:
                hideEmptyLayout();
                hideErrorLayout();
                showLoadingLayout();
                break;
            case LOADING_TEXT:
                hideEmptyLayout();
                hideErrorLayout();
                setLoadingView(loadingText);
                break;
            case EMPTY:
                hideLoadingLayout();
                hideErrorLayout();
                showEmptyLayout();
                break;
            case ERROR:
                hideLoadingLayout();
                hideEmptyLayout();
                setErrorView(listener);
                break;
            case ERROR_SMALL:
                hideLoadingLayout();
                hideEmptyLayout();
                setErrorView4SmallLayout(listener);
                break;
        }
    }

    /**
     * The first call inflates the panel and adds it at full size as the last child, so it draws
     * above children added earlier. Later calls only make it visible again.
     */
    private void showLoadingLayout() {
        if (loadingLayout == null) {
            view = inflater.inflate(R.layout.progress_loading_view, null);
            loadingLayout = (RelativeLayout) view.findViewById(R.id.loadingStateRelativeLayout);
            loadingProgressBar = (MetaballView) view.findViewById(R.id.loadingStateProgressBar);
            layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            if (cornerResId != -1) {
                loadingLayout.setBackgroundResource(cornerResId);
            }
            ProgressLayout.this.addView(loadingLayout, layoutParams);
        } else {
            loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * loadingLayout is shared with showLoadingLayout. Whichever of the two inflates it first
     * decides whether the text is set.
     */
    private void setLoadingView(String loadingText) {
        if (loadingLayout == null) {
            view = inflater.inflate(R.layout.progress_loading_view, null);
            loadingLayout = (RelativeLayout) view.findViewById(R.id.loadingStateRelativeLayout);
            loadingProgressBar = (MetaballView) view.findViewById(R.id.loadingStateProgressBar);
            // The text is set only on the inflating path. Once the panel exists, later calls just
            // unhide it and keep the first text.
            TextView myLoadingText = (TextView) view.findViewById(R.id.loading_text);
            myLoadingText.setText(loadingText);
            layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            if (cornerResId != -1) {
                loadingLayout.setBackgroundResource(cornerResId);
            }
            ProgressLayout.this.addView(loadingLayout, layoutParams);
        } else {
            loadingLayout.setVisibility(View.VISIBLE);
        }
    }


    @SuppressWarnings("deprecation")
    private void showEmptyLayout() {
        if (emptyLayout == null) {
            // The panel is added into fl_content_container, not into this layout, so it overlays
            // that container only.
            ViewGroup viewGroup = (ViewGroup) findViewById(R.id.fl_content_container);
            view = inflater.inflate(R.layout.progress_empty_view, null);
            emptyLayout = (RelativeLayout) view
                    .findViewById(R.id.emptyStateRelativeLayout);
            emptyImage = (ImageView) view.findViewById(R.id.emptyStateImageView);
            IconDrawable animdIcon = new IconDrawable(
                    getContext(),
                    Iconify.IconValue.zmdi_shopping_basket)
                    .colorRes(android.R.color.white);
            emptyImage.setImageDrawable(animdIcon);
            // A color of 0 keeps the layout's own background. A corner resource, if set, is
            // applied afterwards and replaces the color.
            if (emptyBackgroundColor != 0)
                emptyLayout.setBackgroundColor(emptyBackgroundColor);

            layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            if (cornerResId != -1) {
                emptyLayout.setBackgroundResource(cornerResId);
            }
            viewGroup.addView(emptyLayout, layoutParams);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unlike showEmptyLayout, this inflates a new view on every call, in place of the empty
     * overlay shown before, and points emptyLayout at it. A null or empty s keeps the layout's own
     * text.
     */
    public void setEmptyView(String s) {
        ViewGroup viewGroup = (ViewGroup) findViewById(R.id.fl_content_container);
        // The state is set directly rather than through setState, so this method does its own
        // hiding of the loading and error panels.
        state = State.EMPTY;
        hideLoadingLayout();
        hideErrorLayout();
        if (emptyLayout != null) {
            // The previous empty overlay is removed so that repeated calls do not stack copies
            // inside the container.
            viewGroup.removeView(emptyLayout);
        }
        view = inflater.inflate(R.layout.progress_empty_custom_view, null);

        emptyLayout = (RelativeLayout) view
                .findViewById(R.id.emptyStateRelativeLayout);
        TextView textView = (TextView) view.findViewById(R.id.empty_textview);
        if (!TextUtils.isEmpty(s)) {
            textView.setText(s);
        }

        layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        if (cornerResId != -1) {
            emptyLayout.setBackgroundResource(cornerResId);
        }
        viewGroup.addView(view, layoutParams);
    }

    /**
     * The first call adds the given view and switches to EMPTY. Later calls ignore the argument
     * and just unhide the first view, without updating the state or hiding the other panels.
     * hideEmptyLayout acts on emptyLayout, not on this view, so setState never hides it.
     */
    public void setEmptyView(View viewByUser) {
        if (emptyView == null) {
            ViewGroup viewGroup = (ViewGroup) findViewById(R.id.fl_content_container);
            state = State.EMPTY;
            hideLoadingLayout();
            hideErrorLayout();
            layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            emptyView = viewByUser;
            viewGroup.addView(emptyView, layoutParams);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * errorLayout is shared with setErrorView4SmallLayout, so whichever error state is shown first
     * fixes which layout is used from then on. The listener is attached only when the layout is
     * inflated, and later calls keep the earlier one.
     */
    private void setErrorView(OnClickListener onClickListener) {
        if (errorLayout == null) {
            ViewGroup viewGroup = (ViewGroup) findViewById(R.id.fl_content_container);
            view = inflater.inflate(R.layout.progress_error_view, null);
            errorLayout = (RelativeLayout) view
                    .findViewById(R.id.errorStateRelativeLayout);
            errorImage = (ImageView) view.findViewById(R.id.errorStateImageView);
            errorButton = (Button) view.findViewById(R.id.errorStateButton);
            IconDrawable animdIcon = new IconDrawable(
                    getContext(),
                    Iconify.IconValue.zmdi_wifi_off)
                    .colorRes(R.color.mc);
            errorImage.setImageDrawable(animdIcon);

            if (onClickListener != null) {
                errorButton.setOnClickListener(onClickListener);
            }
            layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            if (cornerResId != -1) {
                errorLayout.setBackgroundResource(cornerResId);
            }
            viewGroup.addView(errorLayout, layoutParams);
        } else {
            errorLayout.setVisibility(View.VISIBLE);
        }
    }

    private void setErrorView4SmallLayout(OnClickListener onClickListener) {
        if (errorLayout == null) {
            ViewGroup viewGroup = (ViewGroup) findViewById(R.id.fl_content_container);
            view = inflater.inflate(R.layout.progress_error_view_small, null);
            errorLayout = (RelativeLayout) view
                    .findViewById(R.id.errorStateRelativeLayout);
            TextView textView = (TextView) view.findViewById(R.id.errorStateContentTextView);
            errorImage = (ImageView) view.findViewById(R.id.errorStateImageView);
            errorButton = (Button) view.findViewById(R.id.errorStateButton);
            // A null text or message keeps the default text from the layout.
            if (errorButtonText != null) {
                errorButton.setText(errorButtonText);
            }
            if (errorMessage != null) {
                textView.setText(errorMessage);
            }
            IconDrawable animdIcon = new IconDrawable(
                    getContext(),
                    Iconify.IconValue.zmdi_wifi_off)
                    .colorRes(R.color.mc);
            errorImage.setImageDrawable(animdIcon);

            if (onClickListener != null) {
                errorButton.setOnClickListener(onClickListener);
            }
            layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            if (cornerResId != -1) {
                errorLayout.setBackgroundResource(cornerResId);
            }
            viewGroup.addView(errorLayout, layoutParams);
        } else {
            errorLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each hide method does nothing until its panel has been inflated.
     */
    private void hideLoadingLayout() {
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    private void hideEmptyLayout() {
        if (emptyLayout != null) {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    private void hideErrorLayout() {
        if (errorLayout != null) {
            errorLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Panels that are already inflated keep their current background.
     */
    public void setCornerResId(int cornerResId) {
        this.cornerResId = cornerResId;
    }


    private VelocityTracker mVelocityTracker;
    /**
     * These hold the previous event's coordinates, not the down point, so each move is measured
     * against the event just before it.
     */
    private int mStartX;
    private int mStartY;
    private GestureDetector gestureDetector;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean isIntercept = false;
        if (useSlideBack) {
            int x = (int) ev.getX();
            int y = (int) ev.getY();

            mVelocityTracker.addMovement(ev);

            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:

                    break;
                case MotionEvent.ACTION_MOVE: {

                    // Take a move from x=100,y=50 to x=130,y=55. deltaX is 30 and deltaY is 5, so
                    // the first two conditions hold, and interception then depends only on
                    // velocity.
                    int deltaX = x - mStartX;
                    int deltaY = y - mStartY;
                    // Units of 1000 give the velocity in pixels per second, which is compared with
                    // the 1000 px/s threshold below.
                    mVelocityTracker.computeCurrentVelocity(1000);
                    float xVelocity = mVelocityTracker.getXVelocity();

                    if (deltaX > 0
                            && Math.abs(deltaX) > Math.abs(deltaY)
                            && Math.abs(xVelocity) >= 1000) {
                        // 判断是否为滑动操作
                        isIntercept = true;
                    } else {
                        isIntercept = false;
                    }

                    break;
                }
                case MotionEvent.ACTION_UP:

                    break;
            }

            // These are updated on every event, including ACTION_DOWN, so the first move is
            // measured from the down point.
            mStartX = x;
            mStartY = y;
        }

        return isIntercept;
    }


    @Override
    protected void onDetachedFromWindow() {
        // Clearing the recorded movements means a reattached view starts with no stale velocity.
        // The tracker object itself is kept.
        if (mVelocityTracker != null) {
            mVelocityTracker.clear();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When slide-back is off, nothing is consumed here, so touches are passed back to the
        // parent.
        if (gestureDetector != null) {
            return gestureDetector.onTouchEvent(event);
        }
        return false;
    }

}
