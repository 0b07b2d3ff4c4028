// Stand-in for ProgressManager (not served by any registry): it reports upload and download progress
// to listeners; the app registers none, so requests pass through untouched.
package me.jessyan.progressmanager;

import okhttp3.OkHttpClient;

public final class ProgressManager {

    private static final ProgressManager INSTANCE = new ProgressManager();

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    /**
     * This adds no interceptor, unlike the library.
     */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
