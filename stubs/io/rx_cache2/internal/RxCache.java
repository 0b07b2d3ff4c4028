// Stand-in for RxCache (not served by any registry): only its Builder's expired-data option is set by the app.
package io.rx_cache2.internal;

public final class RxCache {

    private RxCache() {
    }

    public static final class Builder {

        /**
         * The flag is ignored here; the library's Builder keeps it.
         */
        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            return this;
        }
    }
}
