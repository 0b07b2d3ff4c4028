/*
 * Shows one category of task records, chosen by the type given to newInstance, with login gating,
 * pull-to-refresh and paged loading through TaskCategoryPresenter. initData reads the stored
 * token: without one it shows the not-logged-in panel, and with one it asks the presenter for the
 * first page. The presenter answers through the view methods, which switch between the list, empty
 * and error panels and control the load-more footer of LoadMoreRecyclerView. token is re-read on
 * resume, login, logout and hidden changes. It guards every request except pull-to-refresh, paging
 * and the error reload.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.DefaultAdapter;
import com.obvovik.fortune.R;
import com.obvovik.fortune.app.base.BaseFragment;
import com.obvovik.fortune.di.component.TaskCategoryFragmentComponent;
import com.obvovik.fortune.di.provider.TaskCategoryModule;
import com.obvovik.fortune.event.LoginSuccessEvent;
import com.obvovik.fortune.event.NetErrorEvent;
import com.obvovik.fortune.event.LogoutEvent;
import com.obvovik.fortune.event.TaskRecordEvent;
import com.obvovik.fortune.mvp.contract.TaskRecordContract;
import com.obvovik.fortune.mvp.presenter.TaskCategoryPresenter;
import com.obvovik.fortune.mvp.model.bean.Token;
import com.obvovik.fortune.utils.commonutils.ToastUtils;
import com.obvovik.fortune.utils.commonutils.UserSessionUtils;
import com.obvovik.fortune.weight.loadingview.LoadingView;
import com.obvovik.fortune.weight.loadmore.LoadMoreRecyclerView;
import com.obvovik.fortune.weight.uptopview.AutoScrollBackLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class TaskCategoryFragment extends BaseFragment<TaskCategoryPresenter> implements SwipeRefreshLayout.OnRefreshListener, TaskRecordContract.TaskRecordView {

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.list)
    LoadMoreRecyclerView mRecyclerView;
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
    /**
     * Not view-bound; passed unchanged to configRecyclerView in initListeners.
     */
    RecyclerView.LayoutManager mLayoutManager;
    @BindView(R.id.login_immediately)
    ImageView mLoginImmediately;
    @BindView(R.id.check_after_login)
    TextView mCheckAfterLogin;
    @BindView(R.id.un_login_view)
    LinearLayout mUnLoginView;
    @BindView(R.id.customer_service)
    ImageView mCustomerService;

    /**
     * Stays -1 until initData copies in the argument, so any request made before then would carry
     * -1.
     */
    int type = -1;
    /**
     * Cached login token, where null means not logged in and the panels branch on it. It is
     * re-read from UserSessionUtils at most of the points that use it.
     */
    private Token token;

    /**
     * Stores type in the arguments bundle, which Android keeps across fragment recreation, and
     * initData reads it back. A fragment built without this method has no arguments, so
     * getArguments returns null there.
     */
    public static TaskCategoryFragment newInstance(int type) {
        TaskCategoryFragment fragment = new TaskCategoryFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Injects mPresenter with this fragment as its view; every later mPresenter call depends
        // on this.
        TaskCategoryFragmentComponent
                .builder()
                .appComponent(appComponent)
                .taskCategoryModule(new TaskCategoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_task_category, container, false);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The token is read first because the branch below uses it to pick either the logged-in or
        // the logged-out panel set.
        token = UserSessionUtils.getToken(getActivity());
        Bundle bundle = getArguments();
        // getInt returns 0 when the key is absent, not the field's -1 default.
        type = bundle.getInt("type");
        initListeners();
        mScrollBackLayout.attachScrollBack();
        // The adapter is set up in both branches, so a later login only has to request data.
        mPresenter.initAdapter();
        if (token == null) {
            // Logged out: the list and empty panels are hidden and the login prompt shown, and no
            // request is made.
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.GONE);
            mLoadingImg.setVisibility(View.GONE);
            mUnLoginView.setVisibility(View.VISIBLE);
            mCheckAfterLogin.setText(getString(R.string.can_check_after_login));
        } else {
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            mUnLoginView.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.GONE);
            mLoadingLayout.setVisibility(View.GONE);
            mErrorLayout.setVisibility(View.GONE);
            // Logged in: the first request uses (type, false, true), the same pair as
            // pull-to-refresh and the error reload.
            mPresenter.requestTaskList(type, false, true);
        }
    }

    @Override
    protected void onFragmentFirstVisible() {
        com.orhanobut.logger.Logger.d("onFragmentFirstVisible=====================TaskCategoryFragment");

    }

    private void initListeners() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
        mRecyclerView.setLoadMoreListener(TaskCategoryLoadMoreListener.create(this));
        mRecyclerView.setOnClickReloadListener(TaskCategoryFooterListener.create(this));
    }

    /**
     * Requests with (type, false, false), the pair used only for paging; it leaves the footer
     * state as it is.
     */
    static void onLoadMore(TaskCategoryFragment fragment) {
        fragment.mPresenter.requestTaskList(fragment.type, false, false);
    }

    static void loadFooter(TaskCategoryFragment fragment) {
        // Reloading from the footer re-enables paging before requesting the next page
        fragment.mRecyclerView.setCanloadMore(true);
        // The footer spinner is shown before the request, so the footer stops showing the error
        // while the page loads.
        fragment.mRecyclerView.showLoadMoreLoading();
        fragment.mPresenter.requestTaskList(fragment.type, false, false);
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
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtils.show(message);
    }

    @Override
    public void onRefresh() {
        mPresenter.requestTaskList(type, false, true);
    }

    @Override
    public void setAdapter(DefaultAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void hideLoadMore() {
        mRecyclerView.hideLoadMore();
    }

    @Override
    public void showLoadMoreError() {
        // Paging is switched off together with the error footer, so reaching the end of the list
        // does not retry on its own.
        mRecyclerView.showLoadMoreError();
        mRecyclerView.setCanloadMore(false);
    }

    @Override
    public void showNoMoreData() {
        // Also switches paging off; inside this fragment only loadFooter or the presenter through
        // setLoadMoreEnabled turns it back on.
        mRecyclerView.showNoMoreData();
        mRecyclerView.setCanloadMore(false);
    }

    @Override
    public void setLoadMoreEnabled(boolean isEnabled) {
        mRecyclerView.setCanloadMore(isEnabled);
    }

    @Override
    public Context getContext() {
        // Returns the host activity, which is null while the fragment is not attached.
        return getActivity();
    }

    @Override
    public void showErrorLayout(String errormsg) {
        // The error, empty and content methods each hide the loading layout and the other two
        // panels; none of them touches the not-logged-in panel.
        mLoadingLayout.setVisibility(View.GONE);
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mEmptyLayout.setVisibility(View.GONE);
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
        // Shows the loading layout without hiding anything else.
        mLoadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingLayout() {
        mLoadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Releases the list's view holders before super.onDestroy runs.
        DefaultAdapter.releaseAllHolder(mRecyclerView);
        super.onDestroy();
    }

    @OnClick({R.id.login_immediately, R.id.customer_service, R.id.error_reload, R.id.load_error_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.customer_service:
                UserSessionUtils.openCustomerService(getContext(), "当前用户浏览页:任务记录页");
                break;
            case R.id.login_immediately:
                // Opens the login route through ARouter and reloads nothing here; the list is
                // refreshed by onLoginSuccesss when a LoginSuccessEvent arrives.
                ARouter.getInstance().build("/user/login").navigation();
                break;
            case R.id.load_error_layout:
            case R.id.error_reload:
                // Hides the error panel, repeats the first-page request and posts a NetErrorEvent
                // on the default bus for other subscribers.
                mErrorLayout.setVisibility(View.GONE);
                mPresenter.requestTaskList(type, false, true);
                EventBus.getDefault().post(new NetErrorEvent());
                break;
        }
    }


    @Subscriber
    private void onLoginSuccesss(LoginSuccessEvent event) {
        // Re-reads the token rather than relying on the event. isAdded keeps the views and
        // presenter from being used while the fragment is detached.
        token = UserSessionUtils.getToken(getActivity());
        if (token != null && isAdded()) {
            mUnLoginView.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            mPresenter.requestTaskList(type, false, true);
        }
    }

    @Subscriber
    private void onLogout(LogoutEvent event) {
        // Re-reads the token so that later guarded requests see the session as gone, then shows
        // only the login prompt without making a request.
        token = UserSessionUtils.getToken(getActivity());
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mLoadingLayout.setVisibility(View.GONE);
        mUnLoginView.setVisibility(View.VISIBLE);
        mEmptyLayout.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.GONE);
    }

    @Subscriber
    public void onTaskRecordSelect(TaskRecordEvent event) {
        // Relies on the cached token without re-reading it.
        if (token != null && isAdded()) {
            if (mEmptyLayout.getVisibility() == View.VISIBLE && mEmptyLayout != null) {
                mEmptyLayout.setVisibility(View.GONE);
            }
            if (mErrorLayout.getVisibility() == View.VISIBLE && mErrorLayout != null) {
                mErrorLayout.setVisibility(View.GONE);
            }
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            // Waits 2000 ms, then requests on the main thread with (type, true, false). observeOn
            // is needed because the timer emits on a background scheduler. The lifecycle binding
            // drops the delayed emission if the fragment's lifecycle ends first.
            Observable.timer(2000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle((com.jess.arms.integration.lifecycle.Lifecycleable) this))
                    .subscribe(TaskCategoryRefreshConsumer.create(this));


        }
    }

    /**
     * aLong is not used; the request uses the same (true, false) pair as onResume.
     */
    static void onDelayedRefresh(TaskCategoryFragment fragment, Long aLong) {
        fragment.mPresenter.requestTaskList(fragment.type, true, false);
    }

    /**
     * 每次显示的时候，都需要加载数据
     */
    @Override
    public void onResume() {
        super.onResume();
        token = UserSessionUtils.getToken(getActivity());
        com.orhanobut.logger.Logger.d("TaskCategoryFragment=== onResume()");
        // Each resume with a token hides the empty and error panels and reloads with (type, true,
        // false), so the list panel is shown again.
        if (token != null && isAdded()) {
            if (mEmptyLayout.getVisibility() == View.VISIBLE && mEmptyLayout != null) {
                mEmptyLayout.setVisibility(View.GONE);
            }
            if (mErrorLayout.getVisibility() == View.VISIBLE && mErrorLayout != null) {
                mErrorLayout.setVisibility(View.GONE);
            }
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            mPresenter.requestTaskList(type, true, false);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the refresh spinner on pause; the null check covers views that are no longer
        // bound.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The token is re-read on both changes, but only the hidden branch uses it.
        token = UserSessionUtils.getToken(getActivity());
        if (hidden) {
            com.orhanobut.logger.Logger.d("onHiddenChanged================TaskCategoryFragment=== 隐藏");
            // When hidden with a token, the panels are reset to the list and a request with (type,
            // true, false) is made while the fragment is out of view.
            if (token != null) {
                if (mEmptyLayout.getVisibility() == View.VISIBLE && mEmptyLayout != null) {
                    mEmptyLayout.setVisibility(View.GONE);
                }
                if (mErrorLayout.getVisibility() == View.VISIBLE && mErrorLayout != null) {
                    mErrorLayout.setVisibility(View.GONE);
                }
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                mPresenter.requestTaskList(type, true, false);
            }
        } else {
            com.orhanobut.logger.Logger.d("onHiddenChanged===============TaskCategoryFragment=== 显示");
        }
    }

}
