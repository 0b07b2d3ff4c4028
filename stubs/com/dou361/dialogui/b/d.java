// Stand-in for the DialogUI library (not served): listener of a sheet dialog's items.
package com.dou361.dialogui.b;

public abstract class d {

    /** An item was picked: its text and position. */
    public abstract void a(CharSequence text, int position);
}
