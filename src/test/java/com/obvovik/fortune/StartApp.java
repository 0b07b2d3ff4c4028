package com.obvovik.fortune;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): the app from its launcher activity, with the API stand-in up
 * (TestApp), printing what each screen it reaches shows, and each tab of the main screen. Not
 * part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        System.out.println("API stand-in: " + TestApp.server.baseUrl());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        while (intent != null) {
            String name = intent.getComponent().getClassName();
            screen = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
            boolean movedOn = Screens.within(8000, () -> shadowOf(app).peekNextStartedActivity() != null);
            print(screen);
            intent = movedOn ? shadowOf(app).getNextStartedActivity() : null;
            while (intent != null && name.equals(intent.getComponent().getClassName())) {
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
        ViewGroup tabs = screen.findViewById(R.id.llBottom);
        for (int i = 1; tabs != null && i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).performClick();
            Screens.within(4000, () -> false);
            print(screen);
        }
        TestApp.server.stop();
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + Screens.text(screen));
    }
}
