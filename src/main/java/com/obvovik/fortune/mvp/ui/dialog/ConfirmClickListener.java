/*
 * Forwards a click to the confirm callback of the given ConfirmDialog, reading its listener at
 * click time so a listener set after binding still takes effect.
 */
package com.obvovik.fortune.mvp.ui.dialog;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {
    private final ConfirmDialog dialog;

    private ConfirmClickListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    public static View.OnClickListener create(ConfirmDialog dialog) {
        return new ConfirmClickListener(dialog);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, the click does nothing.
        if (dialog.listener != null) {
            dialog.listener.onConfirm();
        }
    }
}
