// Stand-in for the Qiyu customer-service SDK (not served): the image loader an app gives to
// Unicorn.init.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface UnicornImageLoader {

    /** Returns the image if it is at hand at once, else null. */
    Bitmap loadImageSync(String uri, int width, int height);

    /** Loads the image and reports it to the listener. */
    void loadImage(String uri, int width, int height, ImageLoaderListener listener);

    /**
     * The listener type loadImage takes. Inside an implementing class the simple name
     * ImageLoaderListener means this type, also when com.qiyukf.unicorn.api.ImageLoaderListener is
     * imported.
     */
    interface ImageLoaderListener extends com.qiyukf.unicorn.api.ImageLoaderListener {
    }
}
