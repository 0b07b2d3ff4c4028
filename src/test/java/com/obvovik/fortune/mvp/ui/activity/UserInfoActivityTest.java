/*
 * Exercises the profile screen against the test server. A number is signed in with a cached
 * profile, UserInfoActivity is built directly, and edits go through its dialogs before save waits
 * for the success toast. tap idles briefly after each click so dialogs and posted work settle.
 * Results are checked in three places: the server's stored profile, the screen's text, and a
 * MineFragment hosted alongside that reacts to a save or a logout. After a logout the session
 * store and the raw shared preferences are checked as well.
 */
package com.obvovik.fortune.mvp.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.utils.ArmsUtils;
import com.obvovik.fortune.Accounts;
import com.obvovik.fortune.R;
import com.obvovik.fortune.Screens;
import com.obvovik.fortune.TestApp;
import com.obvovik.fortune.mvp.model.api.UserApi;
import com.obvovik.fortune.mvp.model.bean.Token;
import com.obvovik.fortune.mvp.model.bean.UserInfo;
import com.obvovik.fortune.mvp.ui.fragment.MineFragment;
import com.obvovik.fortune.utils.commonutils.SharedPrefUtils;
import com.obvovik.fortune.utils.commonutils.UserSessionUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Map;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The Mine tab, in a plain activity behind the profile. */
    private MineFragment showMine() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment mine = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        return mine;
    }

    private static void tap(View view) {
        view.performClick();
        // A condition that never holds turns this into a plain wait of 50, giving the click's
        // posted callbacks and dialogs time to run.
        Screens.within(50, () -> false);
    }

    private static void pickDate(UserInfoActivity profile, int year, int month, int day) {
        tap(profile.findViewById(R.id.item_user_bes));
        // The birthday row opens a DatePickerDialog, which is then the latest dialog shown.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based here, so Calendar.JANUARY (0) is the first month.
        picker.getDatePicker().updateDate(year, month, day);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static void save(UserInfoActivity profile) {
        tap(profile.findViewById(R.id.save_info));
        // The toast text is the only visible sign that the save round trip has finished, so the
        // test polls for it.
        Screens.await("the save", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The first view under root (depth first) that matches. */
    private static View find(View root, Predicate<View> match) {
        // Pre-order search: the root is tested before its children, so an outer match wins over
        // nested ones.
        if (match.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aSavedProfileReachesTheServerTheScreenAndMine() {
        String mobile = "13900001111";
        Accounts.signInWithProfile(app, mobile);
        // the cached profile still shows WeChat bound, which the server no longer says
        JsonObject cached = new Gson().toJsonTree(UserSessionUtils.getUserInfo(app)).getAsJsonObject();
        cached.addProperty("weixin", "");
        UserSessionUtils.saveUserInfo(app, new Gson().fromJson(cached, UserInfo.class));
        MineFragment mine = showMine();
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // The WeChat row's enabled state follows the cached profile at this point and is checked
        // again after the save.
        assertFalse(profile.findViewById(R.id.item_user_wechat).isEnabled());

        tap(profile.findViewById(R.id.item_user_said));
        AlertDialog nickname = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) find(nickname.getWindow().getDecorView(), v -> v instanceof EditText)).setText("Tom 汤姆");
        tap(nickname.getButton(DialogInterface.BUTTON_POSITIVE));
        tap(profile.findViewById(R.id.item_user_sex));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        pickDate(profile, 1990, Calendar.JANUARY, 1);
        // meanwhile the account changes at the server: a task is awarded
        ArmsUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(UserApi.class).applyTask("1.0", "101").blockingFirst();
        TestApp.server.setApplicationStatus(mobile, 101, 5);
        save(profile);

        Map<String, String> stored = TestApp.server.profile(mobile);
        assertEquals("Tom 汤姆", stored.get("name"));
        assertEquals("2", stored.get("gender"));
        // The birthday is stored as epoch milliseconds of local midnight, so the expected value is
        // built with GregorianCalendar in the same default time zone.
        assertEquals(String.valueOf(new GregorianCalendar(1990, Calendar.JANUARY, 1).getTimeInMillis()), stored.get("birthday"));
        String shown = Screens.text(profile);
        // The whole screen text is the assertion message, so a failure shows what was on screen.
        assertTrue(shown, shown.contains("Tom 汤姆") && shown.contains("女") && shown.contains("1990/01/01"));
        assertTrue(profile.findViewById(R.id.item_user_wechat).isEnabled());
        // the save tells Mine, which reloads the user home
        Screens.await("Mine's reload", () -> "40.00".equals(mine.getView().<TextView>findViewById(R.id.current_balance_money).getText().toString()));
    }

    @Test
    public void theCameraAsksForTheStorageItSavesTo() {
        Accounts.signInWithProfile(app, "13900001114");
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        tap(profile.findViewById(R.id.item_user_head));
        // The camera button starts a permission request activity first; its KEY_INPUT_PERMISSIONS
        // extra lists the camera and external storage permissions, in that order.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.pick_photo_camera));
        Intent request = shadowOf(app).getNextStartedActivity();
        assertEquals(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                Arrays.asList(request.getStringArrayExtra("KEY_INPUT_PERMISSIONS")));
    }

    @Test
    public void aBirthdayInTheFutureIsRefused() {
        String mobile = "13900001112";
        Accounts.signInWithProfile(app, mobile);
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        String before = profile.<TextView>findViewById(R.id.user_info_bes).getText().toString();

        // The first of January next year is after today whatever day the test runs, so the picker
        // must refuse it.
        pickDate(profile, Calendar.getInstance().get(Calendar.YEAR) + 1, Calendar.JANUARY, 1);
        assertEquals("选择的日期不可以大于当前的日期", ShadowToast.getTextOfLatestToast());
        assertEquals(before, profile.<TextView>findViewById(R.id.user_info_bes).getText().toString());
        save(profile);
        // Saving after the refusal sends "0", not the refused date.
        assertEquals("0", TestApp.server.profile(mobile).get("birthday"));
    }

    @Test
    public void logOutEndsTheTokenEmptiesTheSessionAndMineAsksForALogin() {
        Token token = Accounts.signInWithProfile(app, "13900001113");
        MineFragment mine = showMine();
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();

        tap(profile.findViewById(R.id.user_info_login_out));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Screens.text(dialog.getWindow().getDecorView()).contains("你确定要退出登录？"));
        // The confirm button is matched by its text; contentEquals compares the CharSequence
        // without converting it to a String.
        tap(find(dialog.getWindow().getDecorView(),
                v -> v instanceof TextView && "确定".contentEquals(((TextView) v).getText())));
        // isFinishing becomes true once the profile finishes itself after logging out.
        Screens.await("the profile to close", profile::isFinishing);

        // The server no longer maps the old access token to a number, so the logout ended the
        // token there, not only in local storage.
        assertNull(TestApp.server.mobileForToken(token.getAccess_token()));
        assertNull(UserSessionUtils.getToken(app));
        assertNull(UserSessionUtils.getUserInfo(app));
        assertNull(UserSessionUtils.getUserHome(app));
        // The raw preference keys are checked as well, so no session data survives under them.
        for (String key : new String[]{"token_json", "user_info_json", "user_home_json"}) {
            assertNull(key, SharedPrefUtils.getInstance(app).getString(key));
        }
        assertEquals("请登录", mine.getView().<TextView>findViewById(R.id.tv_please_login).getText().toString());
    }
}
