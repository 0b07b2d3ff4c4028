/*
 * Shows a task list filtered by a budget and a cycle value passed in the launching intent, and
 * lets the user pick a new filter from ScreenDialogFragment. initData stores both values in shared
 * preferences, sets up the list, has the presenter build the adapter and load the first page, then
 * wires the dialog so a new choice goes through applyScreenFilter. The presenter drives the screen
 * through the view methods, which switch between four panels: loading, error, empty and the
 * scrollable content. budget and circle hold the filter last requested, so the error reload
 * repeats that request.
 */
package com.obvovik.fortune.mvp.ui.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.umeng.analytics.MobclickAgent;
import com.obvovik.fortune.R;
import com.obvovik.fortune.di.component.TaskFilterDetailActivityComponent;
import com.obvovik.fortune.di.provider.ProfileModule;
import com.obvovik.fortune.mvp.contract.TaskListContract;
import com.obvovik.fortune.mvp.model.bean.TaskListBean;
import com.obvovik.fortune.mvp.presenter.TaskFilterPresenter;
import com.obvovik.fortune.mvp.ui.dialog.ScreenDialogFragment;
import com.obvovik.fortune.utils.commonutils.BarUtils;
import com.obvovik.fortune.utils.commonutils.SharedPrefUtils;
import com.obvovik.fortune.utils.commonutils.ToastUtils;
import com.obvovik.fortune.utils.commonutils.UserSessionUtils;
import com.obvovik.fortune.weight.dialog.ConfirmDialog;
import com.obvovik.fortune.weight.loadingview.LoadingView;
import com.obvovik.fortune.weight.magiciIndicator.DpUtils;
import com.obvovik.fortune.weight.uptopview.AutoScrollBackLayout;

import javax.inject.Inject;

@Route(path = "/screen_task/detail")
public class TaskFilterDetailActivity extends BaseActivity<TaskFilterPresenter> implements TaskListContract.TaskListView {

    /**
     * 0 when the intent lacks the extra; updated by applyScreenFilter and reused by the error
     * reload.
     */
    private int budget;
    private int circle;
    /**
     * Created in initData and reused each time the dialog is reopened from the title area; dropped
     * in onDestroy.
     */
    private ScreenDialogFragment screenDialogFragment;

    @BindView(R.id.screen_detail_back)
    TextView mScreenDetailBack;
    @BindView(R.id.task_list_title)
    TextView mTaskListTitle;
    @BindView(R.id.screen_detail_tag_1)
    TextView mScreenDetailTag1;
    @BindView(R.id.screen_detail_tag_2)
    TextView mScreenDetailTag2;
    @BindView(R.id.re_screening)
    TextView mReScreening;

    @BindView(R.id.loading_img)
    LoadingView mLoadingImg;
    @BindView(R.id.loading_text)
    AppCompatTextView mLoadingText;
    @BindView(R.id.loading_layout)
    LinearLayout mLoadingLayout;
    @BindView(R.id.error_img)
    ImageView mErrorImg;
    @BindView(R.id.error_text)
    TextView mErrorText;
    @BindView(R.id.error_reload)
    TextView mErrorReload;
    @BindView(R.id.load_error_layout)
    LinearLayout mErrorLayout;
    @BindView(R.id.empty_img)
    ImageView mEmptyImg;
    @BindView(R.id.empty_text)
    TextView mEmptyText;
    @BindView(R.id.empty_layout)
    LinearLayout mEmptyLayout;
    @BindView(R.id.customer_service)
    ImageView mCustomerService;
    @BindView(R.id.title_bar)
    RelativeLayout mTitleBar;
    @BindView(R.id.list)
    RecyclerView mRecycleView;

    /**
     * Injected and then attached to the list in setupRecyclerView.
     */
    @Inject
    RecyclerView.LayoutManager mLayoutManager;

    ConfirmDialog networkDialog;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout mScrollBackLayout;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        TaskFilterDetailActivityComponent//如找不到该类,请编译一下项目包名
                .builder()
                .initialize(appComponent)
                .profileModule(new ProfileModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The translucent status bar lets content draw under it; applyStatusBarPadding then grows
        // the title bar to make room.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        return R.layout.activity_task_filter_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The title bar change is posted, so it runs after layout while the data setup below
        // continues.
        applyStatusBarPadding();
        mTaskListTitle.setText(getString(R.string.task_list));
        budget = getIntent().getIntExtra("task_screen_detail_budget", 0);
        circle = getIntent().getIntExtra("task_screen_detail_circle", 0);
        // Saved in preferences as well, as applyScreenFilter does on each later choice, so both
        // copies match.
        SharedPrefUtils.getInstance(this).put("screen_budget", budget);
        SharedPrefUtils.getInstance(this).put("screen_circle", circle);
        screenDialogFragment = new ScreenDialogFragment();
        setupRecyclerView();
        mScrollBackLayout.attachScrollBack();
        mPresenter.initAdapter();
        mPresenter.loadFilterDetail(budget, circle);
        setupDialogListener();
    }

    private void setupDialogListener() {
        // A new choice from the dialog is saved and loaded, and becomes the filter that error
        // reload asks for.
        screenDialogFragment.setOnDialogListener(TaskFilterDetailScreenListener.create(this));
    }

