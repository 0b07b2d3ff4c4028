/*
 * Checks two start-up behaviours of the app under Robolectric. First, a session written to shared
 * preferences before the app's onCreate runs is read back at start, and an entry that fails to
 * parse comes back null. Second, an activity that reaches the foreground and then leaves it writes
 * a launch time and an exit date into preferences. The first test swaps in its own Application
 * subclass through @Config, so the preferences are filled before the base onCreate reads them.
 */
package com.obvovik.fortune.app;

import android.app.Activity;
import android.app.Application;

import com.obvovik.fortune.TestApp;
import com.obvovik.fortune.utils.commonutils.SharedPrefUtils;
import com.obvovik.fortune.utils.commonutils.UserSessionUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** An app whose preferences hold a session saved by an earlier run. */
    public static class SavedSessionApp extends TestApp {
        @Override
        public void onCreate() {
            // The three entries are written before super.onCreate(), because the test expects the
            // base start-up to load them. Writing them afterwards would leave nothing to restore
            // when the assertions run.
            SharedPrefUtils prefs = SharedPrefUtils.getInstance(this);
            prefs.put("token_json", "{\"access_token\":\"saved-token\"}");
            prefs.put("user_home_json", "{\"uid\":\"42\",\"mobile\":\"13800000042\"}");
            // This value is not valid JSON, so the test expects getUserInfo to return null while
            // the token and user home still load.
            prefs.put("user_info_json", "{not json");
            super.onCreate();
        }
    }

    @Test
    @Config(application = SavedSessionApp.class)
    public void startRestoresTheSavedSessionAndSkipsACorruptEntry() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("saved-token", UserSessionUtils.getToken(app).getAccess_token());
        assertEquals("42", UserSessionUtils.getUserHome(app).getUid());
        assertNull(UserSessionUtils.getUserInfo(app));
    }

    @Test
    public void comingToTheForegroundAndLeavingItAreRecorded() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        assertNotEquals(0L, SharedPrefUtils.getInstance(app).getLong("app_launch_time"));
        // Before the pause no exit date exists. After pause and stop it must equal today's date in
        // yyyy-MM-dd form.
        assertNull(SharedPrefUtils.getInstance(app).getString("app_date_exit_time"));
        screen.pause().stop();
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
                SharedPrefUtils.getInstance(app).getString("app_date_exit_time"));
    }
}
