package com.obvovik.fortune.app;

import android.content.Context;

import com.google.gson.GsonBuilder;

final class GsonConfigurator implements com.jess.arms.a.b.a_2.a_3 {

    private GsonConfigurator() {
    }

    private static final GsonConfigurator instance = new GsonConfigurator();

    public static com.jess.arms.a.b.a_2.a_3 getInstance() {
        return GsonConfigurator.instance;
    }

    @Override
    public void a(Context context, GsonBuilder gsonBuilder) {
        gsonBuilder
                .serializeNulls()
                .enableComplexMapKeySerialization()
        ;
    }
}
