// Stand-in for the Aliyun push SDK (not served): registers locally, no network; the device id is a
// random UUID made once per process.
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.util.Log;

import java.util.UUID;

public class CloudPushService {

    private static final String TAG = "CloudPushService";

    private final String deviceId = UUID.randomUUID().toString().replace("-", "");

    public void register(Context context, CommonCallback callback) {
        Log.d(TAG, "register: deviceId=" + deviceId);
        if (callback != null) {
            callback.onSuccess("success");
        }
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void bindAccount(String account, CommonCallback callback) {
        Log.d(TAG, "bindAccount: " + account);
        if (callback != null) {
            callback.onSuccess("success");
        }
    }
}
