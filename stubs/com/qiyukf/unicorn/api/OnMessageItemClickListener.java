// Stand-in for the Qiyu customer-service SDK (not served): clicks on links in chat messages.
package com.qiyukf.unicorn.api;

import android.content.Context;

public interface OnMessageItemClickListener {

    void onURLClicked(Context context, String url);
}
