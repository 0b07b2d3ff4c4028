// Stand-in for the ACCS channel inside the Aliyun push SDK (not served): holds the application
// context, set by PushServiceFactory.init.
package com.taobao.accs;

import android.content.Context;

public class ACCSManager {

    public static Context mContext;
}
