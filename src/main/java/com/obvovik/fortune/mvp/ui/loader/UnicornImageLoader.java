/*
 * Adapts Glide to the Unicorn image-loader interface so the customer-service SDK can fetch images
 * as Bitmaps. Both methods use the application context kept by the constructor and share one size
 * rule: a width or height of 0 or less becomes Integer.MIN_VALUE. loadImageSync blocks and returns
 * the Bitmap or null, while loadImage reports to the listener.
 */
package com.obvovik.fortune.mvp.ui.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 七鱼客服的图片加载, on Glide.
 */
public class UnicornImageLoader implements com.qiyukf.unicorn.api.UnicornImageLoader {

    private final Context context;

    public UnicornImageLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public Bitmap loadImageSync(String uri, int width, int height) {
        try {
            // Glide reads Integer.MIN_VALUE as its original-size marker, so a non-positive size
            // loads that side at the image's own size; get() blocks until the load ends.
            return Glide.with(context).asBitmap().load(uri).submit(width > 0 ? width : Integer.MIN_VALUE,
                    height > 0 ? height : Integer.MIN_VALUE).get();
        } catch (Exception e) {
            // Any failure, including an interrupted or failed load, is reported as null rather
            // than thrown.
            return null;
        }
    }

    @Override
    public void loadImage(String uri, int width, int height, final ImageLoaderListener listener) {
        Glide.with(context).asBitmap().load(uri).into(new SimpleTarget<Bitmap>(width > 0 ? width : Integer.MIN_VALUE,
                height > 0 ? height : Integer.MIN_VALUE) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (listener != null) {
                    listener.onLoadComplete(resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (listener != null) {
                    listener.onLoadFailed(new Exception("load failed: " + uri));
                }
            }
        });
    }
}
