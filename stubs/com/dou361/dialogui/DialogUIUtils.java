// Stand-in for the DialogUI library (not served): input and sheet dialogs built on the platform's
// android.app.AlertDialog.
package com.dou361.dialogui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dou361.dialogui.bean.BuildBean;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;
import com.dou361.dialogui.listener.DialogUIListener;

import java.util.List;

public class DialogUIUtils {

    /**
     * Alert dialog; with a hint it gets an input field (a second one when hint2 is set). The
     * positive button calls listener.onPositive() and then listener.onGetInput(input1, input2) with the text of the
     * fields ("" for a field not shown); the negative button calls listener.onNegative(). isVertical has
     * no effect here.
     */
    public static BuildBean showAlert(Context context, CharSequence title, CharSequence msg, CharSequence hint1,
            CharSequence hint2, CharSequence firstTxt, CharSequence secondTxt, boolean isVertical,
            boolean cancelable, boolean outsideTouchable, final DialogUIListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(msg)) {
            builder.setMessage(msg);
        }
        final EditText input1 = hint1 != null ? newInput(context, hint1) : null;
        final EditText input2 = hint2 != null ? newInput(context, hint2) : null;
        if (input1 != null || input2 != null) {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            if (input1 != null) {
                layout.addView(input1);
            }
            if (input2 != null) {
                layout.addView(input2);
            }
            builder.setView(layout);
        }
        builder.setPositiveButton(firstTxt, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onPositive();
                    listener.onGetInput(textOf(input1), textOf(input2));
                }
            }
        });
        if (secondTxt != null) {
            builder.setNegativeButton(secondTxt, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (listener != null) {
                        listener.onNegative();
                    }
                }
            });
        }
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(cancelable && outsideTouchable);
        return new BuildBean(dialog);
    }

    /**
     * Sheet dialog listing the items' titles; picking one calls listener.onItemClick(title, position).
     * bottomTxt is the cancel button, gravity places the window (e.g. Gravity.BOTTOM).
     */
    public static BuildBean showSheet(Context context, final List<TieBean> items, CharSequence bottomTxt, int gravity,
            boolean cancelable, boolean outsideTouchable, final DialogUIItemListener listener) {
        final CharSequence[] titles = new CharSequence[items == null ? 0 : items.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = items.get(i).getTitle();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setItems(titles, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onItemClick(titles[which], which);
                }
            }
        });
        if (bottomTxt != null) {
            builder.setNegativeButton(bottomTxt, null);
        }
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(cancelable && outsideTouchable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(gravity);
        }
        return new BuildBean(dialog);
    }

    private static EditText newInput(Context context, CharSequence hint) {
        EditText editText = new EditText(context);
        editText.setHint(hint);
        editText.setSingleLine(true);
        return editText;
    }

    private static CharSequence textOf(EditText editText) {
        return editText == null ? "" : editText.getText().toString();
    }
}
