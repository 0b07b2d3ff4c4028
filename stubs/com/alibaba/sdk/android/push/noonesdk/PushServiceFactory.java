// Stand-in for the Aliyun push SDK (not served): hands out the one local CloudPushService.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.push.CloudPushService;
import com.taobao.accs.ACCSManager;

public class PushServiceFactory {

    private static CloudPushService service;

    public static synchronized void init(Context context) {
        if (context != null) {
            Context app = context.getApplicationContext();
            ACCSManager.mContext = app != null ? app : context;
        }
        getCloudPushService();
        Log.d("PushServiceFactory", "init");
    }

    public static synchronized CloudPushService getCloudPushService() {
        if (service == null) {
            service = new CloudPushService();
        }
        return service;
    }
}
