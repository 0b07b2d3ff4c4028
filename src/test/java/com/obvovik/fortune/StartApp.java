package com.obvovik.fortune;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): the app from its launcher activity, with the API stand-in up
 * (TestApp), printing what each screen it reaches shows. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        System.out.println("API stand-in: " + TestApp.server.baseUrl());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            boolean movedOn = Screens.within(8000, () -> shadowOf(app).peekNextStartedActivity() != null);
            System.out.println("== " + screen.getSimpleName() + ": " + Screens.text(activity));
            intent = movedOn ? shadowOf(app).getNextStartedActivity() : null;
        }
    }
}
