/*
 * Hosts MineFragment in a plain activity and checks its signed-in and signed-out states, the
 * version toast after repeated taps, and the environment switch. tap idles briefly after each
 * click so handlers and posted work run. Started activities are read from the application's
 * shadow, and the restart from the AlarmManager shadow.
 */
package com.obvovik.fortune.mvp.ui.fragment;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;

import com.obvovik.fortune.Accounts;
import com.obvovik.fortune.R;
import com.obvovik.fortune.Screens;
import com.obvovik.fortune.TestApp;
import com.obvovik.fortune.mvp.ui.activity.LoginActivity;
import com.obvovik.fortune.mvp.web.web.activty.WebActivity;
import com.obvovik.fortune.utils.commonutils.SharedPrefUtils;
import com.obvovik.fortune.utils.commonutils.UserSessionUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Mine in a plain activity, as the main screen's tab 3 shows it. */
    private MineFragment showMine() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        return mine;
    }

    private static void tap(MineFragment mine, int id) {
        mine.getView().findViewById(id).performClick();
        // A condition that never holds makes this a short fixed wait after the click.
        Screens.within(50, () -> false);
    }

    @Test
    public void signedInMineShowsTheAccountAndOpensTheWithdrawPage() {
        String mobile = "13900001101";
        Accounts.signIn(app, mobile);
        MineFragment mine = showMine();
        // The account's number shows once the user home has loaded, which marks the first load as
        // done.
        Screens.await("the user home", () -> Screens.text(mine.getView()).contains(mobile));
        String uid = TestApp.server.profile(mobile).get("uid");
        // The fragment's view fields are read directly, as the test shares the fragment's package.
        assertEquals(uid, mine.mUserId.getText().toString());
        assertEquals("0.00", mine.mCurrentBalanceMoney.getText().toString());

        tap(mine, R.id.withdrawal);
        Screens.await("the withdraw page", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        // A signed-in withdraw opens WebActivity on the server's h5/withdraw page, with web_type
        // 9003 in the extras.
        assertEquals(TestApp.server.baseUrl() + "h5/withdraw", page.getStringExtra("url"));
        assertEquals(9003, page.getIntExtra("web_type", 0));
    }

    @Test
    public void loggedOutMineAsksForALoginAndWithdrawOpensTheLogin() {
        MineFragment mine = showMine();
        assertEquals("请登录", mine.mTvPleaseLogin.getText().toString());
        // Signed out, the balance shows the placeholder -- rather than an amount.
        assertEquals("--", mine.mCurrentBalanceMoney.getText().toString());

        tap(mine, R.id.withdrawal);
        Screens.await("the login screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fourQuickTapsOnTheVersionRowShowTheVersion() {
        MineFragment mine = showMine();
        // the emulated clock starts at boot: let the app have been up longer than the two seconds
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Three taps inside the window show no toast; only the fourth shows the version, with an
        // empty channel.
        for (int i = 0; i < 3; i++) {
            tap(mine, R.id.double_click);
        }
        assertNull(ShadowToast.getTextOfLatestToast());
        tap(mine, R.id.double_click);
        assertEquals("当前版本:1.0.0版本号:100当前渠道:", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theEnvironmentSwitchFromTheServersAddressSavesTheChosenOneAndClearsTheSession() {
        Accounts.signIn(app, "13900001102");
        MineFragment mine = showMine();
        tap(mine, R.id.dev_test);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The environment list is clicked at position 2, and the address stored under base_url is
        // checked below.
        dialog.getListView().performItemClick(null, 2, 2);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the work posted by the OK button finish before the checks.
        shadowOf(getMainLooper()).idle();

        assertEquals("http://www.app.example/", SharedPrefUtils.getInstance(app).getString("base_url"));
        assertNull(UserSessionUtils.getToken(app));
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Under Robolectric the restart shows only as an alarm pending in the AlarmManager shadow.
        assertNotNull("the restart is set", shadowOf(alarms).getNextScheduledAlarm());
    }
}
