// Stand-in for the Aliyun push SDK (not served): registers locally, no network; the device id is a
// random UUID made once per process.
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.util.Log;

import java.util.UUID;

public class CloudPushService {

    private static final String TAG = "CloudPushService";

    private final String deviceId = UUID.randomUUID().toString().replace("-", "");
    private boolean registered;
    private String account;

    public void register(Context context, CommonCallback callback) {
        registered = true;
        Log.d(TAG, "register: deviceId=" + deviceId);
        if (callback != null) {
            callback.onSuccess("success");
        }
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void bindAccount(String account, CommonCallback callback) {
        this.account = account;
        Log.d(TAG, "bindAccount: " + account);
        if (callback != null) {
            callback.onSuccess("success");
        }
    }

    public boolean isRegistered() {
        return registered;
    }

    public String getBoundAccount() {
        return account;
    }
}
