/*
 * Shows a caller-given layout as a dialog pinned to the bottom of the screen and sends clicks on
 * the listed view ids to one listener. The constructor only stores the layout and ids; onCreate
 * inflates, sizes and wires them, and each click dismisses the dialog before the listener runs.
 */
package com.obvovik.fortune.mvp.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.obvovik.fortune.R;

public class BottomMenuDialog extends Dialog implements View.OnClickListener {

  private BottomMenuItemClickListener itemClickListener;
  private int layoutResId;
  private int[] viewIds;
  private Context context;

  public BottomMenuDialog(Context context, int layoutResId, int[] viewIds) {
    super(context, R.style.dialog_custom);
    this.context = context;
    this.layoutResId = layoutResId;
    this.viewIds = viewIds;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Window window = getWindow();
    window.setGravity(Gravity.BOTTOM);
    window.setWindowAnimations(R.style.bottom_menu_animation);
    setContentView(layoutResId);
    // The constructor's context must be an Activity, since the display is read through its window
    // manager.
    Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
    WindowManager.LayoutParams p = getWindow().getAttributes();
    // Nine tenths of the display width, multiplied first to keep integer precision: a 1080 px
    // display gives 9720 / 10 = 972.
    p.width = d.getWidth() * 9 / 10;
    getWindow().setAttributes(p);
    setCanceledOnTouchOutside(true);
    // Each id must exist in the layout, because findViewById is used here without a null check.
    for (int id : viewIds) {
      findViewById(id).setOnClickListener(this);
    }
  }

  public void setOnBottomMenuItemClickListener(BottomMenuItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  @Override
  public void onClick(View v) {
    dismiss();
    itemClickListener.onMenuItemClick(this, v);
  }

  public interface BottomMenuItemClickListener {
    void onMenuItemClick(BottomMenuDialog dialog, View v);
  }

}
