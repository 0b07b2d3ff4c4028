package com.obvovik.fortune;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * Test helpers: waiting for the app's requests to reach the main thread, and reading a screen.
 */
public final class Screens {

    /** Runs the (paused) main looper, its clock following real time, until the condition holds, for at most a minute. */
    public static void await(String what, BooleanSupplier condition) {
        // The limit is one minute of wall-clock time.
        assertTrue("timed out waiting for " + what, within(60000, condition));
    }

    /** Runs the main looper until the condition holds or the time is up; tells whether it held. */
    public static boolean within(long millis, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            // Moves the looper's clock 20ms and runs what is due. Paired with the 20ms sleep, this
            // keeps the clock close to real time for both delayed posts and network replies.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            // The deadline is checked after the condition, so the condition gets one last check.
            // within(ms, () -> false) only runs the looper for ms.
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interruption turns into a failure instead of a silent early return.
                throw new IllegalStateException(e);
            }
        }
    }

    /** The texts of the visible TextViews under the view, in layout order. */
    public static String text(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        // Only trailing whitespace is trimmed: the texts "A" and "B" give "A | B |".
        return sb.toString().trim();
    }

    public static String text(Activity activity) {
        return text(activity.getWindow().getDecorView());
    }

    private static void collect(View view, StringBuilder sb) {
        // A view that is not VISIBLE hides its whole subtree, whether it is INVISIBLE or GONE.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped. TextView subclasses such as buttons and edit fields count.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), sb);
            }
        }
    }
}
