/*
 * Routes H5 pages through ARouter, applies a WebConfig to a WebView's settings, and hands URLs to
 * other apps. For a URL that resolves to another app, it asks first in a confirm dialog;
 * ExternalLinkClickListener performs the launch once the user confirms. Each route call puts the
 * same three extras on the "/h5/web" or "/user/login" path: "params" (the whole H5Params), "url"
 * (taken from it) and "web_type".
 */
package com.obvovik.fortune.mvp.web.web.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obvovik.fortune.mvp.ui.dialog.DialogUtils;
import com.obvovik.fortune.mvp.web.web.activty.WebActivity;
import com.obvovik.fortune.utils.commonutils.AppUtils;
import com.obvovik.fortune.utils.commonutils.UserSessionUtils;

public class WebConfigurator {

  private static final String TAG = "H5Utils";

  public static void openWeb(Context context, H5Params h5Params,int type,boolean isCheckToken) {
    openWebWithTarget(context, h5Params,  WebActivity.class,type, isCheckToken);
  }

  /**
   * With isCheckToken set, a missing session token sends the user to "/user/login" instead,
   * carrying the same extras. The page can then be reached after logging in.
   */
  public static void openWebWithTarget(Context context, H5Params h5Params,
                                       Class<?> targetClass,int type, boolean isCheckToken) {

    if (isCheckToken) {
      if (UserSessionUtils.getToken(context) != null) {
        ARouter.getInstance()
                .build("/h5/web")
                .withSerializable("params",h5Params)
                .withString("url",h5Params.getUrl())
                .withInt("web_type",type)
                .navigation();
      } else {
        ARouter.getInstance()
                .build("/user/login")
                .withSerializable("params",h5Params)
                .withString("url",h5Params.getUrl())
                .withInt("web_type",type)
                .navigation();
      }
    }else{
        // Without a token check, greenChannel makes ARouter skip its interceptors for this
        // navigation.
        ARouter.getInstance()
                .build("/h5/web")
                .withSerializable("params",h5Params)
                .withString("url",h5Params.getUrl())
                .withInt("web_type",type)
                .greenChannel()
                .navigation();
    }

  }

  /**
   * Same as the unchecked route, plus a "stepBundle" extra that the web page activity can read.
   */
  public static void openWebWithBundle(Context context, H5Params h5Params,int type,Bundle bundle) {
    ARouter.getInstance()
            .build("/h5/web")
            .withSerializable("params",h5Params)
            .withString("url",h5Params.getUrl())
            .withInt("web_type",type)
            .withBundle("stepBundle", bundle)
            .greenChannel()
            .navigation();
  }

  /**
   * All setup sits inside the null check on the settings object, so a WebView without settings
   * also gets no bridge and no download listener. Settings applied later in the body override
   * earlier ones.
   */
  @SuppressLint({ "SetJavaScriptEnabled", "AddJavascriptInterface", "JavascriptInterface"}) public static void configureWebView(
      WebView webView, WebConfig config) {
    WebSettings settings = webView.getSettings();
    if (settings != null) {
      settings.setDefaultTextEncodingName("utf-8");

      settings.setJavaScriptEnabled(true);
      settings.setSupportMultipleWindows(false);

      // The bridge is registered under config.getJsInterfaceName(), which is "native" unless
      // changed.
      if (config.getJsInterface() != null) {
        webView.addJavascriptInterface(config.getJsInterface(), config.getJsInterfaceName());
      }

      settings.setAllowContentAccess(true);
      settings.setAllowFileAccess(true);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
      }

      //加载普通网页适用的配置
      settings.setLoadsImagesAutomatically(true);


      settings.setJavaScriptCanOpenWindowsAutomatically(true);

      settings.setDatabaseEnabled(true);

      settings.setSupportMultipleWindows(false);

      settings.setUseWideViewPort(true);//将图片调整到适合webview的大小

      settings.setAppCacheEnabled(true);
      settings.setAppCachePath("");
      // 5 * 1024 * 1024 = 5,242,880 bytes.
      settings.setAppCacheMaxSize(5 * 1024 * 1024);//设置缓冲大小:5M

      settings.setLoadWithOverviewMode(true);//缩放至屏幕的大小

      // Geolocation is switched on only when the config supplies a database path.
      if (config.getGeolocationDatabasePath() != null) {
        settings.setGeolocationEnabled(true);
        settings.setGeolocationDatabasePath(config.getGeolocationDatabasePath());
      }

      settings.setDomStorageEnabled(true);

      // A non-null config path replaces the app cache path set above.
      if (config.getAppCachePath() != null) {
        settings.setAppCacheEnabled(true);
        settings.setAppCachePath(config.getAppCachePath());
      }

      settings.setUseWideViewPort(true);
      settings.setLoadWithOverviewMode(true);
      settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

      // Pages are always fetched from the network; WebConfig's own mode field is not read here.
      settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存

      settings.setSupportZoom(false);
      settings.setBuiltInZoomControls(true);
      //不保存表单数据
      settings.setSaveFormData(false);
      settings.setLoadsImagesAutomatically(true);
      // A null listener from the config clears any earlier download listener.
      webView.setDownloadListener(config.getDownloadListener());
      settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
      //是否屏蔽网图
      settings.setBlockNetworkImage(config.isBlockNetworkImage());

      if (Build.VERSION.SDK_INT > 19){
      }

      // On API 21 and up, an HTTPS page may not load HTTP subresources.
      if (Build.VERSION.SDK_INT >= 21) {
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
      }
    }
  }

  /**
   * android 客户端根据Url跳转到其他应用程序
   *
   * @return boolean
   */
  public static boolean openExternalUrl(final Activity activity, final String url) {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    try {
      ComponentName component = intent.resolveActivity(activity.getPackageManager());
      // No app can view this URL, so nothing opens and the caller still gets true.
      if (component == null) {
        return true;
      }
      // A URL handled inside this app is launched directly with no dialog. If that launch throws,
      // control falls through to the confirm dialog below.
      if (activity.getPackageName().equals(component.getPackageName())) {
        try {
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          activity.startActivityForResult(intent, 110);
          return true;
        } catch (SecurityException ex) {
        } catch (ActivityNotFoundException ex) {
        }
      }
      // If the package name cannot be found, the exception is swallowed and no dialog is shown.
      String appName = AppUtils.getAppName(activity.getPackageManager(), component.getPackageName());
      DialogInterface.OnClickListener confirmClk =
          ExternalLinkClickListener.create(intent, activity, appName);
      // Cancelling does nothing; confirming launches the intent through ExternalLinkClickListener.
      DialogUtils.showAlertDialog(activity, null, "当前网页请求打开" + appName, "确定", "取消", confirmClk);
    } catch (PackageManager.NameNotFoundException ignored) {
    } catch (ActivityNotFoundException ignored) {
    }
    // Every path that returns gives true.
    return true;
  }
}
