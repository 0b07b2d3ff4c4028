/*
 * Shows a modal loading indicator: a tinted platform spinner above a hint text, in a white padded
 * box. The setters return this for chaining and only record values, so they take effect at the
 * next show. show closes the previous dialog and builds a fresh Dialog from the recorded values.
 */
package com.obvovik.fortune.weight.loadingview;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obvovik.fortune.weight.magiciIndicator.DpUtils;

/**
 * 加载弹窗: a spinner over a hint text. The setters only record their values; show() builds the
 * dialog from them.
 */
public class LoadingDialog {
  private final Activity activity;
  private Dialog dialog;
  private int loadingColor = Color.GRAY;
  private String hintText;
  private float hintTextSize = 14.0F;
  private int hintTextColor = Color.GRAY;
  /**
   * Both flags default to true, so the back key and outside taps close the dialog unless these are
   * turned off.
   */
  private boolean cancelable = true;
  private boolean canceledOnTouchOutside = true;

  public LoadingDialog(Activity activity) {
    this.activity = activity;
  }

  /**
   * Every type is drawn as the platform spinner.
   */
  public LoadingDialog setLoadingType(Z_TYPE type) {
    return this;
  }

  public LoadingDialog setLoadingColor(int color) {
    this.loadingColor = color;
    return this;
  }

  public LoadingDialog setHintText(String text) {
    this.hintText = text;
    return this;
  }

  public LoadingDialog setHintTextSize(float size) {
    this.hintTextSize = size;
    return this;
  }

  public LoadingDialog setHintTextColor(int color) {
    this.hintTextColor = color;
    return this;
  }

  public LoadingDialog setCancelable(boolean cancelable) {
    this.cancelable = cancelable;
    return this;
  }

  public LoadingDialog setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
    this.canceledOnTouchOutside = canceledOnTouchOutside;
    return this;
  }

  /**
   * Replaces the dialog this one showed before, if any.
   */
  public void show() {
    dismiss();
    // 20dp converted to pixels, used for the box padding and, halved, for the gap above the hint.
    int padding = DpUtils.dp2px(activity, 20);
    LinearLayout content = new LinearLayout(activity);
    content.setOrientation(LinearLayout.VERTICAL);
    content.setGravity(Gravity.CENTER);
    content.setPadding(padding, padding, padding, padding);
    content.setBackgroundColor(Color.WHITE);
    ProgressBar progressBar = new ProgressBar(activity);
    // SRC_IN replaces the spinner drawable's colour with loadingColor while keeping its shape.
    progressBar.getIndeterminateDrawable().setColorFilter(loadingColor, PorterDuff.Mode.SRC_IN);
    content.addView(progressBar);
    TextView hint = new TextView(activity);
    hint.setText(hintText);
    // A null hint text leaves the text view empty, but the view and its top gap are still added.
    hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, hintTextSize);
    hint.setTextColor(hintTextColor);
    hint.setPadding(0, padding / 2, 0, 0);
    content.addView(hint);
    dialog = new Dialog(activity);
    // This must come before setContentView, because the platform rejects window features requested
    // after content is added.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    // A transparent window background means only the white content box shows, without the default
    // dialog frame.
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    dialog.setContentView(content);
    dialog.setCancelable(cancelable);
    dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
    dialog.show();
  }

  public void dismiss() {
    if (dialog != null) {
      dialog.dismiss();
    }
  }
}
