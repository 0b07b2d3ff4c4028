/*
 * A global holder of the Application; init must run before any getContext call, which returns null
 * until then.
 */
package com.obvovik.fortune.utils.commonutils;

import android.app.Application;
import android.content.Context;

/**
 * 全局的application
 */
public class AppContext {

    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Context getContext() {
        return application;
    }
}
