// Stand-in for the DialogUI library (not served): listener of an alert/input dialog's buttons.
package com.dou361.dialogui.b;

public abstract class e {

    /** Positive button. */
    public abstract void bn();

    /** Negative button. */
    public abstract void bo();

    /** Positive button of an input dialog: the text of the first and second input. */
    public void b(CharSequence input1, CharSequence input2) {
    }
}
