// Stand-in for the Aliyun push SDK's Huawei channel (not served): only logs.
package com.alibaba.sdk.android.push.register;

import android.content.Context;
import android.util.Log;

public class HuaWeiRegister {

    /**
     * Only logs; the SDK's own register sets up this push channel.
     */
    public static void register(Context context) {
        Log.d("HuaWeiRegister", "register (no-op)");
    }
}
