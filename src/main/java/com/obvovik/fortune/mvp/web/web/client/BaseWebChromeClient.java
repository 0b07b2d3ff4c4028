/*
 * Forwards WebView icon, title and progress callbacks to listeners that the owner sets. It answers
 * JavaScript beforeunload, confirm and prompt dialogs by returning false, which leaves them to
 * WebView's default handling. A file upload takes two steps. First, an open-file-chooser call
 * opens a picker through WebFileChooser and parks the page's callback in WebFileChooser's static
 * fields. Then the host activity forwards its onActivityResult here, which answers that callback
 * and clears it on failure or cancel. Uploads are handled only while a file-chooser listener is
 * set, and geolocation prompts are granted automatically when that flag is on.
 */
package com.obvovik.fortune.mvp.web.web.client;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.obvovik.fortune.mvp.web.web.listener.FileChooserListener;
import com.obvovik.fortune.mvp.web.web.listener.TitleListener;
import com.obvovik.fortune.mvp.web.web.listener.ProgressChangeListener;
import com.obvovik.fortune.mvp.web.web.listener.IconListener;
import com.obvovik.fortune.utils.WebFileChooser;
import com.obvovik.fortune.utils.commonutils.UriPathResolver;

import java.io.File;

/**
 * Chrome client that passes icon, title and progress events to optional listeners. It routes
 * file-chooser requests through WebFileChooser, which keeps the pending upload callbacks in
 * static fields.
 */
public class BaseWebChromeClient extends WebChromeClient {

    private static final String TAG = "BaseWebChromeClient";

    private ProgressChangeListener progressListener;

    private TitleListener titleListener;

    private FileChooserListener fileChooserListener;

    private IconListener iconListener;

    private ValueCallback<Uri> pendingFileCallback;

    private ValueCallback<Uri[]> pendingFileCallbackArray;

    /**
     * Off by default; while it is off, this class does not answer geolocation prompts.
     */
    private boolean geolocationEnabled = false;

    /**
     * Opens the pickers; the page's callback is kept in WebFileChooser's static fields, not in
     * this instance.
     */
    private WebFileChooser fileChooser;

    /**
     * Used to resolve picked content URIs to file paths.
     */
    private Context mContext;

    public BaseWebChromeClient(WebFileChooser fileChooser,Context context) {
        this.fileChooser = fileChooser;
        this.mContext = context;
    }

    public void setGeolocationEnabled(boolean enabled) {
        geolocationEnabled = enabled;
    }

    public boolean getGeolocationEnabled() {
        return geolocationEnabled;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }

