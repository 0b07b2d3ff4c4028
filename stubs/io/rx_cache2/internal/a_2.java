// Stand-in for RxCache (not served by any registry): only its Builder's expired-data option is set by the app.
package io.rx_cache2.internal;

public final class a_2 {

    private a_2() {
    }

    /**
     * RxCache.Builder.
     */
    public static final class a_3 {

        /**
         * Use expired data if the loader is not available.
         */
        public a_3 av(boolean useExpiredDataIfLoaderNotAvailable) {
            return this;
        }
    }
}
