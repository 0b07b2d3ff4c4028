/*
 * Supplies the app-wide settings that the jess.arms framework reads at startup: network base URL,
 * handlers and the per-library configurators, plus callbacks for the app, activity and fragment
 * lifecycles. The fragment callbacks make every fragment retained and pair analytics page start
 * and end on resume and pause.
 */
package com.obvovik.fortune.app;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;
import com.squareup.leakcanary.RefWatcher;
import com.umeng.analytics.MobclickAgent;
import com.obvovik.fortune.app.AppImpl.ActivityLifecycleLogger;
import com.obvovik.fortune.app.AppImpl.AppLifecyclesImpl;
import com.obvovik.fortune.app.AppImpl.HttpErrorHandler;
import com.obvovik.fortune.app.AppImpl.PassThroughRequestHandler;
import com.obvovik.fortune.utils.commonutils.SharedPrefUtils;

import java.util.List;

public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

        // HTTP request and response logging is turned off completely.
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);

        // A "base_url" saved in preferences overrides the built-in test host. It is read only
        // once, when the options are applied, so a value saved later is not seen by this builder.
        String baseUrl = SharedPrefUtils.getInstance(context).getString("base_url", "http://test.api-host.example/");

        builder
                .baseurl(baseUrl) //域名
                .globalHttpHandler(new PassThroughRequestHandler(context))
                .responseErrorListener(new HttpErrorHandler())
                .gsonConfiguration(GsonConfigurator.getInstance())//这里可以自己自定义配置Gson的初始化
                .retrofitConfiguration(ConverterFactoryConfigurator.getInstance())//这里可以自己自定义转化工厂的配置
                .okhttpConfiguration(OkHttpConfigurator.create(context))//这里可以自己自定义OkHttpClient
                .rxCacheConfiguration(RxCacheConfigurator.getInstance())//这里可以自己自定义数据缓存的配置
        ;

    }

    @Override
    public void injectAppLifecycle(Context context, List<com.jess.arms.base.delegate.AppLifecycles> list) {
        list.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> list) {
        list.add(new ActivityLifecycleLogger());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> list) {
        // Registered for every fragment, so each rule below applies to all fragments in the app.
        list.add(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                // Every fragment is retained across configuration changes, so its instance
                // survives activity recreation.
                f.setRetainInstance(true);
            }

            @Override
            public void onFragmentResumed(FragmentManager fm, Fragment f) {
                super.onFragmentResumed(fm, f);
                // Pages are keyed by the fragment's simple class name. This call pairs with
                // onPageEnd in onFragmentPaused.
                MobclickAgent.onPageStart(f.getClass().getSimpleName());
            }

            @Override
            public void onFragmentPaused(FragmentManager fm, Fragment f) {
                super.onFragmentPaused(fm, f);
                MobclickAgent.onPageEnd(f.getClass().getSimpleName());
            }

            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
                // The RefWatcher is fetched from the app component's extras under its class name
                // and watches each destroyed fragment for leaks. This relies on the fragment still
                // having its activity at this point.
                RefWatcher refWatcher = (RefWatcher) com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(f.getActivity()).extras().get(RefWatcher.class.getName());
                refWatcher.watch(f);
            }
        });
    }
}
