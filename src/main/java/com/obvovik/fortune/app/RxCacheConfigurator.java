package com.obvovik.fortune.app;

import android.content.Context;

import com.jess.arms.a.b.f;

final class RxCacheConfigurator implements f.c {

    private RxCacheConfigurator() {
    }

    private static final RxCacheConfigurator instance = new RxCacheConfigurator();

    public static f.c getInstance() {
        return RxCacheConfigurator.instance;
    }

    @Override
    public void a(Context context, io.rx_cache2.internal.a_2.a_3 builder) {
        builder.av(true);
    }
}
