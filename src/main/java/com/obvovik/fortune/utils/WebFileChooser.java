/*
 * Opens system pickers for a web page's file input, with results arriving in the activity's
 * onActivityResult under code 273 for any file and 274 for gallery images. The static fields hold
 * the waiting WebView callbacks and photo path between the request and its result.
 */
package com.obvovik.fortune.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

/**
 * 网页选择文件: 打开系统的选择页面, 结果回到 Activity.onActivityResult (273 文件, 274 图片),
 * 等待结果的回调保存在静态字段中
 */
public class WebFileChooser {

    public static ValueCallback<Uri[]> uploadCallback;

    public static ValueCallback<Uri> uploadCallbackBelowL;

    public static String photoPath;

    private Activity activity;

    public WebFileChooser(Activity activity) {
        this.activity = activity;
    }

    /**
     * 选择文件
     */
    public void openFileChooser() {
        openFileChooser(273);
    }

    public void openFileChooser(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Any MIME type is allowed, limited by CATEGORY_OPENABLE to items that can be opened as a
        // stream.
        intent.setType("*/*");
        activity.startActivityForResult(Intent.createChooser(intent, "File Chooser"), requestCode);
    }

    /**
     * 从相册选择图片
     */
    public void openImageChooser() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 274);
    }
}
