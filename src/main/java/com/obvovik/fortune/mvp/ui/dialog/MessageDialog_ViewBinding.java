/*
 * Connects MessageDialog's annotated fields to views found in a given root view, and wires the
 * button's click to onViewClicked through a debouncing listener. The constructor does the lookups,
 * and unbind undoes them by clearing both fields and the listener. Each binding can be unbound
 * once.
 */
package com.obvovik.fortune.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvovik.fortune.R;

public class MessageDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private MessageDialog target;

    private View ikonwView;

    @UiThread
    public MessageDialog_ViewBinding(MessageDialog target, View source) {
        this.target = target;

        target.mMessageWeb = Utils.findRequiredViewAsType(source, R.id.message_web, "field 'mMessageWeb'", WebView.class);
        View view;
        // findRequiredView throws if the layout lacks this id; the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.message_ikonw, "field 'mMessageIkonw' and method 'onViewClicked'");
        target.mMessageIkonw = Utils.castView(view, R.id.message_ikonw, "field 'mMessageIkonw'", Button.class);
        // Kept so unbind can remove the click listener without looking the view up again.
        ikonwView = view;
        // The debouncing listener ignores clicks that come in quick succession, so a double tap
        // triggers onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageDialog target = this.target;
        // A second unbind fails here instead of acting on fields that are already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mMessageWeb = null;
        target.mMessageIkonw = null;

        ikonwView.setOnClickListener(null);
        ikonwView = null;

    }
}
