/*
 * Exposes login state, the access token and page actions to page JavaScript through
 * @JavascriptInterface methods. Each method reads the current Activity from the ActivityProvider
 * on every call. These calls arrive off the UI thread, so anything that touches UI is posted with
 * runOnUiThread as a Runnable task.
 */
package com.obvovik.fortune.mvp.web.web.jsbridge;

import android.app.Activity;
import android.app.Application;
import android.webkit.JavascriptInterface;

import com.jess.arms.integration.AppManager;
import com.obvovik.fortune.mvp.web.web.listener.ActivityProvider;
import com.obvovik.fortune.utils.commonutils.AppContext;
import com.obvovik.fortune.utils.commonutils.UserSessionUtils;

public class WebCallbackHandler {
    private ActivityProvider activityProvider;

    public WebCallbackHandler(ActivityProvider activityProvider) {
        this.activityProvider = activityProvider;
    }


    @JavascriptInterface
    public boolean isUserLogin() {
        return UserSessionUtils.getToken(activityProvider.getActivity()) != null;
    }

    @JavascriptInterface
    public String getAccessToken() {
        // Gives the page the token's access string, or null when no session token exists.
        return UserSessionUtils.getToken(activityProvider.getActivity())!=null?UserSessionUtils.getToken(activityProvider.getActivity()).getAccess_token():null;
    }

    @JavascriptInterface
    public void finishThisActivity() {
        final Activity activity = activityProvider.getActivity();
        // Builds an AppManager on the application context just to read the top activity.
        AppManager appManager =
                new AppManager((Application) AppContext.getContext());
        Activity topRunningActivity = appManager.getTopActivity();
        // 只有当前页面在最上层时才关闭
        if (topRunningActivity == activity) {
            // A page not on top of the stack cannot close its activity.
            activity.runOnUiThread(FinishActivityTask.create(activity));
        }
    }

    @JavascriptInterface
    public void jumpToTaskDetail(String gaoeId, String applyId, String type) {
        // TaskDetailTask checks and parses the ids on the UI thread, so bad input opens nothing.
        activityProvider.getActivity().runOnUiThread(TaskDetailTask.create(type, gaoeId, applyId));
    }

    @JavascriptInterface
    public void openWebOnH5(String url) {
        // Returns without acting on a null URL or while no activity is available.
        if (url == null || activityProvider.getActivity() == null) {
            return;
        }
        UserSessionUtils.openWebPageWithFlag(activityProvider.getActivity(), url, 9001, false);
    }

}
