/*
 * Forwards a click to the cancel callback of the ConfirmDialog it was built for, reading the
 * dialog's listener at click time.
 */
package com.obvovik.fortune.mvp.ui.dialog;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
    private final ConfirmDialog dialog;

    private CancelClickListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(ConfirmDialog dialog) {
        return new CancelClickListener(dialog);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the click does nothing.
        if (dialog.listener != null) {
            dialog.listener.onCancel();
        }
    }
}
