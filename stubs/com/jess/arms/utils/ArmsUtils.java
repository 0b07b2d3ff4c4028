// Stand-in for the MVPArms framework (not served by any registry): small helpers (AppComponent lookup, RecyclerView setup, toast).
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.jess.arms.base.App;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;

public class ArmsUtils {

    /**
     * The AppComponent of the context's application, which must be a com.jess.arms.base.App.
     */
    public static AppComponent obtainAppComponentFromContext(Context context) {
        return ((App) context.getApplicationContext()).getAppComponent();
    }

    public static void configRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Shows a short toast, through the top activity if there is one.
     */
    public static void showToast(String message) {
        BaseApplication application = BaseApplication.getInstance();
        if (application == null) {
            return;
        }
        Activity topActivity = application.getAppComponent().appManager().getTopActivity();
        Context context = topActivity != null ? topActivity : application;
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
