/*
 * Shows a pull-to-refresh list whose adapter comes from the injected presenter, reusing the
 * fragment_home_page layout with its title bar hidden. The presenter reports back through the view
 * callbacks to switch between the content, loading, error and empty panels and the refresh
 * spinner. Loads always go through loadOtherTasks. First visibility and error retries pass (false,
 * true). Pull to refresh, resume, becoming visible and the login, logout and task-list events pass
 * (true, false). mPresenter must be injected by setupFragmentComponent before initData or any load
 * uses it.
 */
package com.obvovik.fortune.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.obvovik.fortune.R;
import com.obvovik.fortune.app.base.BaseFragment;
import com.obvovik.fortune.di.component.DaggerOtherTaskFragmentComponentImpl;
import com.obvovik.fortune.di.provider.HistoryListModule;
import com.obvovik.fortune.event.LoginSuccessEvent;
import com.obvovik.fortune.event.LogoutEvent;
import com.obvovik.fortune.event.TaskListSelectEvent;
import com.obvovik.fortune.mvp.contract.OtherTaskListContract;
import com.obvovik.fortune.mvp.presenter.OtherTaskPresenter;
import com.obvovik.fortune.utils.commonutils.ToastUtils;
import com.obvovik.fortune.utils.commonutils.UserSessionUtils;
import com.obvovik.fortune.weight.loadingview.LoadingView;
import com.obvovik.fortune.weight.uptopview.AutoScrollBackLayout;

import org.simple.eventbus.Subscriber;

/**
 * Acts both as the presenter's view and as the refresh listener of its own SwipeRefreshLayout.
 */
public class OtherTaskFragment extends BaseFragment<OtherTaskPresenter> implements SwipeRefreshLayout.OnRefreshListener, OtherTaskListContract.OtherTaskListView {

    @BindView(R.id.list)
    RecyclerView mRecyclerView;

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

    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout mScrollBackLayout;
    @BindView(R.id.customer_service)
    ImageView mCustomerService;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.home_page_title_bar)
    RelativeLayout mHomePageTitleBar;
    RecyclerView.LayoutManager mLayoutManager;


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app component and a HistoryListModule wrapping this
        // fragment, then injects it, which fills mPresenter.
        DaggerOtherTaskFragmentComponentImpl
                .builder()
                .appComponent(appComponent)
                .historyListModule(new HistoryListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the inflated view itself.
        return inflater.inflate(R.layout.fragment_home_page, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The list and the refresh listener are configured before setupAdapter runs, since the
        // presenter hands its adapter back through setAdapter.
        setupRecyclerView();
        mScrollBackLayout.attachScrollBack();
        mPresenter.setupAdapter();
        // The shared layout's title bar is hidden on this screen.
        mHomePageTitleBar.setVisibility(View.GONE);
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Uses the same arguments as the error-reload path, unlike every other trigger, which
        // passes (true, false).
        mPresenter.loadOtherTasks(false, true);
    }

    @Override
    public void startRefreshing() {
        // startRefreshing and stopRefreshing drive the pull to refresh spinner; showLoadingLayout and
        // hideLoadingLayout drive the full loading layout.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void stopRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showToast(@NonNull String message) {
        // A null message throws here before anything is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.show(message);
    }


    @Override
    public void setAdapter(DefaultAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    private void setupRecyclerView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
    }


    @Override
    public Context getContext() {
        // Returns the hosting activity, so the value is null while the fragment is detached.
        return getActivity();
    }

    @Override
    public void showErrorLayout(String errorMsg) {
        // Hides the list container and the other two panels first, so only the error panel remains
        // and shows the given text.
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mLoadingLayout.setVisibility(View.GONE);
        mEmptyLayout.setVisibility(View.GONE);
        mErrorText.setText(errorMsg);
        mErrorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyLayout(String emptyMsg) {
        // Mirrors showErrorLayout, leaving only the empty panel visible with the given text.
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mLoadingLayout.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.GONE);
        mEmptyText.setText(emptyMsg);
        mEmptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent() {
        // Only the refresh container, which holds the list, is made visible; the three status
        // panels are hidden.
        mLoadingLayout.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.GONE);
        mEmptyLayout.setVisibility(View.GONE);
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadingLayout() {
        // Only shows the loading layout and leaves the other panels as they are;
        // showContent, showErrorLayout or showEmptyLayout is expected to settle them.
        mLoadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingLayout() {
        mLoadingLayout.setVisibility(View.GONE);
    }
    @Override
    public void onRefresh() {
        // A pull gesture reloads with (true, false), the same call the event handlers make.
        mPresenter.loadOtherTasks(true, false);
    }

    /**
     * Receives clicks from three ids; the error panel and its reload text run the same retry.
     */
    @OnClick({R.id.customer_service,R.id.load_error_layout,R.id.error_reload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.customer_service:
                // Opens customer service with a fixed label naming this page.
                UserSessionUtils.openCustomerService(getContext(), "当前用户浏览页:其他任务页");
                break;
            case R.id.error_reload:
            case R.id.load_error_layout:
                // The error panel is hidden before reloading, so the presenter's next callback
                // alone decides which panel appears.
                mErrorLayout.setVisibility(View.GONE);
                mPresenter.loadOtherTasks(false, true);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Releases the list's view holders while mRecyclerView is still set, before the base class
        // tears down.
        DefaultAdapter.releaseAllHolder(mRecyclerView);
        super.onDestroy();
    }


    /**
     * Receives the login event from the event bus and reloads with the same arguments as pull to
     * refresh.
     */
    @Subscriber
    private void onLoginSuccesss(LoginSuccessEvent loginSuccessEvent) {
        mPresenter.loadOtherTasks(true, false);
    }

    @Subscriber
    private void onLogoutSuccess(LogoutEvent logoutEvent) {
        mPresenter.loadOtherTasks(true, false);
    }

    @Subscriber
    public void onTaskListSelect(TaskListSelectEvent taskListSelectEvent){
        mPresenter.loadOtherTasks(true, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the screen returns, on top of the load in onFragmentFirstVisible.
        mPresenter.loadOtherTasks(true, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check covers a pause after the bound views have been cleared.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }
    @Override
    protected void onFragmentVisibleChange(boolean visible) {
        // Becoming visible reloads; becoming hidden only logs and leaves the list as it is.
        if (visible) {
            mPresenter.loadOtherTasks(true, false);
        } else {
            com.orhanobut.logger.Logger.d("onFragmentVisibleChange====OtherTaskFragment========隐藏");

        }

    }
}
