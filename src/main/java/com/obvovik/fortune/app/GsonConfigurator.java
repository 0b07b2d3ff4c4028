/*
 * Supplies a single shared Gson configuration for the framework.
 */
package com.obvovik.fortune.app;

import android.content.Context;

import com.google.gson.GsonBuilder;

final class GsonConfigurator implements com.jess.arms.di.module.AppModule.GsonConfiguration {

    private GsonConfigurator() {
    }

    private static final GsonConfigurator instance = new GsonConfigurator();

    public static com.jess.arms.di.module.AppModule.GsonConfiguration getInstance() {
        return GsonConfigurator.instance;
    }

    @Override
    public void configGson(Context context, GsonBuilder gsonBuilder) {
        // serializeNulls writes null fields as explicit JSON nulls.
        // enableComplexMapKeySerialization writes maps with object keys as arrays of key/value
        // pairs instead of using the key's toString.
        gsonBuilder
                .serializeNulls()
                .enableComplexMapKeySerialization()
        ;
    }
}
