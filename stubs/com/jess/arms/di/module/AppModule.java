// Stand-in for the MVPArms framework (not served by any registry): AppModule; only its GsonConfiguration hook is used.
package com.jess.arms.di.module;

import android.content.Context;

import com.google.gson.GsonBuilder;

public final class AppModule {

    private AppModule() {
    }

    /**
     * Adjusts the GsonBuilder of the app-wide Gson.
     */
    public interface GsonConfiguration {

        void configGson(Context context, GsonBuilder builder);
    }
}
