/*
 * Shows a dialog that follows an APK download already queued with the system DownloadManager,
 * using the id that ApkDownloader saved. onCreate reads that id and starts a loop. A fresh
 * background thread queries the download row and posts the result to mHandler with a 500 ms delay.
 * handleMessage then updates the bar and the percent text on the handler's thread and starts the
 * next query. A finished, failed or missing download makes the query return null, which ends the
 * loop; success and failure also dismiss the dialog, and failure or a missing row resets the saved
 * id to -1.
 */
package com.obvovik.fortune.mvp.ui.updage.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obvovik.fortune.R;
import com.obvovik.fortune.mvp.ui.updage.downloader.ApkDownloader;

import java.text.DecimalFormat;

public class DownloadApkProgressDialogFragment extends DialogFragment {

    /**
     * Set in onCreateDialog; handleMessage touches these views only while isAdded() holds.
     */
    private TextView percentText;

    private ProgressBar progressBar;


    /**
     * -1 means no download is recorded, and onCreate then dismisses without polling.
     */
    private long downloadId = -1;

    /**
     * A final int with a constant value, so it can label the case in handleMessage's switch.
     */
    private final int progressMessageWhat = 1;

    /**
     * Created with no Looper argument, so it binds to the thread that builds the fragment. View
     * updates in handleMessage therefore run there, while queries run on the poll threads.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case progressMessageWhat:
                    // A null info means queryProgress found the download done, failed or gone; the
                    // isAdded check also stops updates once the fragment is detached.
                    ProgressInfo info = (ProgressInfo) msg.obj;
                    if (info != null && isAdded()) {
                        progressBar.setProgress(info.progress);
                        progressBar.setMax(info.max);
                        DecimalFormat df = new DecimalFormat("0.0%");
                        String percent = "";
                        // A ratio at or below zero shows 0.0%; otherwise, for example, progress
                        // 512 of max 2048 gives 0.25, shown as 25.0%.
                        if (((float) info.progress / info.max) <= 0)
                            percent = df.format(0.0);
                        else
                            percent = df.format((float) info.progress / info.max);
                        percentText.setText(percent);
                        // Schedules the next poll only after this result is shown, so at most one
                        // poll is in flight. A null result from queryProgress, or a dialog that is
                        // gone, ends the loop.
                        startPolling();
                    }
                    break;
            }
        }
    };

    /**
     * Stores the options in the arguments Bundle so they survive re-creation; onCreate and
     * onCreateDialog read the keys back.
     */
    public static DownloadApkProgressDialogFragment newInstance(boolean forceUpdate, String title, String description) {
        DownloadApkProgressDialogFragment f = new DownloadApkProgressDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean("forceUpdate", forceUpdate);
        args.putString("title", title);
        args.putString("description", description);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A forced update makes the dialog non-cancelable, so neither a back press nor a tap
        // outside can close it.
        setCancelable(!getArguments().getBoolean("forceUpdate"));
        downloadId = ApkDownloader.getDownloadId(getActivity().getApplicationContext());
        if (downloadId != -1) {
            startPolling();
        } else {
            dismiss();
        }

    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String title = getArguments().getString("title");
        String description = getArguments().getString("description");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        View v = View.inflate(getActivity(), R.layout.dialog_download_apk, null);
        TextView descriptionText = (TextView) v.findViewById(R.id.tv_description);
        if (!TextUtils.isEmpty(description)) {
            descriptionText.setVisibility(View.VISIBLE);
            descriptionText.setText(description);
        }
        progressBar = (ProgressBar) v.findViewById(R.id.pb);
        percentText = (TextView) v.findViewById(R.id.tv_progress);
        builder.setView(v);
        return builder.create();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending delayed update so it does not touch views after destroy. A poll thread
        // that is already running can still post one more, which handleMessage then ignores.
        mHandler.removeMessages(progressMessageWhat);
    }

    /**
     * Each call starts a new thread that runs one query, so one poll cycle takes the query time
     * plus the 500 ms delay.
     */
    private void startPolling() {
        new Thread() {
            @Override
            public void run() {
                ProgressInfo info = queryProgress();
                Message msg = new Message();
                msg.obj = info;
                msg.what = progressMessageWhat;
                mHandler.sendMessageDelayed(msg, 500);
            }
        }.start();
    }

    /**
     * Runs on a poll thread. Paused, pending and any other status fall through to read the byte
     * counts; only success, failure and a missing row end polling.
     */
    private ProgressInfo queryProgress() {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        DownloadManager dm = (DownloadManager) getActivity().getSystemService(
                Context.DOWNLOAD_SERVICE);

        Cursor cursor = dm.query(query);
        if (cursor != null && cursor.moveToFirst()) {
            int status = cursor.getInt(cursor
                    .getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                case DownloadManager.STATUS_PAUSED:
                    break;
                case DownloadManager.STATUS_FAILED:
                    // Clearing the saved id means a later onCreate finds -1 and closes at once
                    // instead of polling a failed download.
                    ApkDownloader.saveDownloadId(getActivity(), -1);
                    dismiss();
                    cursor.close();
                    return null;
                case DownloadManager.STATUS_PENDING:
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    // Success dismisses the dialog but keeps the saved id.
                    dismiss();
                    cursor.close();
                    return null;
            }
            int totalColumn = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
            int soFarColumn = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
            int total_size = cursor.getInt(totalColumn);
            int so_far_size = cursor.getInt(soFarColumn);
            cursor.close();
            // The constructor takes max first, so the total size becomes max and the bytes so far
            // become progress.
            return new ProgressInfo(total_size, so_far_size);
        } else {
            // When no row matches the id, the saved id is reset and polling stops, but this branch
            // does not dismiss the dialog.
            ApkDownloader.saveDownloadId(getActivity(), -1);
            if (cursor != null) {
                cursor.close();
            }
            return null;
        }

    }


    /**
     * Value pair carried from a poll thread to mHandler as Message.obj.
     */
    private class ProgressInfo {
        int max;
        int progress;

        public ProgressInfo(int max, int progress) {
            this.max = max;
            this.progress = progress;
        }
    }
}
