/*
 * Shows the recast task list that RecastTaskPresenter fills, acting as the view side of
 * OtherFirstCastTaskContract. setupFragmentComponent injects the presenter and initView inflates
 * the home-page layout. initData then configures the RecyclerView and asks the presenter for an
 * adapter, which comes back through setAdapter. From there the presenter drives the screen through
 * startRefreshing, stopRefreshing and the show and hide layout methods. Loads are requested on
 * first visibility, on resume, on each visibility change, on pull-to-refresh, on reload taps, and
 * on login, logout and task-list-select events.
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
import com.obvovik.fortune.R;
import com.obvovik.fortune.app.base.BaseFragment;
import com.obvovik.fortune.di.component.ReCastFragmentComponentImpl;
import com.obvovik.fortune.di.provider.MessageListModule;
import com.obvovik.fortune.event.LoginSuccessEvent;
import com.obvovik.fortune.event.LogoutEvent;
import com.obvovik.fortune.event.TaskListSelectEvent;
import com.obvovik.fortune.mvp.contract.OtherFirstCastTaskContract;
import com.obvovik.fortune.mvp.presenter.RecastTaskPresenter;
import com.obvovik.fortune.utils.commonutils.ToastUtils;
import com.obvovik.fortune.utils.commonutils.UserSessionUtils;
import com.obvovik.fortune.weight.loadingview.LoadingView;
import com.obvovik.fortune.weight.uptopview.AutoScrollBackLayout;

import org.simple.eventbus.Subscriber;

public class ReCastFragment extends BaseFragment<RecastTaskPresenter> implements SwipeRefreshLayout.OnRefreshListener, OtherFirstCastTaskContract.OtherFirstCastTaskView {

    @BindView(R.id.srl)
    SwipeRefreshLayout mSwipeRefreshLayout;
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
    @BindView(R.id.home_page_title_bar)
    RelativeLayout mHomePageTitleBar;
    RecyclerView.LayoutManager mLayoutManager;

    /**
     * Sets no arguments bundle, so nothing in this fragment depends on getArguments; all state
     * comes from injection and the lifecycle callbacks.
     */
    public static ReCastFragment newInstance() {
        ReCastFragment fragment = new ReCastFragment();
        return fragment;
    }



    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        ReCastFragmentComponentImpl.builder()
                .appComponent(appComponent)
                .messageListModule(new MessageListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the home-page layout; its title bar is hidden in initData.
        View view = inflater.inflate(R.layout.fragment_home_page, container, false);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The list is configured before setupAdapter, so an adapter handed over through setAdapter
        // lands on a RecyclerView that already has its layout manager.
        initListView();
        mScrollBackLayout.attachScrollBack();
        mPresenter.setupAdapter();
        mHomePageTitleBar.setVisibility(View.GONE);
    }

    @Override
    protected void onFragmentFirstVisible() {
        //第一次初始化
        mPresenter.loadRecastTasks(false, true);
    }


    @Override
    public void startRefreshing() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void stopRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showToast(@NonNull String message) {
        // Fails fast on a null message before it reaches ToastUtils, because @NonNull is not
        // enforced at runtime.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtils.show(message);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh passes (true, false), the same pair used by resume, visibility changes
        // and the three event handlers.
        mPresenter.loadRecastTasks(true, false);
    }

    @Override
    public void setAdapter(DefaultAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    private void initListView(){
        // The fragment itself is the refresh listener, so a swipe lands in onRefresh.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // mLayoutManager is filled by the component's injector, before this runs.
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView,mLayoutManager);
    }

    @Override
    public Context getContext() {
       // Returns the host activity, so callers get null while the fragment is not attached.
       return getActivity();
    }

    @Override
    public void showErrorLayout(String errormsg) {
        // The error, empty and content methods each hide the loading layout and the other two of
        // list, empty and error. After any of them, exactly one of those three panels is visible.
        mLoadingLayout.setVisibility(View.GONE);
        mEmptyLayout.setVisibility(View.GONE);
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mErrorText.setText(errormsg);
        mErrorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyLayout(String emptymag) {
        mLoadingLayout.setVisibility(View.GONE);
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.GONE);
        mEmptyText.setText(emptymag);
        mEmptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent() {
        mLoadingLayout.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.GONE);
        mEmptyLayout.setVisibility(View.GONE);
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadingLayout() {
        // Only shows the loading layout and leaves the other panels as they are, until
        // hideLoadingLayout or one of the show methods hides it again.
        mLoadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingLayout() {
        mLoadingLayout.setVisibility(View.GONE);
    }

    @OnClick({R.id.customer_service, R.id.error_reload, R.id.load_error_layout})
    public void onViewClicked(View view) {
        // The three ids match the click listeners set in ReCastFragment_ViewBinding; any other id
        // falls through with no action.
        switch (view.getId()) {
            case R.id.customer_service:
                UserSessionUtils.openCustomerService(getContext(), "当前用户浏览页:复投任务页");
                break;
            case R.id.load_error_layout:
            case R.id.error_reload:
                // The error panel is hidden at once, before the reload with (true, true) starts;
                // this is the only caller that passes that pair.
                mErrorLayout.setVisibility(View.GONE);
                mPresenter.loadRecastTasks(true, true);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets DefaultAdapter release the view holders still attached to the list.
        DefaultAdapter.releaseAllHolder(mRecyclerView);
    }

    @Subscriber
    private void onLoginSuccesss(LoginSuccessEvent event) {
        mPresenter.loadRecastTasks(true, false);
    }

    @Subscriber
    private void onLogoutSuccess(LogoutEvent event) {
        mPresenter.loadRecastTasks(true, false);
    }

    @Subscriber
    public void onTaskListSelect(TaskListSelectEvent event) {
        mPresenter.loadRecastTasks(true, false);
    }

    /**
     * 每次显示的时候，都需要加载数据
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.loadRecastTasks(true, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any refresh spinner so it is not left running when the fragment comes back; the
        // null check covers views that are no longer bound.
        if(mSwipeRefreshLayout!=null){
            mSwipeRefreshLayout.setRefreshing(false);
        }

    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Only becoming visible triggers a load; becoming hidden only logs.
        if (isVisible) {
            mPresenter.loadRecastTasks(true, false);
        } else {
            com.orhanobut.logger.Logger.d("onFragmentVisibleChange====ReCastFragment========隐藏");
        }
    }



}
