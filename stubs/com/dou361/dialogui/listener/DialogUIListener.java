// Stand-in for the DialogUI library (not served): listener of an alert/input dialog's buttons.
package com.dou361.dialogui.listener;

public abstract class DialogUIListener {

    public abstract void onPositive();

    public abstract void onNegative();

    /** Positive button of an input dialog: the text of the first and second input. */
    public void onGetInput(CharSequence input1, CharSequence input2) {
    }
}
