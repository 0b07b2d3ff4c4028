// Stand-in for the Qiyu customer-service SDK (not served): result of an asynchronous image load
// (the parent of UnicornImageLoader.ImageLoaderListener).
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface ImageLoaderListener {

    void onLoadComplete(Bitmap bitmap);

    void onLoadFailed(Throwable throwable);
}
