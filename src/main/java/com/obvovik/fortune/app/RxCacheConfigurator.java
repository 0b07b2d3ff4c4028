/*
 * Supplies a single shared RxCache configuration.
 */
package com.obvovik.fortune.app;

import android.content.Context;

import com.jess.arms.di.module.ClientModule;

final class RxCacheConfigurator implements ClientModule.RxCacheConfiguration {

    private RxCacheConfigurator() {
    }

    private static final RxCacheConfigurator instance = new RxCacheConfigurator();

    public static ClientModule.RxCacheConfiguration getInstance() {
        return RxCacheConfigurator.instance;
    }

    @Override
    public void configRxCache(Context context, io.rx_cache2.internal.RxCache.Builder builder) {
        // If loading fresh data fails, RxCache returns cached data even after it has expired,
        // rather than an error.
        builder.useExpiredDataIfLoaderNotAvailable(true);
    }
}
