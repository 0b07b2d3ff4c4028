// Stand-in for the MVPArms framework (not served by any registry): ConfigModule, named in the manifest meta-data and created by BaseApplication.
package com.jess.arms.integration;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;

import java.util.List;

public interface ConfigModule {

    /**
     * Gives the global settings through the builder.
     */
    void applyOptions(Context context, GlobalConfigModule.Builder builder);

    /**
     * Adds Application lifecycle hooks.
     */
    void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles);

    /**
     * Adds activity lifecycle callbacks.
     */
    void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles);

    /**
     * Adds fragment lifecycle callbacks, registered on every FragmentActivity.
     */
    void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);
}
