package com.obvovik.fortune.mvp.ui.dialog;

import android.view.View;

/**
 * Passes a click on a gallery picture to the adapter that made the page.
 */
final class PictureClickListener implements View.OnClickListener {
    /**
     * Held strongly for as long as the picture view keeps this listener.
     */
    private final TaskDetailCourseDialogFragment.PictureAdapter adapter;

    private PictureClickListener(TaskDetailCourseDialogFragment.PictureAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Only way to build one; the constructor is private.
     */
    public static View.OnClickListener create(TaskDetailCourseDialogFragment.PictureAdapter adapter) {
        return new PictureClickListener(adapter);
    }

    @Override
    public void onClick(View v) {
        adapter.onPictureClick(v);
    }
}
