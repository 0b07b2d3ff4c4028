/*
 * Plugs into the framework's application delegate to run start-up work and to follow whether the
 * app is in the foreground. onCreate sets up the global context, registers this object with
 * AppForegroundStateManager, initialises third-party SDKs and framework libraries, and installs
 * the global message handler. It then restores the cached token, home and user-info objects from
 * JSON in SharedPrefUtils, and starts the customer-service SDK last. Foreground changes arrive
 * later in onAppForegroundStateChanged, which reads and resets the launchMechanism field that
 * callers set through setLaunchMechanism.
 */
package com.obvovik.fortune.app.AppImpl;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.register.HuaWeiRegister;
import com.alibaba.sdk.android.push.register.MiPushRegister;
import com.bumptech.glide.request.target.ViewTarget;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.mob.MobSDK;
import com.qiyukf.unicorn.api.OnBotEventListener;
import com.qiyukf.unicorn.api.OnMessageItemClickListener;
import com.qiyukf.unicorn.api.SavePowerConfig;
import com.qiyukf.unicorn.api.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.squareup.leakcanary.RefWatcher;
import com.umeng.analytics.MobclickAgent;
import com.obvovik.fortune.R;
import com.obvovik.fortune.app.AppForegroundStateManager;
import com.obvovik.fortune.mvp.model.bean.Token;
import com.obvovik.fortune.mvp.model.bean.UserHome;
import com.obvovik.fortune.mvp.model.bean.UserInfo;
import com.obvovik.fortune.mvp.ui.dialog.addialog.config.AddDialogConfig;
import com.obvovik.fortune.mvp.ui.loader.UnicornImageLoader;
import com.obvovik.fortune.utils.channel.ChannelUtils;
import com.obvovik.fortune.utils.commonutils.AppContext;
import com.obvovik.fortune.utils.commonutils.AppUtils;
import com.obvovik.fortune.utils.commonutils.SharedPrefUtils;
import com.obvovik.fortune.utils.commonutils.UserSessionUtils;

/**
 * 管理Application的生命周期
 */
public class AppLifecyclesImpl implements com.jess.arms.base.delegate.AppLifecycles, AppForegroundStateManager.AppForegroundListener {


    //启动方式
    private LaunchMechanism launchMechanism = LaunchMechanism.DIRECT;

    /**
     * No work happens at this stage.
     */
    @Override
    public void attachBaseContext(Context base) {

    }

