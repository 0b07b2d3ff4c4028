// Stand-in for the Mob SDK core (not served): nothing to set up without the share service; it logs
// the init.
package com.mob;

import android.content.Context;
import android.util.Log;

public class MobSDK {

    public static void init(Context context) {
        Log.d("MobSDK", "init");
    }
}