    /**
     * Returning false leaves this dialog, like confirm and prompt below, to WebView's default
     * handling.
     */
    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        return false;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return false;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return false;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
        if (getGeolocationEnabled()) {
            // Grants the origin for this request only; the third argument, false, means WebView
            // does not remember the grant.
            callback.invoke(origin, true, false);
        }
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }


    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);
        if (iconListener != null) {
            iconListener.onReceivedIcon(view, icon);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (titleListener != null) {
            titleListener.onReceivedTitle(view, title);
        }
    }

    @Override
    public void onProgressChanged(final WebView view, final int newProgress) {
        super.onProgressChanged(view, newProgress);

        if (progressListener != null) {
            progressListener.onProgressChanged(view, newProgress);
        }
    }

    /**
     * These overloads are not declared by the public WebChromeClient API; older WebView versions
     * find them by signature. This one opens a general file picker and the other two open an image
     * picker, and acceptType and capture are ignored. Without a file-chooser listener the callback
     * is neither stored nor answered.
     */
    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        if (fileChooserListener != null) {
            fileChooser.openFileChooser();
            WebFileChooser.uploadCallbackBelowL = uploadMsg;
        }
    }

    public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
        if (fileChooserListener != null) {
            fileChooser.openImageChooser();
            WebFileChooser.uploadCallbackBelowL = uploadMsg;
        }
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        if (fileChooserListener != null) {
            fileChooser.openImageChooser();
            WebFileChooser.uploadCallbackBelowL = uploadMsg;
        }
    }

    /**
     * Returning true means the app now owns uploadMsg and must later give it a value, so true is
     * returned only when a file-chooser listener is set. onActivityResult below delivers the value
     * through the static uploadCallback.
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadMsg, FileChooserParams fileChooserParams) {
        super.onShowFileChooser(webView, uploadMsg, fileChooserParams);
        if (fileChooserListener != null) {
            fileChooser.openImageChooser();
            // Stored statically, so whichever client receives the forwarded activity result can
            // answer it.
            WebFileChooser.uploadCallback = uploadMsg;
        }
        return fileChooserListener != null;
    }

    /**
     * Opens a picker from a fresh WebFileChooser bound to the given activity and does nothing when
     * activity is null.
     */
    private void startFileChooser(@Nullable Activity activity) {
        if (activity != null) {
            new WebFileChooser(activity).openFileChooser(1110);
        }
    }

    // 272: captured photo, 273/274: picked file, 275: chooser cancelled
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes fall to the default branch and are ignored, so the host can forward
        // every result here.
        switch (requestCode) {
            case 272:
                handleCaptureResult(resultCode);
                break;
            case 273:
                handleFileResult(resultCode, data);
                break;
            case 274:
                handleFileResult(resultCode, data);
                break;
            case 275:
                cancelFileChooser();
                break;
            default:
                break;
        }
    }

    /**
     * Chooses the callback by SDK level. Above 19, the array callback from onShowFileChooser gets
     * the content URI unchanged; at 19 and below, the callback gets a file URI built from the
     * resolved path. A pick counts only when data is non-null and resultCode is RESULT_OK, and
     * anything else answers null and clears the callback.
     */
    private void handleFileResult(int resultCode, Intent data) {
        if (WebFileChooser.uploadCallback != null && Build.VERSION.SDK_INT > 19) {
            Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
            if (result != null) {
                String path = UriPathResolver.getInstance().getPath(mContext, result);
                WebFileChooser.uploadCallback.onReceiveValue(new Uri[]{result});
                // Records the resolved path of the picked file in the shared photoPath field.
                WebFileChooser.photoPath = path;
                Log.d(TAG, "onActivityResult: " + path);
            } else {
                // Passing null tells WebView no file was chosen, and clearing the field drops the
                // answered callback.
                WebFileChooser.uploadCallback.onReceiveValue(null);
                WebFileChooser.uploadCallback = null;
            }
        } else if (WebFileChooser.uploadCallbackBelowL != null && Build.VERSION.SDK_INT <= 19) {
            Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
            if (result != null) {
                String path = UriPathResolver.getInstance().getPath(mContext, result);
                Uri uri = Uri.fromFile(new File(path));
                WebFileChooser.uploadCallbackBelowL.onReceiveValue(uri);
                Log.d(TAG, "onActivityResult: " + path);
            } else {
                WebFileChooser.uploadCallbackBelowL.onReceiveValue(null);
                WebFileChooser.uploadCallbackBelowL = null;
            }
        }
    }

    /**
     * Answers a camera capture with the file at WebFileChooser.photoPath. That path must be
     * set before the capture starts.
     */
    private void handleCaptureResult(int resultCode) {
        // Unlike handleFileResult, this method answers the array callback whenever it is set,
        // whatever the SDK level.
        if (WebFileChooser.uploadCallback != null) {
            if (resultCode == Activity.RESULT_OK) {
                String path = WebFileChooser.photoPath;
                Uri result = Uri.fromFile(new File(path));
                WebFileChooser.uploadCallback.onReceiveValue(new Uri[]{result});
                Log.d(TAG, "onActivityResult: " + path);
            } else {
                WebFileChooser.uploadCallback.onReceiveValue(null);
                WebFileChooser.uploadCallback = null;
            }
        } else if (WebFileChooser.uploadCallbackBelowL != null) {
            if (resultCode == Activity.RESULT_OK) {
                String path = WebFileChooser.photoPath;
                Uri result = Uri.fromFile(new File(path));
                WebFileChooser.uploadCallbackBelowL.onReceiveValue(result);
                Log.d(TAG, "onActivityResult: " + path);
            } else {
                WebFileChooser.uploadCallbackBelowL.onReceiveValue(null);
                WebFileChooser.uploadCallbackBelowL = null;
            }
        }
    }

    /**
     * Checks the single-URI callback first, so each call answers and clears at most one callback.
     */
    private void cancelFileChooser() {
        if (WebFileChooser.uploadCallbackBelowL != null) {
            WebFileChooser.uploadCallbackBelowL.onReceiveValue(null);
            WebFileChooser.uploadCallbackBelowL = null;
        } else if (WebFileChooser.uploadCallback != null) {
            WebFileChooser.uploadCallback.onReceiveValue(null);
            WebFileChooser.uploadCallback = null;
        }
    }


    /**
     * Only whether this listener is null matters here. Null turns the file chooser off and makes
     * onShowFileChooser return false, and this class never calls the listener's methods.
     */
    public void setFileChooserListener(FileChooserListener listener) {
        fileChooserListener = listener;
    }

    public FileChooserListener getFileChooserListener() {
        return fileChooserListener;
    }

    public void setProgressListener(ProgressChangeListener listener) {
        progressListener = listener;
    }

    public ProgressChangeListener getProgressListener() {
        return progressListener;
    }

    public void setTitleListener(TitleListener listener) {
        titleListener = listener;
    }

    public TitleListener getTitleListener() {
        return titleListener;
    }

    public void setIconListener(IconListener listener) {
        iconListener = listener;
    }

    public IconListener getIconListener() {
        return iconListener;
    }
}
