/*
 * Exercises the login screen against the test server: asking for a code, logging in with it, and
 * the refusals for a bad mobile or a wrong code. A successful login is expected to store the
 * token, close the screen and post one LoginSuccessEvent on the default EventBus, which the
 * Waiting subscriber counts. Issued codes are read back through TestApp.server.lastCode, so the
 * test never needs to know how they are produced.
 */
package com.obvovik.fortune.mvp.ui.activity;

import android.app.Application;
import android.widget.EditText;

import com.obvovik.fortune.R;
import com.obvovik.fortune.Screens;
import com.obvovik.fortune.TestApp;
import com.obvovik.fortune.event.LoginSuccessEvent;
import com.obvovik.fortune.utils.commonutils.SharedPrefUtils;
import com.obvovik.fortune.utils.commonutils.UserSessionUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** A screen waiting for the login. */
    public static class Waiting {
        /**
         * Exactly one event is expected per login, so a second post would show up here as size 2.
         */
        final List<LoginSuccessEvent> events = new ArrayList<>();

        @Subscriber
        public void onLogin(LoginSuccessEvent event) {
            events.add(event);
        }
    }

    private LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static void tap(LoginActivity login, int id) {
        login.findViewById(id).performClick();
        Screens.within(50, () -> false);
    }

    private static void type(LoginActivity login, int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    @Test
    public void aCodeFromTheServerLogsInAndTellsTheWaitingScreens() {
        String mobile = "13900000501";
        Waiting waiting = new Waiting();
        // Registered before the screen opens and removed in finally, so a failing test does not
        // leave a subscriber on the shared default bus for later tests.
        EventBus.getDefault().register(waiting);
        try {
            LoginActivity login = open();
            type(login, R.id.et_mobile, mobile);
            tap(login, R.id.get_validation_code);
            Screens.await("the code", () -> TestApp.server.lastCode(mobile) != null);
            type(login, R.id.et_password, TestApp.server.lastCode(mobile));
            tap(login, R.id.btn_login);
            // The screen closing is the signal that the login answer has been handled, so the
            // token checks below come only after it.
            Screens.await("the screen to close", login::isFinishing);

            String token = UserSessionUtils.getToken(app).getAccess_token();
            assertEquals(mobile, TestApp.server.mobileForToken(token));
            assertTrue(SharedPrefUtils.getInstance(app).getString("token_json").contains(token));
            assertEquals(1, waiting.events.size());
        } finally {
            EventBus.getDefault().unregister(waiting);
        }
    }

    @Test
    public void anEmptyOrMalformedMobileIsRefusedBeforeSending() {
        LoginActivity login = open();
        tap(login, R.id.get_validation_code);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());

        // Ten digits, one fewer than the valid numbers used in these tests, so the format check
        // must reject it.
        type(login, R.id.et_mobile, "1390000050");
        tap(login, R.id.get_voice_verification_code);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // a request sent anyway would come back with the server's own message
        Screens.within(1500, () -> false);
        // Exactly two toasts are expected, one per tap. A third would mean a request had gone out,
        // and lastCode below would also be set.
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(TestApp.server.lastCode("1390000050"));
    }

    @Test
    public void aWrongCodeKeepsTheUserOutWithTheServersMessage() {
        String mobile = "13900000502";
        LoginActivity login = open();
        type(login, R.id.et_mobile, mobile);
        tap(login, R.id.get_validation_code);
        Screens.await("the code", () -> TestApp.server.lastCode(mobile) != null);
        // Picks a code that surely differs from the issued one: 000000, unless that happens to be
        // the issued code, in which case 111111.
        String wrong = TestApp.server.lastCode(mobile).equals("000000") ? "111111" : "000000";
        type(login, R.id.et_password, wrong);
        tap(login, R.id.btn_login);
        Screens.await("the server's answer", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertNull(UserSessionUtils.getToken(app));
        assertFalse(login.isFinishing());
        // The login button must be enabled again after the failure, so the user can retry.
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
    }
}
