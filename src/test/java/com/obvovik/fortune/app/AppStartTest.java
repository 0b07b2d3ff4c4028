package com.obvovik.fortune.app;

import android.app.Application;

import com.obvovik.fortune.TestApp;
import com.obvovik.fortune.utils.commonutils.SharedPrefUtils;
import com.obvovik.fortune.utils.commonutils.UserSessionUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** An app whose preferences hold a session saved by an earlier run. */
    public static class SavedSessionApp extends TestApp {
        @Override
        public void onCreate() {
            SharedPrefUtils prefs = SharedPrefUtils.getInstance(this);
            prefs.put("token_json", "{\"access_token\":\"saved-token\"}");
            prefs.put("user_home_json", "{\"uid\":\"42\",\"mobile\":\"13800000042\"}");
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
}
