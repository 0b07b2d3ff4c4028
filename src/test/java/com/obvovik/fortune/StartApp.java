/*
 * Runs the app under Robolectric along one fixed path and prints each screen's visible text.
 * follow builds the activity an intent names and waits to see whether it starts another; it keeps
 * going until a screen stays put and returns the last one. Screens.within with an always-false
 * condition serves as a fixed wait that still runs the main looper. The steps depend on order:
 * tabs, the FAQ page, login using the code TestApp.server recorded for the number, the profile,
 * and a task from the home list.
 */
package com.obvovik.fortune;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.obvovik.fortune.mvp.ui.fragment.HomePageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): the app from its launcher activity, with the API stand-in up
 * (TestApp), printing what each screen it reaches shows: the splash, the four tabs of the main
 * screen, an H5 page (常见问题), the login with a code from the stand-in, the profile, and a task's
 * detail. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void start() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        System.out.println("API stand-in: " + TestApp.server.baseUrl());
        Activity main = follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        ViewGroup tabs = main.findViewById(R.id.llBottom);
        // Child 0 is skipped here; it is clicked at the end to get back to the list with task
        // cards.
        for (int i = 1; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).performClick();
            Screens.within(4000, () -> false);
            print(main);
        }

        main.findViewById(R.id.common_faq).performClick();
        follow(next());

        String mobile = "13800138000";
        main.findViewById(R.id.user_avatar).performClick();
        Activity login = follow(next());
        ((EditText) login.findViewById(R.id.et_mobile)).setText(mobile);
        login.findViewById(R.id.get_validation_code).performClick();
        // The code exists only after the server has handled the request, so the test waits for it
        // before typing it in.
        Screens.await("the code", () -> TestApp.server.lastCode(mobile) != null);
        ((EditText) login.findViewById(R.id.et_password)).setText(TestApp.server.lastCode(mobile));
        login.findViewById(R.id.btn_login).performClick();
        // Login counts as done once its activity finishes; the following three-second wait lets
        // the main screen update before it is printed.
        Screens.await("the login", login::isFinishing);
        Screens.within(3000, () -> false);
        print(main);

        main.findViewById(R.id.user_avatar).performClick();
        follow(next());

        tabs.getChildAt(0).performClick();
        RecyclerView list = null;
        for (Fragment tab : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (tab instanceof HomePageFragment) {
                // Keeps the last HomePageFragment found; its list is needed to scroll and reach
                // item 1.
                list = tab.getView().findViewById(R.id.list);
            }
        }
        RecyclerView home = list;
        home.scrollToPosition(1);
        // scrollToPosition takes effect on a later layout pass, so the test waits until position 1
        // has a holder.
        Screens.await("a task card", () -> home.findViewHolderForAdapterPosition(1) != null);
        home.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_normal_task).performClick();
        follow(next());
        TestApp.server.stop();
    }

    /** Opens the screen and the ones it goes on to by itself; returns the last. */
    private Activity follow(Intent intent) throws Exception {
        Activity screen = null;
        while (intent != null) {
            String name = intent.getComponent().getClassName();
            screen = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
            // Waits up to 8 seconds for the screen to start another by itself; if none does, this
            // screen ends the chain.
            boolean movedOn = Screens.within(8000, () -> shadowOf(app).peekNextStartedActivity() != null);
            print(screen);
            intent = movedOn ? next() : null;
            // Intents for the activity class just built are dropped, so a screen that starts
            // itself again doesn't loop.
            while (intent != null && name.equals(intent.getComponent().getClassName())) {
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
        return screen;
    }

    private Intent next() {
        Screens.await("the next screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    private static void print(Activity screen) {
        View title = screen.findViewById(R.id.actionbar_title);
        // The url extra is appended only for screens with an actionbar_title view, and prints as
        // null when the intent has no such extra.
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + Screens.text(screen)
                + (title == null ? "" : " [" + screen.getIntent().getStringExtra("url") + "]"));
    }
}
