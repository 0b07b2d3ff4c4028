/*
 * Supplies the current Activity for JavaScript bridge calls to act on.
 */
package com.obvovik.fortune.mvp.web.web.listener;

import android.app.Activity;

public interface ActivityProvider {
  Activity getActivity();
}
