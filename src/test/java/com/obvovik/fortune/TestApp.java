package com.obvovik.fortune;

import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.bumptech.glide.request.target.ViewTarget;
import com.jess.arms.base.BaseApplication;
import com.obvovik.fortune.app.AppForegroundStateManager;
import com.obvovik.fortune.mvp.ui.tabs.FragmentTabSwitcher;
import com.obvovik.fortune.mvp.ui.tabs.MainFragmentManager;
import com.obvovik.fortune.stub.ApiServer;
import com.obvovik.fortune.utils.commonutils.SharedPrefUtils;

import org.simple.eventbus.EventBus;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * The host part a device does and Robolectric doesn't: ARouter's route classes (found on a device
 * by scanning the dex), a native library folder for Fresco's SoLoader, and the settings that point
 * the app at the API stand-in on this machine. Each test's app is a new process on a device, so
 * what ARouter, Glide, ButterKnife, the event bus, the tab holders and the foreground tracker keep
 * per process is cleared first.
 */
public class TestApp extends BaseApplication {

    /**
     * Route classes are registered by name, since there is no dex here to scan.
     */
    private static final String[] ROUTES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Interceptors$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi"};

    /** The API stand-in, started with the first app of the run. */
    public static ApiServer server;

    @Override
    public void onCreate() {
        // One server for the whole JVM; every test's app reuses it.
        if (server == null) {
            server = ApiServer.start();
        }
        // Written before super.onCreate so that app startup reads these values.
        SharedPrefUtils.getInstance(this).put("base_url", server.baseUrl());
        SharedPrefUtils.getInstance(this).put("rsa_public_key", server.publicKeyBase64());
        // An existing, empty folder is enough for SoLoader to start.
        File lib = new File(getFilesDir(), "lib");
        lib.mkdirs();
        getApplicationInfo().nativeLibraryDir = lib.getPath();
        try {
            for (String field : new String[]{"tagId", "isTagUsedAtLeastOnce"}) {
                Field f = ViewTarget.class.getDeclaredField(field);
                f.setAccessible(true);
                f.set(null, field.equals("tagId") ? null : false);
            }
            for (String router : new String[]{"com.alibaba.android.arouter.launcher.ARouter",
                    "com.alibaba.android.arouter.launcher._ARouter"}) {
                // hasInit is false so ARouter's init runs again for this app.
                Field hasInit = Class.forName(router).getDeclaredField("hasInit");
                hasInit.setAccessible(true);
                hasInit.set(null, false);
            }
            // A click clears this static flag until a posted reset runs. If a test ends before
            // that, the next test's clicks would be ignored.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
            // Subscriptions left by the previous test's objects would otherwise receive this
            // test's events.
            Field subscriptions = EventBus.class.getDeclaredField("mSubscriptions");
            subscriptions.setAccessible(true);
            ((List<?>) subscriptions.get(EventBus.getDefault())).clear();
            Field started = AppForegroundStateManager.class.getDeclaredField("startedActivities");
            started.setAccessible(true);
            // With the count at 0, the first activity started counts as coming to the foreground,
            // which AppStartTest checks.
            started.set(AppForegroundStateManager.getInstance(), 0);
            Field listeners = AppForegroundStateManager.class.getDeclaredField("listeners");
            listeners.setAccessible(true);
            ((List<?>) listeners.get(AppForegroundStateManager.getInstance())).clear();
            MainFragmentManager.onDestroy();
            FragmentTabSwitcher.onDestroy();
            // register is private, so it is called by reflection.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String route : ROUTES) {
                register.invoke(null, route);
            }
        } catch (Exception e) {
            // Any reflection failure fails app startup and the test with it.
            throw new IllegalStateException(e);
        }
        // super runs last, so every reset above happens before the app's own init.
        super.onCreate();
    }
}
