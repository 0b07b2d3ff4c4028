/*
 * Builds a confirm dialog from two DialogButton descriptions, turning each into a styled TextView
 * placed side by side under the message. The last dialog shown is kept so that show can close it
 * before opening another, and each press closes the dialog before calling that button's listener
 * with its button.
 */
package com.obvovik.fortune.weight.dialog;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvovik.fortune.weight.magiciIndicator.DpUtils;

/**
 * 确认弹窗: a message over two buttons side by side. A press closes the dialog, then runs the
 * button's listener.
 */
public class ConfirmDialog {
    private final Activity activity;
    private AlertDialog dialog;

    public ConfirmDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Replaces the dialog this one showed before, if any.
     */
    public void show(String message, DialogButton cancelButton, DialogButton confirmButton) {
        dismiss();
        LinearLayout buttonBar = new LinearLayout(activity);
        buttonBar.addView(createButtonView(cancelButton),
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttonBar.addView(createButtonView(confirmButton),
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setView(buttonBar)
                .create();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private TextView createButtonView(DialogButton button) {
        TextView view = new TextView(activity);
        int padding = DpUtils.dp2px(activity, 12);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setText(button.text);
        view.setTextColor(button.textColor);
        // TextView.setTextSize(float) takes sp, which matches DialogButton's size unit.
        view.setTextSize(button.textSize);
        view.setBackgroundColor(button.backgroundColor);
        view.setTypeface(null, button.bold ? Typeface.BOLD : Typeface.NORMAL);
        view.setOnClickListener(v -> {
            // Dismissing before the listener matters: a listener that calls show again would
            // otherwise have its new dialog closed right away.
            dismiss();
            button.listener.onItemChange(button);
        });
        return view;
    }
}
