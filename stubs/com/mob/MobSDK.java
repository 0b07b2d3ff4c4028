// Stand-in for the Mob SDK core (not served): records that it was initialised and keeps the
// application context for the ShareSDK stand-in.
package com.mob;

import android.content.Context;
import android.util.Log;

public class MobSDK {

    private static Context context;
    private static boolean initialized;

    public static void init(Context ctx) {
        if (ctx != null) {
            Context app = ctx.getApplicationContext();
            context = app != null ? app : ctx;
        }
        initialized = true;
        Log.d("MobSDK", "init");
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static Context getContext() {
        return context;
    }
}
