// Stand-in for the Qiyu customer-service SDK (not served): robot message events.
package com.qiyukf.unicorn.api;

import android.content.Context;

public interface OnBotEventListener {

    /** Returns true when the app handled the URL itself. */
    boolean onUrlClick(Context context, String url);
}
