/*
 * A layout manager for the home list that adds nothing to LinearLayoutManager; the single-context
 * constructor gives vertical orientation.
 */
package com.obvovik.fortune.mvp.ui.listener;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical LinearLayoutManager of the home list.
 */
public class MyLinearLayoutManager extends LinearLayoutManager {

    public MyLinearLayoutManager(Context context) {
        super(context);
    }
}
