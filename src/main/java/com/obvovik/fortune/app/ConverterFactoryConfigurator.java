package com.obvovik.fortune.app;

import android.content.Context;

import com.jess.arms.a.b.f;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

final class ConverterFactoryConfigurator implements f.b {

    private ConverterFactoryConfigurator() {
    }

    private static final ConverterFactoryConfigurator instance = new ConverterFactoryConfigurator();

    public static f.b getInstance() {
        return ConverterFactoryConfigurator.instance;
    }

    @Override
    public void a(Context context, Retrofit.Builder builder) {
        builder
                .addConverterFactory(GsonConverterFactory.create());
    }
}
