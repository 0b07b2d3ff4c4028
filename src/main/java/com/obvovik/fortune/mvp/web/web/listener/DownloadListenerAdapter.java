/*
 * Forwards each WebView download request by passing its URL to AppUtils.openUrl with the held
 * activity. The user agent, content disposition, MIME type and length are ignored.
 */
package com.obvovik.fortune.mvp.web.web.listener;

import android.app.Activity;
import android.webkit.DownloadListener;

import com.obvovik.fortune.utils.commonutils.AppUtils;

public class DownloadListenerAdapter implements DownloadListener {
    private Activity activity;

    public DownloadListenerAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                String mimetype, long contentLength) {

        AppUtils.openUrl(activity, url);

    }
}
