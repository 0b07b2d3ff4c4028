package com.obvovik.fortune.weight.dialog;

/**
 * 弹窗按钮的点击回调, with the button that was pressed.
 */
public interface ItemChangeListener {

    /**
     * Called after the dialog has already been dismissed.
     */
    void onItemChange(DialogButton button);
}
