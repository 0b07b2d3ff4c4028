// Stand-in for the Mob SDK core (not served): keeps the application context for the ShareSDK
// stand-in and logs the init.
package com.mob;

import android.content.Context;
import android.util.Log;

public class MobSDK {

    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
        Log.d("MobSDK", "init");
    }

    public static Context getContext() {
        return context;
    }
}