    /**
     * Example: choosing budget 2 and cycle 3 sets both fields, stores them and reloads with (2,
     * 3), so a later error reload also asks for (2, 3).
     */
    static void applyScreenFilter(TaskFilterDetailActivity activity, int newBudget, int newCircle) {
        activity.budget = newBudget;
        activity.circle = newCircle;
        SharedPrefUtils.getInstance(activity).put("screen_budget", newBudget);
        SharedPrefUtils.getInstance(activity).put("screen_circle", newCircle);
        activity.mPresenter.loadFilterDetail(newBudget, newCircle);
    }

    private void setupRecyclerView() {
        mRecycleView.setLayoutManager(mLayoutManager);
        ArmsUtils.configRecyclerView(mRecycleView, mLayoutManager);
    }

    @Override
    public void startRefreshing() {
        // Every other panel is hidden so only the loading panel shows while a request runs.
        mEmptyLayout.setVisibility(View.GONE);
        mScrollBackLayout.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.GONE);
        mLoadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopRefreshing() {
        // Only the loading panel is hidden; the panel to show next comes from showContent,
        // showErrorLayout or showEmptyLayout.
        mLoadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void showToast(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.show(message);
    }

    public void killMyself() {
        finish();
    }

    @Override
    public void showErrorLayout(String message) {
        // Error state: all other panels hide and the message fills the error text; a tap on the
        // panel or the reload button retries through onViewClicked.
        mScrollBackLayout.setVisibility(View.GONE);
        mLoadingLayout.setVisibility(View.GONE);
        mEmptyLayout.setVisibility(View.GONE);

        mErrorText.setText(message);
        mErrorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyLayout(String message) {
        // Throws on a null message. Unlike startRefreshing, this does not hide mLoadingLayout.
        Preconditions.checkNotNull(message);

        mScrollBackLayout.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.GONE);

        mEmptyText.setText(message);
        mEmptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent() {
        // Content state: the scroll layout holding the list is the only visible panel.
        mLoadingLayout.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.GONE);
        mEmptyLayout.setVisibility(View.GONE);
        mScrollBackLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadingLayout() {
    }

    @Override
    public void hideLoadingLayout() {
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setAdapter(DefaultAdapter<TaskListBean> listDefaultAdapter) {
        // Attaches the adapter built by the caller to the list.
        mRecycleView.setAdapter(listDefaultAdapter);
    }

    @Override
    public void showFilterTags(String budget, String circle) {
        // The values come in as ready text and are only prefixed with the budget and cycle labels.
        mScreenDetailTag1.setText("预算:" + budget);
        mScreenDetailTag2.setText("周期:" + circle);
    }

    @OnClick({R.id.load_error_layout, R.id.error_reload, R.id.customer_service, R.id.screen_detail_back, R.id.re_screening,
            R.id.screen_detail_tag_1, R.id.screen_detail_tag_2})
    public void onViewClicked(View view) {
        // The re-screen button and both tags open the same filter dialog, whose choice comes back
        // through applyScreenFilter.
        switch (view.getId()) {
            case R.id.screen_detail_back:
                killMyself();
                break;
            case R.id.re_screening:
            case R.id.screen_detail_tag_1:
            case R.id.screen_detail_tag_2:
                MobclickAgent.onEvent(this, "task_filter_re_screen");
                screenDialogFragment.show(getSupportFragmentManager(), "task_screen_detail");
                MobclickAgent.onEvent(this, "task_filter_rescreen");
                break;
            case R.id.customer_service:
                UserSessionUtils.openCustomerService(getContext(), "当前用户浏览页:任务筛选页");
                MobclickAgent.onEvent(this, "task_filter_service");
                break;
            case R.id.load_error_layout:
            case R.id.error_reload:
                // The error panel is hidden before the reload, which uses the current budget and
                // circle and so reflects the latest dialog choice.
                mErrorLayout.setVisibility(View.GONE);
                mPresenter.loadFilterDetail(budget, circle);
                break;
        }
    }

    private void applyStatusBarPadding() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Posted so the height change runs once the title bar has been laid out and its layout
            // params exist.
            int statusBarHeight = BarUtils.getStatusBarHeight(this);
            // Grow the title bar by the status bar height so it sits below the translucent status bar
            mTitleBar.post(TaskFilterDetailTitleBarRunnable.create(this, statusBarHeight));
        }
    }

    static void setTitleBarHeight(TaskFilterDetailActivity activity, int statusBarHeight) {
        // The bar becomes 50 dp plus the status bar; for example, if 50 dp comes to 150 px and the
        // status bar is 72 px, the height becomes 222 px.
        int titleHeight = DpUtils.dp2px(activity, 50.0);
        ViewGroup.LayoutParams layoutParams = activity.mTitleBar.getLayoutParams();
        layoutParams.height = titleHeight + statusBarHeight;
        activity.mTitleBar.setLayoutParams(layoutParams);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // References are cleared so the destroyed activity no longer holds the dialog fragment or
        // the layout manager.
        networkDialog = null;
        screenDialogFragment = null;
        mLayoutManager = null;
    }
}
