package com.obvovik.fortune.app;

import android.content.Context;

import com.google.gson.f;

final class GsonConfigurator implements com.jess.arms.a.b.a_2.a_3 {

    private GsonConfigurator() {
    }

    private static final GsonConfigurator instance = new GsonConfigurator();

    public static com.jess.arms.a.b.a_2.a_3 getInstance() {
        return GsonConfigurator.instance;
    }

    @Override
    public void a(Context context, f gsonBuilder) {
        gsonBuilder
                .jl()
                .jm()
        ;
    }
}
