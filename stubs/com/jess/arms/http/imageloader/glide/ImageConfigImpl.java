// Stand-in for the MVPArms framework (not served by any registry): what to load into which ImageView, made with its Builder.
package com.jess.arms.http.imageloader.glide;

import android.widget.ImageView;

/**
 * Carries what ImageLoader loads: the url, the target ImageView, drawable ids (0 means unset) and
 * crop flags, all set through Builder.
 */
public class ImageConfigImpl {

    private String url;
    private ImageView imageView;
    private int placeholder;
    private int errorPic;
    private int fallback;
    private boolean isCenterCrop;
    private boolean isCircle;

    ImageConfigImpl() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorPic() {
        return errorPic;
    }

    public int getFallback() {
        return fallback;
    }

    public boolean isCenterCrop() {
        return isCenterCrop;
    }

    public boolean isCircle() {
        return isCircle;
    }

    public static final class Builder {

        private final ImageConfigImpl config = new ImageConfigImpl();

        private Builder() {
        }

        public Builder url(String url) {
            config.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            config.imageView = imageView;
            return this;
        }

        /**
         * Placeholder drawable id.
         */
        public Builder placeholder(int placeholder) {
            config.placeholder = placeholder;
            return this;
        }

        /**
         * Error drawable id.
         */
        public Builder errorPic(int errorPic) {
            config.errorPic = errorPic;
            return this;
        }

        /**
         * Fallback drawable id, shown for a null url.
         */
        public Builder fallback(int fallback) {
            config.fallback = fallback;
            return this;
        }

        /**
         * Cache strategy; Glide's default caching is used.
         */
        public Builder cacheStrategy(int cacheStrategy) {
            // This stub ignores the value; MVPArms stores it, and its Glide loader applies it as
            // the disk cache strategy.
            return this;
        }

        public Builder isCenterCrop(boolean isCenterCrop) {
            config.isCenterCrop = isCenterCrop;
            return this;
        }

        public Builder isCircle(boolean isCircle) {
            config.isCircle = isCircle;
            return this;
        }

        public ImageConfigImpl build() {
            return config;
        }
    }
}