    @Override
    public void onCreate(Application application) {
        //初始化全局的application
        AppContext.init(application);
        // AppContext.init has to run first because initUnicorn and onAppForegroundStateChanged
        // read AppContext.getContext(). Registering as a listener before any SDK work means this
        // object is already listening when foreground changes are reported.
        AppForegroundStateManager.getInstance().addListener(this);

        //第三方库的初始化配置
        initSdks(application);
        //框架的初始化配置
        com.jess.arms.di.component.AppComponent appComponent = ((com.jess.arms.base.App) application).getAppComponent();
        // The framework component must be fetched before initFrameworks, and the three
        // cached-session restores below depend on its Gson from gson().
        initFrameworks(application);
        //Android7.0及以上使用空的VmPolicy
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // An empty builder enables no VM-level detections, so whatever VM policy was in force
            // before is replaced by one that flags nothing.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        }
        //设置全局的消息处理监听
        com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(application).appManager()
                .setHandleListener(ClientMessageListener.getInstance());

        //默认的token
        String tokenJson = SharedPrefUtils.getInstance(application).getString("token_json", "");
        // The three restore blocks are independent. An empty stored string means nothing was
        // cached and the block is skipped. A parse failure is caught and only printed, so one
        // corrupt entry neither stops start-up nor blocks the other two restores.
        if (!TextUtils.isEmpty(tokenJson)) {
            try {
                Token token = appComponent.gson().fromJson(tokenJson, Token.class);
                // Gson can return null, for example for a whitespace-only string or a null
                // literal, so the session is only updated when an object was actually built.
                if (token != null) {
                    UserSessionUtils.saveToken(application, token);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //默认的用户首页
        String userHomeJson = SharedPrefUtils.getInstance(application).getString("user_home_json", "");
        if (!TextUtils.isEmpty(userHomeJson)) {
            try {
                UserHome userHome = appComponent.gson().fromJson(userHomeJson, UserHome.class);
                if (userHome != null) {
                    UserSessionUtils.saveUserHome(application, userHome);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //默认的用户信息
        String userInfoJson = SharedPrefUtils.getInstance(application).getString("user_info_json", "");
        if (!TextUtils.isEmpty(userInfoJson)) {
            try {
                UserInfo userInfo = appComponent.gson().fromJson(userInfoJson, UserInfo.class);
                if (userInfo != null) {
                    UserSessionUtils.saveUserInfo(application, userInfo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //初始化七鱼客服
        initUnicorn();

    }

    /**
     * 初始化阿里云推送
     */
    private void initPushService(Application application) {
        // All push setup sits in one try. An exception from PushServiceFactory.init or register
        // skips the MiPushRegister and HuaWeiRegister calls below and only prints the stack trace,
        // while failures reported later through onFailed are just logged.
        try{
            // 初始化阿里云
            PushServiceFactory.init(application);

            final CloudPushService pushService = PushServiceFactory.getCloudPushService();
            // Registration completes asynchronously and the device id is only read once it
            // succeeds, so account binding is chained inside onSuccess rather than done after this
            // call.
            pushService.register(application, new CommonCallback() {
                @Override
                public void onSuccess(String response) {
                    final String deviceId = pushService.getDeviceId();
                    com.orhanobut.logger.Logger.t("AppLifecyclesImpl=============").d("初始化阿里云成功---DeviceId:===" + deviceId);
                    // The device id itself is bound as the account name, so the push account
                    // equals the device id rather than any user identifier.
                    pushService.bindAccount(deviceId, new CommonCallback() {
                        @Override
                        public void onSuccess(String s) {
                            com.orhanobut.logger.Logger.t("AppLifecyclesImpl=============").d("阿里云推送绑定Id成功---DeviceId:===" + deviceId);
                        }

                        @Override
                        public void onFailed(String s, String s1) {
                            com.orhanobut.logger.Logger.t("AppLifecyclesImpl=============").d("阿里云绑定Id失败--" + s + "=====" + s1);
                        }
                    });
                }

                @Override
                public void onFailed(String errorCode, String errorMessage) {
                    com.orhanobut.logger.Logger.t("AppLifecyclesImpl=============").d("初始化阿里云失败 -- errorcode:===" + errorCode + " -- errorMessage:===" + errorMessage);
                }
            });

            // 小米推送
            MiPushRegister.register(application, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
            // 华为推送
            HuaWeiRegister.register(application);
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 初始化第三方SDK的设置
     */
    private void initSdks(Application application) {

        //禁止内存泄漏监测
        com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(application).extras().put(RefWatcher.class.getName(), RefWatcher.DISABLED);
        //初始化MobSDK
        this.initMobSdk(application);
        //初始化友盟统计
        this.initAnalytics(application);
        //初始化阿里云推送
        this.initPushService(application);
    }


    /**
     * 初始化统计
     */
    private void initAnalytics(Application application) {

        // The install channel from ChannelUtils goes into the analytics config so statistics are
        // split by distribution channel.
        String channel = ChannelUtils.getChannel(application);
        MobclickAgent.setDebugMode(false);
        MobclickAgent.startWithConfigure(new MobclickAgent.UMAnalyticsConfig(application, "YOUR_UMENG_APP_KEY", channel, MobclickAgent.EScenarioType.E_UM_NORMAL));
        // Automatic page tracking is off, while sessions are still driven by the per-activity
        // onResume and onPause calls in ActivityLifecycleLogger.
        MobclickAgent.openActivityDurationTrack(false);
        // Returning to the app within 5000 ms of leaving continues the previous analytics session
        // instead of starting a new one.
        MobclickAgent.setSessionContinueMillis(5000L);
        MobclickAgent.S(true);

    }

    /**
     * 初始化MobSdk
     */
    private void initMobSdk(Application application) {
        MobSDK.init(application);
    }

    /**
     * 初始化框架
     */
    private void initFrameworks(Application application) {

        //设置Glide使用的tag id
        ViewTarget.setTagId(R.id.glide_tag);
        // Registers the swipe-back library's lifecycle helper so it receives callbacks for every
        // activity the application creates.
        application.registerActivityLifecycleCallbacks(com.aitangba.swipeback.ActivityLifecycleHelper.build());
        //ARouter
        if (AppUtils.isAppDebuggable()) {
            // openLog and openDebug only take effect when called before ARouter.init below, and
            // they are limited to debuggable builds.
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(application);
        //初始化屏幕参数
        this.initDisplayMetrics(application);
        //初始化fresco
        Fresco.initialize(application);
    }

    /**
     * 屏幕相关参数初始化.
     */
    private void initDisplayMetrics(Application application) {
        //初始化分辨率相关参数
        DisplayMetrics dm = application.getResources().getDisplayMetrics();
        // Metrics are copied once into static fields of AddDialogConfig, so they reflect the
        // display at start-up and are not refreshed here after rotation or configuration changes.
        AddDialogConfig.density = dm.density;
        AddDialogConfig.densityDpi = dm.densityDpi;
        AddDialogConfig.screenWidth = dm.widthPixels;
        AddDialogConfig.screenHeight = dm.heightPixels;
        // Dp sizes come from the same pixel values through pxToDp, using the application's
        // resources.
        AddDialogConfig.screenWidthDp = AddDialogConfig.pxToDp(application, dm.widthPixels);
        AddDialogConfig.screenHeightDp = AddDialogConfig.pxToDp(application, dm.heightPixels);

    }

    /**
     * Nothing is released here.
     */
    @Override
    public void onTerminate(Application application) {

    }

    /**
     * In the foreground case this stores System.currentTimeMillis() under app_launch_time unless
     * the launch came from a notification. In the background case it records the exit date and
     * resets launchMechanism. For example, after setLaunchMechanism(NOTIFICATION) no timestamp is
     * written. Going to the background then resets the field to DIRECT, so the next ordinary
     * return writes a fresh time.
     */
    @Override
    public void onAppForegroundStateChanged(AppForegroundStateManager.AppForegroundState state) {

        if (AppForegroundStateManager.AppForegroundState.IN_FOREGROUND.equals(state)) {
            com.orhanobut.logger.Logger.d("AppLifecyclesImpl=============App启动了");
            // URL launches are treated like direct ones here, and only NOTIFICATION skips the
            // timestamp.
            if (this.launchMechanism != LaunchMechanism.NOTIFICATION) {
                SharedPrefUtils.getInstance(AppContext.getContext()).put("app_launch_time", System.currentTimeMillis());
                com.orhanobut.logger.Logger.d("AppLifecyclesImpl=============当前应用启动的时间为:===========" + SharedPrefUtils.getInstance(AppContext.getContext()).getLong("app_launch_time"));
            }
        } else {
            UserSessionUtils.recordExitDate();
            com.orhanobut.logger.Logger.d("AppLifecyclesImpl=============App退出了");
            // Resetting here makes a NOTIFICATION setting apply to one foreground period only.
            this.launchMechanism = LaunchMechanism.DIRECT;

        }

    }

    /**
     * The value is read only in onAppForegroundStateChanged. It must therefore be set before the
     * app comes to the foreground to affect that period's launch-time record.
     */
    public void setLaunchMechanism(LaunchMechanism launchMechanism) {
        this.launchMechanism = launchMechanism;
    }

    /**
     * Only NOTIFICATION changes behaviour in this class; DIRECT and URL lead to the same result.
     */
    public static enum LaunchMechanism {
        /**
         * 直接启动
         */
        DIRECT,
        /**
         * 通过通知启动
         */
        NOTIFICATION,
        /**
         * 通过URL启动
         */
        URL
    }

    /**
     * 初始化7鱼客服
     */
    private void initUnicorn() {
        // Runs last in onCreate, after AppContext.init, because both the SDK and its image loader
        // take the global context.
        Unicorn.init(AppContext.getContext(), "YOUR_QIYU_APP_KEY", createUnicornOptions(), new UnicornImageLoader(AppContext.getContext()));

    }

    /**
     * A fresh options object is built on each call. The status-bar config is created before its
     * small icon is set, and savePowerConfig keeps the values its constructor gives it.
     */
    private YSFOptions createUnicornOptions() {
        YSFOptions options = new YSFOptions();
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        options.savePowerConfig = new SavePowerConfig();

        options.statusBarNotificationConfig.notificationSmallIconId = R.mipmap.app_logo;
        options.onBotEventListener = new OnBotEventListener() {
            @Override
            public boolean onUrlClick(Context context, String url) {
                //由应用自行打开url
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                // Returning true reports the click as handled by the app, since the activity was
                // already started just above.
                return true;
            }
        };
        options.onMessageItemClickListener = new OnMessageItemClickListener() {

            @Override
            public void onURLClicked(Context context, String url) {
                // Links in chat messages go through UserSessionUtils.openWebPageWithFlag instead
                // of the external viewer used for bot links above. The 9001 and false arguments
                // are passed through unchanged.
                UserSessionUtils.openWebPageWithFlag(context, url, 9001, false);
            }
        };
        return options;
    }
}
