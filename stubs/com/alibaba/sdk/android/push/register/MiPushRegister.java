// Stand-in for the Aliyun push SDK's Xiaomi channel (not served): only logs.
package com.alibaba.sdk.android.push.register;

import android.content.Context;
import android.util.Log;

public class MiPushRegister {

    /**
     * Only logs; the SDK's own register sets up this push channel.
     */
    public static void register(Context context, String appId, String appKey) {
        Log.d("MiPushRegister", "register (no-op): appId=" + appId);
    }
}
