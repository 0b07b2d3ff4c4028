/*
 * Tests the splash screen's start-up paths against the test server. These cover loading the config
 * and moving on to the main screen, loading the user first when signed in, forced and optional
 * update offers, and a network failure dialog with a retry after returning from settings. They
 * also cover the phone-state permission being denied or first explained. The @Before grant lets
 * the normal flow pass the permission check, and the two permission tests deny it again
 * themselves. Tests that change the server's release or availability put it back in finally, so
 * later tests start with version 1.0.0 and a running server.
 */
package com.obvovik.fortune.mvp.ui.activity;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.obvovik.fortune.Accounts;
import com.obvovik.fortune.Screens;
import com.obvovik.fortune.TestApp;
import com.obvovik.fortune.mvp.ui.updage.downloader.ApkDownloader;
import com.obvovik.fortune.utils.commonutils.SharedPrefUtils;
import com.obvovik.fortune.utils.commonutils.UserSessionUtils;
import com.yanzhenjie.permission.PermissionActivity;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void grantPhoneState() {
        // Runs before each test. The permission tests undo it with denyPermissions.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    @Test
    public void startStoresTheConfigAndGoesToTheMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Screens.await("the main screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // the config is loaded once, so the main screen is opened once
        assertFalse(Screens.within(1500, () -> shadowOf(app).peekNextStartedActivity() != null));
        assertTrue(splash.isFinishing());
        // The help URL from the config is written to preferences under help_url.
        assertEquals(TestApp.server.baseUrl() + "h5/help", SharedPrefUtils.getInstance(app).getString("help_url"));
    }

    @Test
    public void aSignedInStartLoadsTheUserFirst() {
        Accounts.signIn(app, "13900000401");
        Robolectric.buildActivity(SplashActivity.class).setup();
        Screens.await("the main screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("13900000401", UserSessionUtils.getUserInfo(app).getMobile());
        assertEquals("13900000401", UserSessionUtils.getUserHome(app).getMobile());
    }

    @Test
    public void aForcedUpdateOffersTheNewVersionAndCancelExits() {
        // Publishes 1.0.1 with a last argument of 1 for the forced case. The finally block
        // restores 1.0.0 with 0, the value the optional test uses.
        TestApp.server.release("101", "1.0.1", 1);
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Screens.await("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("是否升级到1.0.1版本?",
                    ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
            // Cancel on a forced update finishes the splash screen instead of going on to the main
            // screen.
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            assertTrue(splash.isFinishing());
        } finally {
            TestApp.server.release("100", "1.0.0", 0);
        }
    }

    @Test
    public void anOptionalUpdateDownloadsTheServersApk() {
        TestApp.server.release("102", "1.0.2", 0);
        try {
            Robolectric.buildActivity(SplashActivity.class).setup();
            Screens.await("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
            // Exactly one download is queued, and the id that ApkDownloader keeps finds it. This
            // shows the downloader stored the id of the request it enqueued.
            assertEquals(1, shadowOf(downloads).getRequestCount());
            assertEquals(TestApp.server.baseUrl() + "h5/download",
                    shadowOf(shadowOf(downloads).getRequest(ApkDownloader.getDownloadId(app))).getUri().toString());
        } finally {
            TestApp.server.release("100", "1.0.0", 0);
        }
    }

    @Test
    public void withTheServerDownTheNetworkDialogShowsAndTheReturnFromSettingsRetries() {
        TestApp.server.down();
        // Declared outside the try, so the controller can still be used after the finally block
        // has restored the server.
        ActivityController<SplashActivity> splash;
        try {
            splash = Robolectric.buildActivity(SplashActivity.class).setup();
            Screens.await("the network dialog", () -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().isShowing());
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("网络异常,请检查下网络",
                    ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            ArrayList<View> settings = new ArrayList<>();
            dialog.getWindow().getDecorView().findViewsWithText(settings, "去设置", View.FIND_VIEWS_WITH_TEXT);
            // The settings button must close the dialog. The retry then depends on the activity
            // coming back to the foreground.
            settings.get(0).performClick();
            assertFalse(dialog.isShowing());
        } finally {
            TestApp.server.up();
        }
        // Pausing and resuming plays the return from settings. With the server up again, the
        // resume is expected to load the config and open the main screen.
        splash.pause().resume();
        Screens.await("the main screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private static final String[] PHONE_STATE = {Manifest.permission.READ_PHONE_STATE};

    @Test
    public void aDeniedPhonePermissionOffersTheSettings() {
        shadowOf(app).denyPermissions(PHONE_STATE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The permission library starts its own PermissionActivity. Building it from the queued
        // intent runs the request the splash screen made.
        PermissionActivity request = Robolectric.buildActivity(PermissionActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // The denial is delivered by hand, with request code 0 and one denied result for the
        // single permission.
        request.onRequestPermissionsResult(0, PHONE_STATE, new int[]{PackageManager.PERMISSION_DENIED});
        android.app.AlertDialog settingDialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(settingDialog.isShowing());
        settingDialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // The settings screen is started for a result on the splash activity with request code
        // 300, so its return comes back to the splash screen.
        ShadowActivity.IntentForResult settings = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals(300, settings.requestCode);
    }

    @Test
    public void aStartAfterAPlainDenyExplainsThenAGrantGoesOn() {
        shadowOf(app).denyPermissions(PHONE_STATE);
        // With the rationale flag set, the request first shows an explanation dialog. Its positive
        // button starts a second PermissionActivity to ask again.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(PHONE_STATE[0], true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Robolectric.buildActivity(PermissionActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        PermissionActivity request = Robolectric.buildActivity(PermissionActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Discarding this intent leaves the main screen as the next one to peek at, once the grant
        // goes through.
        shadowOf(app).getNextStartedActivity(); // the system's permission screen
        // The permission is granted before the result is delivered, so any later check of it also
        // passes.
        shadowOf(app).grantPermissions(PHONE_STATE);
        request.onRequestPermissionsResult(0, PHONE_STATE, new int[]{PackageManager.PERMISSION_GRANTED});
        Screens.await("the main screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
