/*
 * Detects the soft keyboard opening and closing by watching global layout changes on a view. It
 * compares the root view's height with the window's visible frame. When the hidden part crosses a
 * quarter of the root height, it flips keyboardShowing and calls the registered listeners,
 * skipping null entries, and passes an estimated keyboard height on open. The status bar height is
 * read once from the system dimension resource and subtracted from that estimate unless the view's
 * Activity is full screen.
 */
package com.obvovik.fortune.mvp.ui.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class KeyboardHelper
        implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Listeners are notified in the order they were added. Adding one twice gets it notified
     * twice, and each remove call drops one occurrence.
     */
    private final List<KeyboardListener> listeners = new LinkedList<KeyboardListener>();
    private final View view;
    /**
     * The first layout pass reports only a change away from the state given to the constructor.
     */
    private boolean keyboardShowing;

    /**
     * Last height passed to onKeyboardShown; it is not reset when the keyboard hides.
     */
    private int keyboardHeight;
    /**
     * Stays -1 when the system resource cannot be found.
     */
    private int statusBarHeight = -1;  //状态栏高度

    public KeyboardHelper(View view) {
        this(view, false);
    }

    public KeyboardHelper(View view, boolean keyboardShowing) {
        this.view = view;
        this.keyboardShowing = keyboardShowing;
        // Registration happens here, so onGlobalLayout starts running on the view's next layout
        // pass.
        this.view.getViewTreeObserver().addOnGlobalLayoutListener(this);
        //获得状态栏高度
        int resourceId = view.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = view.getContext().getResources().getDimensionPixelSize(resourceId);
        }
    }

    public boolean isFullScreen(Activity activity){
        // True when FLAG_FULLSCREEN is set in the activity's window attributes.
        if ((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN)==WindowManager.LayoutParams.FLAG_FULLSCREEN){
            return true;
        }else{
            return false;
        }
    }

    @Override
    public void onGlobalLayout() {
        Rect visibleFrame = new Rect();
        // The visible frame excludes the area covered by system windows such as the keyboard.
        this.view.getWindowVisibleDisplayFrame(visibleFrame);
        //被遮挡高度超过根布局高度的四分之一时视为键盘弹出
        int heightDiff = this.view.getRootView().getHeight() - (visibleFrame.bottom - visibleFrame.top);
        // Example: a root height of 1920 and a visible frame from 72 to 1100 give heightDiff 1920
        // - 1028 = 892, which is above 1920/4 = 480, so the keyboard counts as shown; in a
        // non-full-screen activity with a status bar of 72, the reported height is 820. A
        // difference exactly equal to the quarter matches neither branch, and repeats in the same
        // state change nothing, so listeners hear only about transitions.
        if ((!this.keyboardShowing) && (heightDiff > this.view.getRootView().getHeight() / 4)) {
            this.keyboardShowing = true;
            //如果不是全屏状态
            if (view.getContext() instanceof Activity && !isFullScreen((Activity) view.getContext())){
                //总高度-可见高度=键盘高度+状态栏高度，则键盘高度=总高度-可见高度-状态栏高度
                notifyKeyboardShown(heightDiff - statusBarHeight);
            }else{
                //为全屏时总高度-可见高度=键盘高度
                notifyKeyboardShown(heightDiff);
            }
        } else if (this.keyboardShowing && (heightDiff < this.view.getRootView().getHeight() / 4)) {
            this.keyboardShowing = false;
            notifyKeyboardHidden();
        }
    }

    public void addListener(KeyboardListener listener) {
        this.listeners.add(listener);
    }

    public void removeListener(KeyboardListener listener) {
        this.listeners.remove(listener);
    }

    /**
     * The height is stored before notifying, so keyboardHeight matches the value the listeners
     * receive.
     */
    private void notifyKeyboardShown(int keyboardHeight) {
        this.keyboardHeight = keyboardHeight;
        Iterator<KeyboardListener> iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            KeyboardListener listener = iterator.next();
            if (listener != null)
                listener.onKeyboardShown(keyboardHeight);
        }
    }

    /**
     * Carries no height, since none is measured when the keyboard closes.
     */
    private void notifyKeyboardHidden() {
        Iterator<KeyboardListener> iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            KeyboardListener listener = iterator.next();
            if (listener != null)
                listener.onKeyboardHidden();
        }
    }

    public static abstract interface KeyboardListener {
        public abstract void onKeyboardShown(int keyboardHeight);

        public abstract void onKeyboardHidden();
    }
}
