package com.obvovik.fortune.weight.dialog;

import android.graphics.Color;

/**
 * 弹窗按钮: its text, its look and what a press does. {@link ConfirmDialog} turns it into a view.
 */
public class DialogButton {
    /**
     * Text and listener are fixed; the look defaults to dark gray 16 sp text on white, not bold.
     */
    final String text;
    final ItemChangeListener listener;
    int textColor = Color.DKGRAY;
    int textSize = 16;
    int backgroundColor = Color.WHITE;
    boolean bold;

    public DialogButton(String text, ItemChangeListener listener) {
        this.text = text;
        this.listener = listener;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /**
     * In sp.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }
}
