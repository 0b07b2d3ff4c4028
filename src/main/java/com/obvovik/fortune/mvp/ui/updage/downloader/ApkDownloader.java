/*
 * Starts an APK update download through the system DownloadManager, records the returned download
 * id in shared preferences and then shows the progress dialog. The id is stored before the dialog
 * is created, so getDownloadId already returns it while the dialog is up; before any download has
 * been recorded it returns -1.
 */
package com.obvovik.fortune.mvp.ui.updage.downloader;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.obvovik.fortune.mvp.ui.updage.DownloadRequest;
import com.obvovik.fortune.mvp.ui.updage.dialog.DownloadApkProgressDialogFragment;
import com.obvovik.fortune.utils.commonutils.SharedPrefUtils;

/**
 * 下载新版本APK: hands the download to the system DownloadManager, keeps its id, and shows the
 * progress dialog, which follows that id.
 */
public class ApkDownloader {

    private static final String KEY_DOWNLOAD_ID = "apk_download_id";

    public static void download(Activity activity, DownloadRequest request) {
        DownloadManager.Request downloadRequest = new DownloadManager.Request(Uri.parse(request.getUrl()));
        downloadRequest.setTitle(request.getTitle());
        downloadRequest.setDescription(request.getDescription());
        downloadRequest.setMimeType("application/vnd.android.package-archive");
        downloadRequest.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file is saved under the app's external files Downloads folder as the version plus
        // .apk; for example, version 2.1.0 gives 2.1.0.apk.
        downloadRequest.setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS,
                request.getVersion() + ".apk");
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue returns the download's id; it is passed as a Long, so SharedPrefUtils.put writes
        // it with putLong, which getDownloadId reads back.
        saveDownloadId(activity, manager.enqueue(downloadRequest));
        DownloadApkProgressDialogFragment
                .newInstance(request.isForceUpdate(), request.getTitle(), request.getDescription())
                .show(activity.getFragmentManager(), "download_apk");
    }

    /**
     * -1 when no download is recorded.
     */
    public static long getDownloadId(Context context) {
        return SharedPrefUtils.getInstance(context).getLong(KEY_DOWNLOAD_ID, -1);
    }

    public static void saveDownloadId(Context context, long downloadId) {
        SharedPrefUtils.getInstance(context).put(KEY_DOWNLOAD_ID, downloadId);
    }
}
