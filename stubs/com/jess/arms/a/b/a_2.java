// Stand-in for the MVPArms framework (not served by any registry): AppModule; only its GsonConfiguration hook is used.
package com.jess.arms.a.b;

import android.content.Context;

import com.google.gson.GsonBuilder;

public final class a_2 {

    private a_2() {
    }

    /**
     * GsonConfiguration: adjusts the GsonBuilder of the app-wide Gson.
     */
    public interface a_3 {

        void a(Context context, GsonBuilder builder);
    }
}
