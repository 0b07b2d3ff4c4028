/*
 * Supplies a single shared Retrofit configuration that adds a Gson converter, so request and
 * response bodies are mapped to and from JSON.
 */
package com.obvovik.fortune.app;

import android.content.Context;

import com.jess.arms.di.module.ClientModule;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

final class ConverterFactoryConfigurator implements ClientModule.RetrofitConfiguration {

    private ConverterFactoryConfigurator() {
    }

    private static final ConverterFactoryConfigurator instance = new ConverterFactoryConfigurator();

    public static ClientModule.RetrofitConfiguration getInstance() {
        return ConverterFactoryConfigurator.instance;
    }

    /**
     * Adds a converter using a default Gson instance created here, not the one that
     * GsonConfigurator customises.
     */
    @Override
    public void configRetrofit(Context context, Retrofit.Builder builder) {
        builder
                .addConverterFactory(GsonConverterFactory.create());
    }
}
