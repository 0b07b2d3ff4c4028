/*
 * Builds a two-button dialog from a fixed layout and sends confirm and cancel clicks to a
 * ConfirmListener through small forwarding listeners. Callers store text and listener with
 * setContentAndListener, and onCreate finds the buttons, puts any stored text on the confirm
 * button and attaches the forwarders.
 */
package com.obvovik.fortune.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.obvovik.fortune.R;

public class ConfirmDialog extends Dialog {
    private TextView knowButton;
    private TextView cancelButton;
    private String content;
    /**
     * Package-visible so the forwarding listeners in this package can read it; it may be null.
     */
    ConfirmListener listener;

    public void setContentAndListener(String content, ConfirmListener listener) {
        // A null content keeps the text stored earlier, while the listener is always replaced,
        // even by null.
        if (content != null) {
            this.content = content;
        }
        this.listener = listener;
    }

    public interface ConfirmListener {
        void onConfirm();
        void onCancel();
    }

    public ConfirmDialog(@NonNull Context context) {
        super(context, R.style.ApplyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apply_task_success);
        setCanceledOnTouchOutside(false);

        findViews();
        showContent();
        bindListeners();
    }

    private void findViews() {
        knowButton = (TextView) findViewById(R.id.text_i_know);
        cancelButton = (TextView) findViewById(R.id.text_cancel);
    }

    private void showContent() {
        if (content != null) {
            knowButton.setText(content);
        }
    }

    private void bindListeners() {
        knowButton.setOnClickListener(ConfirmClickListener.create(this));
        cancelButton.setOnClickListener(CancelClickListener.create(this));
    }
}
