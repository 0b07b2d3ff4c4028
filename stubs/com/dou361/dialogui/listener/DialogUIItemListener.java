// Stand-in for the DialogUI library (not served): listener of a sheet dialog's items.
package com.dou361.dialogui.listener;

public abstract class DialogUIItemListener {

    /** An item was picked: its text and position. */
    public abstract void onItemClick(CharSequence text, int position);
}
