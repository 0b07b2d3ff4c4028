/*
 * Hosts the app's four-tab main screen. A bottom bar of tab views drives a MainFragmentManager
 * that shows one fragment per index: 0 home, 1 task list, 2 task record, 3 mine. Tab clicks, bus
 * events, a stored preference flag and incoming intents all switch tabs the same way. They clear
 * the previously highlighted icon and text, call selectTab on the new pair, and call showTab with
 * the matching index. initData has to create the fragment manager before any of these paths run. A
 * second back press within two seconds exits and records the exit time.
 */
package com.obvovik.fortune.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;
import com.obvovik.fortune.R;
import com.obvovik.fortune.app.base.BaseActivity;
import com.obvovik.fortune.di.component.MainActivityComponentImpl;
import com.obvovik.fortune.di.provider.MainModule;
import com.obvovik.fortune.event.ExitEvent;
import com.obvovik.fortune.event.HomePageEvent;
import com.obvovik.fortune.event.MineEvent;
import com.obvovik.fortune.event.TaskListRefreshEvent;
import com.obvovik.fortune.event.TaskListSelectEvent;
import com.obvovik.fortune.event.TaskRecordEvent;
import com.obvovik.fortune.mvp.contract.EmptyContract;
import com.obvovik.fortune.mvp.presenter.AppPresenter;
import com.obvovik.fortune.mvp.ui.dialog.addialog.bean.AdInfo;
import com.obvovik.fortune.mvp.ui.tabs.MainFragmentManager;
import com.obvovik.fortune.utils.ClickUtils;
import com.obvovik.fortune.utils.commonutils.SharedPrefUtils;
import com.obvovik.fortune.utils.commonutils.ToastUtils;
import com.obvovik.fortune.utils.commonutils.UserSessionUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * Registered under this route path so it can be opened by path rather than by class.
 */
@Route(path = "/app/main")
public class MainActivity extends BaseActivity<AppPresenter> implements EmptyContract.EmptyView {

