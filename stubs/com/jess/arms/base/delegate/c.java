// Stand-in for the MVPArms framework (not served by any registry): AppLifecycles, hooks into the Application's lifecycle.
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

public interface c {

    void attachBaseContext(Context base);

    /**
     * Application.onCreate.
     */
    void b(Application application);

    /**
     * Application.onTerminate.
     */
    void c(Application application);
}
