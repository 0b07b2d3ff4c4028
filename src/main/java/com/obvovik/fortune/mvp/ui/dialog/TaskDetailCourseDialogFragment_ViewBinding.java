/*
 * Binds the fragment's annotated view fields to views found under a given root, wires the root
 * view's click to onViewClicked, and undoes all of it in unbind. ButterKnife.bind in the fragment
 * creates this object and returns it as the Unbinder.
 */
package com.obvovik.fortune.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvovik.fortune.R;

public class TaskDetailCourseDialogFragment_ViewBinding implements Unbinder {
  private TaskDetailCourseDialogFragment target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View clickedView;

  @UiThread
  public TaskDetailCourseDialogFragment_ViewBinding(final TaskDetailCourseDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not of the field's
    // type, so a layout change fails here at bind time.
    target.mGallery = Utils.findRequiredViewAsType(source, R.id.gallery, "field 'mGallery'", ViewPager.class);
    target.mImgChoose = Utils.findRequiredViewAsType(source, R.id.img_choose, "field 'mImgChoose'", ViewGroup.class);
    target.mFrame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'mFrame'", RelativeLayout.class);
    target.mStepTagText = Utils.findRequiredViewAsType(source, R.id.step_tag_text, "field 'mStepTagText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.course_dialog_root_view, "field 'mCourseDialogRootView' and method 'onViewClicked'");
    target.mCourseDialogRootView = Utils.castView(view, R.id.course_dialog_root_view, "field 'mCourseDialogRootView'", RelativeLayout.class);
    clickedView = view;
    // The debouncing wrapper ignores rapid repeated clicks, so one burst of taps dismisses only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDetailCourseDialogFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGallery = null;
    target.mImgChoose = null;
    target.mFrame = null;
    target.mStepTagText = null;
    target.mCourseDialogRootView = null;

    clickedView.setOnClickListener(null);
    clickedView = null;
  }
}
