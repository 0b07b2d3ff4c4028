/*
 * A fragment that lists the user's browse history in a pull-to-refresh list, showing one of
 * several overlays: loading, error, empty or a login prompt. The injected presenter fetches the
 * data and calls back into the view methods here to toggle the spinner, show those overlays and
 * set the adapter. A cached session token decides between the login prompt and the list. Event-bus
 * subscribers refresh that token and reload when the user logs in, logs out, or a task-record
 * event arrives. Data is requested on first visibility, on every resume while logged in, on each
 * visible change, on swipe refresh and on an error retry.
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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.obvovik.fortune.R;
import com.obvovik.fortune.app.base.BaseFragment;
import com.obvovik.fortune.di.component.DaggerBrowseLogFragmentComponent;
import com.obvovik.fortune.di.provider.BrowseLogModule;
import com.obvovik.fortune.mvp.contract.BrowseHistoryContract;
import com.obvovik.fortune.mvp.model.bean.Token;
import com.obvovik.fortune.mvp.presenter.BrowseHistoryPresenter;
import com.obvovik.fortune.event.LoginSuccessEvent;
import com.obvovik.fortune.event.LogoutEvent;
import com.obvovik.fortune.event.TaskRecordEvent;
import com.obvovik.fortune.utils.commonutils.ToastUtils;
import com.obvovik.fortune.utils.commonutils.UserSessionUtils;
import com.obvovik.fortune.weight.loadingview.LoadingView;
import com.obvovik.fortune.weight.uptopview.AutoScrollBackLayout;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

public class BrowseLogFragment extends BaseFragment<BrowseHistoryPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, BrowseHistoryContract.BrowseHistoryView {
    @BindView(R.id.list)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.loading_img)
    LoadingView mLoadingImg;
    @BindView(R.id.loading_text)
    AppCompatTextView mLoadingText;
    @BindView(R.id.loading_layout)
    LinearLayout mLoadingLayout;
    @BindView(R.id.error_reload)
    TextView mErrorReload;
    @BindView(R.id.error_img)
    ImageView mErrorImg;
    @BindView(R.id.error_text)
    TextView mErrorText;
    @BindView(R.id.load_error_layout)
    LinearLayout mErrorLayout;
    @BindView(R.id.empty_img)
    ImageView mEmptyImg;
    @BindView(R.id.empty_text)
    TextView mEmptyText;
    @BindView(R.id.empty_layout)
    LinearLayout mEmptyLayout;
    @BindView(R.id.login_immediately)
    ImageView mLoginImmediately;
    @BindView(R.id.check_after_login)
    TextView mCheckAfterLogin;
    @BindView(R.id.un_login_view)
    LinearLayout mUnLoginView;
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout mScrollBackLayout;
    @BindView(R.id.customer_service)
    ImageView mCustomerService;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;

    /**
     * A null token means logged out. The value is cached at initData and refreshed only by the
     * login and logout events, and the reload paths check this cached value.
     */
    private Token token;

    public static BrowseLogFragment newInstance() {
        return new BrowseLogFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Building the component injects mPresenter and mLayoutManager, and initData uses both.
        DaggerBrowseLogFragmentComponent
                .builder()
                .appComponent(appComponent)
                .browseLogModule(new BrowseLogModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_browse_log, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The token is read before anything else so that the branch below matches the current
        // session. The recycler and adapter are set up whatever the login state.
        token = UserSessionUtils.getToken(getActivity());
        setupRecyclerView();
        mScrollBackLayout.attachScrollBack();
        mPresenter.setupAdapter();
        // When logged out, the list is hidden and only the login prompt is shown, with no request
        // made.
        if (token == null) {
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.GONE);
            mLoadingImg.setVisibility(View.GONE);
            mUnLoginView.setVisibility(View.VISIBLE);
            mCheckAfterLogin.setText(getString(R.string.can_check_after_login));
        } else {
            // When logged in, the list is shown with every overlay hidden. The first request waits
            // for onFragmentFirstVisible.
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            mUnLoginView.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.GONE);
            mLoadingLayout.setVisibility(View.GONE);
            mErrorLayout.setVisibility(View.GONE);
        }
    }

    private void setupRecyclerView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
    }

    @Override
    protected void onFragmentFirstVisible() {
        if (token != null) {
            mPresenter.requestBrowseHistory(true, true);
        }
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
        // A null message throws here despite the annotation.
        Preconditions.checkNotNull(message);
        ToastUtils.show(message);
    }

    @Override
    public Context getContext() {
        // This returns the hosting activity, which is null while the fragment is detached.
        return getActivity();
    }

    @Override
    public void showErrorLayout(String errorMsg) {
        // The error overlay replaces the loading overlay, the list and the empty overlay, and
        // shows the given message.
        mLoadingLayout.setVisibility(View.GONE);
        mErrorText.setText(errorMsg);
        mErrorLayout.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyLayout(String errorMsg) {
        // The parameter is shown as the empty text. The loading overlay is left as it is.
        mEmptyText.setText(errorMsg);
        mEmptyLayout.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        // Only the list is unhidden, and the other overlays keep their current visibility.
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadingLayout() {
        mLoadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingLayout() {
        mLoadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
        mPresenter.requestBrowseHistory(true, false);
    }

    @Override
    public void setAdapter(DefaultAdapter mAdapter) {
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onDestroy() {
        // The adapter's holders are released before the base class tears the fragment down.
        DefaultAdapter.releaseAllHolder(mRecyclerView);
        super.onDestroy();
    }

    @OnClick({R.id.customer_service, R.id.login_immediately, R.id.load_error_layout, R.id.error_reload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.customer_service:
                UserSessionUtils.openCustomerService(getContext(),"当前用户浏览页:浏览记录页");
                break;
            case R.id.login_immediately:
                ARouter.getInstance().build("/user/login").navigation();
                break;
            case R.id.load_error_layout:
            // Tapping the error area and tapping the reload button both retry. The error overlay
            // is hidden before the new request.
            case R.id.error_reload:
                mErrorLayout.setVisibility(View.GONE);
                mPresenter.requestBrowseHistory(false, true);
                break;
        }
    }

    @Subscriber
    private void onLoginSuccess(LoginSuccessEvent event) {
        // The request is made before the token is re-read, and the cached token then lets the
        // resume and visibility reloads run.
        mUnLoginView.setVisibility(View.GONE);
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        mPresenter.requestBrowseHistory(true, false);
        token = UserSessionUtils.getToken(getActivity());
    }

    @Subscriber
    private void onLogout(LogoutEvent event) {
        // Every overlay and the list are hidden in favour of the login prompt, and the token is
        // re-read from the session.
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mLoadingLayout.setVisibility(View.GONE);
        mUnLoginView.setVisibility(View.VISIBLE);
        mEmptyLayout.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.GONE);
        token = UserSessionUtils.getToken(getActivity());
    }

    @Subscriber
    public void taskRecordSelected(TaskRecordEvent event) {
        // Only when logged in, any empty or error overlay is cleared and the list is shown before
        // reloading.
        if (token != null) {
            if (mEmptyLayout.getVisibility() == View.VISIBLE && mEmptyLayout != null) {
                mEmptyLayout.setVisibility(View.GONE);
            }
            if (mErrorLayout.getVisibility() == View.VISIBLE && mErrorLayout != null) {
                mErrorLayout.setVisibility(View.GONE);
            }
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            mPresenter.requestBrowseHistory(true, false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the list while the cached token is present.
        if (token != null) {
            mPresenter.requestBrowseHistory(true, false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The view may not be bound yet, which the null check covers. Stopping the spinner keeps
        // it from staying on after pausing.
        if (mSwipeRefreshLayout != null){
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected void onFragmentVisibleChange(boolean visible) {
        // Becoming visible does the same reset and reload as taskRecordSelected. Becoming hidden
        // only writes a debug log.
        if (visible) {
            if (token != null) {
                if (mEmptyLayout.getVisibility() == View.VISIBLE && mEmptyLayout != null) {
                    mEmptyLayout.setVisibility(View.GONE);
                }
                if (mErrorLayout.getVisibility() == View.VISIBLE && mErrorLayout != null) {
                    mErrorLayout.setVisibility(View.GONE);
                }
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                mPresenter.requestBrowseHistory(true, false);
            }
        } else {
            com.orhanobut.logger.Logger.d("onFragmentVisibleChange: ==隐藏" + this.getClass().getSimpleName());
        }
    }
}
