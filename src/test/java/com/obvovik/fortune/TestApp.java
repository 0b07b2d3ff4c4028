package com.obvovik.fortune;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.jess.arms.base.BaseApplication;
import com.obvovik.fortune.stub.ApiServer;
import com.obvovik.fortune.utils.commonutils.SharedPrefUtils;

import java.io.File;
import java.lang.reflect.Method;

/**
 * The host part a device does and Robolectric doesn't: ARouter's route classes (found on a device
 * by scanning the dex), a native library folder for Fresco's SoLoader, and the settings that point
 * the app at the API stand-in on this machine.
 */
public class TestApp extends BaseApplication {

    private static final String[] ROUTES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Interceptors$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi"};

    /** The API stand-in, started with the first app of the run. */
    public static ApiServer server;

    @Override
    public void onCreate() {
        if (server == null) {
            server = ApiServer.start();
        }
        SharedPrefUtils.getInstance(this).put("base_url", server.baseUrl());
        SharedPrefUtils.getInstance(this).put("rsa_public_key", server.publicKeyBase64());
        File lib = new File(getFilesDir(), "lib");
        lib.mkdirs();
        getApplicationInfo().nativeLibraryDir = lib.getPath();
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String route : ROUTES) {
                try {
                    Class.forName(route);
                } catch (ClassNotFoundException notInTheBuildYet) {
                    continue;
                }
                register.invoke(null, route);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
