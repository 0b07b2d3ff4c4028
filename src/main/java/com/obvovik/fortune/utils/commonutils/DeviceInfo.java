/*
 * Static readers of device facts: root files, SDK level, maker and model, screen class, Wi-Fi MAC
 * and Android ID. Several of them read the Application from AppContext, so AppContext.init must
 * have run first.
 */
package com.obvovik.fortune.utils.commonutils;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import java.io.File;

/**
 * 设备信息, sent with every request.
 */
public class DeviceInfo {

    public static boolean isRooted() {
        // The device counts as rooted when any one of these four su or Superuser paths exists; if
        // none is found, the result is false.
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk"};
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    public static int getSDKVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * "pad" or "phone", from the screen size class.
     */
    public static String getDeviceType() {
        int layout = AppContext.getContext().getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        // The masked size class decides the type: SMALL or NORMAL gives phone, while LARGE or
        // XLARGE, which are numerically larger, give pad.
        return layout >= Configuration.SCREENLAYOUT_SIZE_LARGE ? "pad" : "phone";
    }

    @SuppressLint("HardwareIds")
    public static String getMacAddress() {
        try {
            WifiManager wifi = (WifiManager) AppContext.getContext().getApplicationContext()
                    .getSystemService(android.content.Context.WIFI_SERVICE);
            WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
            // Returns an empty string when the Wi-Fi service or connection info is missing, or
            // when any call throws.
            return info == null ? "" : info.getMacAddress();
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidID() {
        return Settings.Secure.getString(AppContext.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
