/*
 * Builds and shows a standard AlertDialog with a title, a message and optional positive and
 * negative buttons, using either the default theme or a given theme id.
 */
package com.obvovik.fortune.mvp.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogUtils {
  public static AlertDialog alertDialog = null;

  public static void showAlertDialog(Context context, String title, String msg, String positiveBtnText,
      String negativeBtnName, DialogInterface.OnClickListener positiveOnClickListener) {
    showAlertDialog(context, 0, title, msg, positiveBtnText, negativeBtnName,
        positiveOnClickListener);
  }

  public static void showAlertDialog(Context context, int theme, String title, String msg, String positiveBtnText,
      String negativeBtnName, DialogInterface.OnClickListener positiveOnClickListener) {
    // Returns without showing anything when the context is an Activity that is already finishing.
    if(context instanceof Activity && ((Activity)context).isFinishing()) {
      return;
    }

    AlertDialog.Builder builder;
    // A theme of 0 picks the builder without a theme argument, so the context's default dialog
    // theme applies.
    if (theme == 0) {
      builder = new AlertDialog.Builder(context);
    } else {
      builder = new AlertDialog.Builder(context, theme);
    }

    builder.setTitle(title);
    builder.setMessage(msg);
    if (positiveBtnText != null)
      builder.setPositiveButton(positiveBtnText, positiveOnClickListener);
    // The negative button gets no listener, so tapping it only closes the dialog.
    if (negativeBtnName != null) {
      builder.setNegativeButton(negativeBtnName, null);
    }
    builder.show();

  }
}