    @BindView(R.id.main_frame)
    FrameLayout flContent;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.tab_home_page_img)
    ImageView ivIconHomePage;
    @BindView(R.id.tab_home_page_text)
    TextView tvHomePage;
    @BindView(R.id.tab_task_list_img)
    ImageView ivIconTaskList;
    @BindView(R.id.tab_task_list_text)
    TextView tvTaskList;
    @BindView(R.id.tab_task_record_img)
    ImageView ivIconTaskRecord;
    @BindView(R.id.tab_task_record_text)
    TextView tvTaskListRecord;
    @BindView(R.id.tab_mine_img)
    ImageView ivIconMine;
    @BindView(R.id.tab_mine_text)
    TextView tvMine;

    private AppComponent appComponent;
    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always shows the hint.
     */
    private long lastBackPressTime;
    MainFragmentManager fragmentManager;
    /**
     * Highlight state shared by every tab-switching path, so the next switch can deselect the pair
     * that is currently selected.
     */
    View lastSelectedIcon;
    View lastSelectedText;
    private List<AdInfo> adInfoList = null;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        MainActivityComponentImpl.builder()
                .initialize(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        fragmentManager = MainFragmentManager.getInstance(this, R.id.main_frame, true);
        fragmentManager.showTab(0);
        initTabs();
        handleUnicornIntent();
        Logger.d("MyMessageReceiver====收到消息,initData");
        handleNotifyIntent();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Replaces the stored intent so that handleUnicornIntent, which reads getIntent, sees the
        // new extras.
        setIntent(intent);
        handleNotifyIntent();
        handleUnicornIntent();
    }

    private void handleNotifyIntent(){
        // The flag is read and removed at once, so it triggers at most one switch. Any value other
        // than "taskHistory" is dropped without effect.
        String notifyNative = SharedPrefUtils.getInstance(this).getString("notify_native", null);
        SharedPrefUtils.getInstance(this).remove("notify_native");
        Logger.d("MyMessageReceiver====收到消息,切换到任务列表"+notifyNative);
        if (notifyNative != null && "taskHistory".equals(notifyNative)){
            if (lastSelectedIcon != null) { lastSelectedIcon.setSelected(false); }
            if (lastSelectedText != null) { lastSelectedText.setSelected(false); }
            Logger.d("MyMessageReceiver====收到消息,切换到任务列表"+notifyNative);
            selectTab(ivIconTaskRecord, tvTaskListRecord);
            fragmentManager.showTab(2);
        }
    }

    private void initTabs() {
        // The tab index is the child position in llBottom, so child order must match the fragment
        // indices used by showTab.
        for (int idx = 0; idx < llBottom.getChildCount(); idx++) {
            // Only the highlight is set here, because initData has already shown tab 0.
            if (idx == 0) { selectTab(ivIconHomePage, tvHomePage); }
            llBottom.getChildAt(idx).setOnClickListener(MainActivityClickListener.create(this, idx));
        }
    }

    /**
     * Called with the child index of the tapped tab. If ClickUtils.isFastClick reports a fast
     * repeat for that tab's view, the whole click is ignored.
     */
    static void onTabClick(MainActivity activity, int position, View view) {
        // 快速重复点击时忽略
        if (!ClickUtils.isFastClick(activity.llBottom.getChildAt(position))) {
            if (activity.lastSelectedIcon != null) { activity.lastSelectedIcon.setSelected(false); }
            if (activity.lastSelectedText != null) { activity.lastSelectedText.setSelected(false); }
            // The layout must make each tab a RelativeLayout with the icon at child 0 and the text
            // at child 1; otherwise these casts throw.
            RelativeLayout tab = (RelativeLayout) view;
            ImageView icon = (ImageView) tab.getChildAt(0);
            TextView text = (TextView) tab.getChildAt(1);
            activity.fragmentManager.showTab(position);
            activity.selectTab(icon, text);
            // Each of indices 0 to 3 logs its own analytics event and posts a matching bus event.
            // Any other index only shows the tab.
            if (position == 0) {
                MobclickAgent.onEvent(activity, "home_page");
                EventBus.getDefault().post(new HomePageEvent());
            }
            if (position == 1) {
                MobclickAgent.onEvent(activity, "task_list");
                EventBus.getDefault().post(new TaskListSelectEvent());
            }
            if (position == 2) {
                MobclickAgent.onEvent(activity, "task_record");
                EventBus.getDefault().post(new TaskRecordEvent());
            }
            if (position == 3) {
                MobclickAgent.onEvent(activity, "mine");
                EventBus.getDefault().post(new MineEvent());
            }
        }
    }

    /**
     * Selects the pair but does not clear the previous one, so callers deselect lastSelectedIcon
     * and lastSelectedText first.
     */
    final void selectTab(ImageView iv, TextView tv) {
        iv.setSelected(true);
        tv.setSelected(true);
        lastSelectedIcon = iv;
        lastSelectedText = tv;
    }

    @Override
    public void startRefreshing() {

    }

    @Override
    public void stopRefreshing() {

    }

    @Override
    public void showToast(@NonNull String message) {
        // A null message throws here instead of reaching the toast.
        checkNotNull(message);
        ToastUtils.show(message);
    }

    @Override
    public Context getContext() {
        return this;
    }
    @Override
    public void showErrorLayout(String message) {

    }

    @Override
    public void showEmptyLayout(String message) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showLoadingLayout() {

    }

    @Override
    public void hideLoadingLayout() {

    }
    @Override
    public void onBackPressed() {
        if ((System.currentTimeMillis() - lastBackPressTime) > 2000){//如果两次按键时间间隔大于2秒，则不退出
            ToastUtils.show(getString(R.string.exit) + getString(R.string.app_name));//将第一次点击的时间赋值给lastBackPressTime
            lastBackPressTime = System.currentTimeMillis();
        } else {//如果两次按键时间间隔小于2秒，则退出
            mPresenter.exitApp();
            // The exit moment is saved twice: as epoch milliseconds and, below, as a yyyy-MM-dd
            // string under a separate key.
            SharedPrefUtils.getInstance(this).put("app_long_exit_time",System.currentTimeMillis());

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date curDate = new Date(System.currentTimeMillis());//获取当前时间
            String str = sdf.format(curDate);
            SharedPrefUtils.getInstance(this).put("app_date_exit_time",str);
            String exitTime = SharedPrefUtils.getInstance(this).getString("app_date_exit_time");
            Logger.d(TAG + "当前应用退出的时间为:===========" + exitTime);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls the static teardown after the base onDestroy, pairing with the getInstance call in
        // initData.
        MainFragmentManager.onDestroy();
    }

    @Subscriber
    public void checkMore(TaskListRefreshEvent event) {
        if (lastSelectedIcon != null) { lastSelectedIcon.setSelected(false); }
        if (lastSelectedText != null) { lastSelectedText.setSelected(false); }
        Logger.d("收到消息,切换到任务列表");
        selectTab(ivIconTaskList, tvTaskList);
        fragmentManager.showTab(1);
    }

    @Subscriber
    public void showMineTab(ExitEvent event){
            if (lastSelectedIcon != null) { lastSelectedIcon.setSelected(false); }
            if (lastSelectedText != null) { lastSelectedText.setSelected(false); }
            Logger.d("收到消息,切换到任务列表");
            selectTab(ivIconMine, tvMine);
            fragmentManager.showTab(3);
    }

    private void handleUnicornIntent() {
        // Opens the customer-service session only when the launching intent carries the
        // customer-service notification extra.
        if (getIntent().hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT.UNICORN")) {
            // 从客服消息通知进入时打开客服会话
           UserSessionUtils.openCustomerService(this,"");
            // Swapping in an empty intent consumes the extra, so a later call to this method does
            // not open the session again.
            setIntent(new Intent());
        }
    }


}
