/*
 * Shows the first-cast task list in a pull-to-refresh list inside the home page layout, with
 * loading, error and empty panels, and hands all loading to an injected presenter.
 * setupFragmentComponent injects the presenter and the layout manager. initData then configures
 * the list and asks the presenter to set up its adapter, and the presenter reports back through
 * the view methods that switch panels and the refresh spinner. loadFirstCastTasks(false, true)
 * runs when the fragment is first visible or after an error tap. Pull-to-refresh, resume, becoming
 * visible, and login, logout or task-list events all call it with (true, false).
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
import com.obvovik.fortune.event.LoginSuccessEvent;
import com.obvovik.fortune.event.LogoutEvent;
import com.obvovik.fortune.event.TaskListSelectEvent;
import com.obvovik.fortune.di.component.DaggerFirstCastTaskComponent;
import com.obvovik.fortune.di.provider.FirstCastTaskModule;
import com.obvovik.fortune.mvp.contract.FirstCastTaskContract;
import com.obvovik.fortune.mvp.presenter.FirstCastTaskPresenter;
import com.obvovik.fortune.utils.commonutils.ToastUtils;
import com.obvovik.fortune.utils.commonutils.UserSessionUtils;
import com.obvovik.fortune.weight.loadingview.LoadingView;
import com.obvovik.fortune.weight.uptopview.AutoScrollBackLayout;

import org.simple.eventbus.Subscriber;

/**
 * @desc 首投任务
 */
public class FirstCastTaskFragment extends BaseFragment<FirstCastTaskPresenter> implements SwipeRefreshLayout.OnRefreshListener, FirstCastTaskContract.FirstCastTaskView {

    /**
     * The layout is shared with the home page, and initData hides this title bar because this
     * screen does not use it.
     */
    @BindView(R.id.home_page_title_bar)
    RelativeLayout mHomePageTitleBar;       //顶部
    @BindView(R.id.srl)
    SwipeRefreshLayout mSwipeRefreshLayout; //下拉刷新
    @BindView(R.id.list)
    RecyclerView mRecyclerView;             //内容
    @BindView(R.id.loading_img)
    LoadingView mLoadingImg;                //加载中img
    @BindView(R.id.loading_text)
    AppCompatTextView mLoadingText;         //加载中text
    @BindView(R.id.loading_layout)
    LinearLayout mLoadingLayout;            //加载中
    @BindView(R.id.error_img)
    ImageView mErrorImg;                    //错误img
    @BindView(R.id.error_text)
    TextView mErrorText;                    //错误text
    @BindView(R.id.error_reload)
    TextView mErrorReload;                  //重新加载
    /**
     * Also a click target: tapping anywhere on the error panel retries the load, the same as
     * tapping mErrorReload.
     */
    @BindView(R.id.load_error_layout)
    LinearLayout mErrorLayout;              //加载错误
    @BindView(R.id.empty_img)
    ImageView mEmptyImg;                    // 空数据数据提示图标
    @BindView(R.id.empty_text)
    TextView mEmptyText;                    // 空数据数据提示文字
    @BindView(R.id.empty_layout)
    LinearLayout mEmptyLayout;              // 空数据提示
    @BindView(R.id.scroll_layout)
    AutoScrollBackLayout mScrollBackLayout;    // 自定义滚动布局
    @BindView(R.id.customer_service)
    ImageView mCustomerService;             //联系客服
    RecyclerView.LayoutManager mLayoutManager;

    /**
     * Takes no arguments and puts nothing in the fragment's arguments bundle.
     */
    public static FirstCastTaskFragment newInstance() {
        return new FirstCastTaskFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Dagger must inject the presenter here, before initData and onFragmentFirstVisible run,
        // because both call mPresenter without a null check.
        DaggerFirstCastTaskComponent.builder().initialize(appComponent).firstCastTaskModule(new FirstCastTaskModule(this)).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_home_page, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The refresh listener and the layout manager are in place before the presenter is asked
        // to set up the adapter.
        initRecyclerAndRefresh();
        mScrollBackLayout.attachScrollBack();
        mPresenter.setupAdapter();
        mHomePageTitleBar.setVisibility(View.GONE);
    }

    @Override
    protected void onFragmentFirstVisible() {
        mPresenter.loadFirstCastTasks(false,true);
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
        // The @NonNull annotation is not checked at runtime, so a null message is rejected here
        // with an exception before it reaches ToastUtils.
        Preconditions.checkNotNull(message);
        ToastUtils.show(message);
    }

    @Override
    public void setAdapter(DefaultAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    private void initRecyclerAndRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The layout manager field is filled by the component's injector, before this runs.
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
    }

    /**
     * Returns the host activity, so it is null before attach and after detach; onViewClicked
     * passes it to the customer service helper.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    /**
     * showErrorLayout, showEmptyLayout and showContent each hide the other panels, so only one of
     * error, empty or list is shown at a time. For example, an error after content hides the
     * refresh layout that holds the list.
     */
    @Override
    public void showErrorLayout(String msg) {
        mLoadingLayout.setVisibility(View.GONE);
        mEmptyLayout.setVisibility(View.GONE);
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mErrorText.setText(msg);
        mErrorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyLayout(String msg) {
        mLoadingLayout.setVisibility(View.GONE);
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mErrorLayout.setVisibility(View.GONE);
        mEmptyText.setText(msg);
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
        // Unlike the three methods above, this only shows the loading panel and leaves the others
        // as they are; hideLoadingLayout undoes just this step.
        mLoadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingLayout() {
        mLoadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
        // Called by SwipeRefreshLayout on a pull gesture, after it has already started its own
        // spinner.
        mPresenter.loadFirstCastTasks(true,false);
    }

    @OnClick({R.id.customer_service, R.id.load_error_layout, R.id.error_reload})
    public void onViewClicked(View view) {
        // Only the three ids listed in @OnClick reach here; any other id falls through the switch
        // and does nothing.
        switch (view.getId()) {
            case R.id.customer_service:
                // The second argument labels the current page for the customer service session.
                UserSessionUtils.openCustomerService(getContext(), "当前用户浏览页:首投任务页");
                break;
            case R.id.load_error_layout:
            case R.id.error_reload:
                // The error panel is hidden before the reload starts. If the request fails again,
                // showErrorLayout makes it visible once more.
                mErrorLayout.setVisibility(View.GONE);
                mPresenter.loadFirstCastTasks(false, true);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Releases the view holders of the list's adapter before the base class finishes
        // destroying the fragment.
        DefaultAdapter.releaseAllHolder(mRecyclerView);
        super.onDestroy();
    }

    /**
     * Run by the event bus when a matching event is posted. Login, logout and task-list selection
     * each reload the list with the same arguments as a pull-to-refresh.
     */
    @Subscriber
    private void onLoginSuccesss(LoginSuccessEvent event) {
        mPresenter.loadFirstCastTasks(true,false);
    }

    @Subscriber
    private void onLogoutSuccess(LogoutEvent event) {
        mPresenter.loadFirstCastTasks(true,false);
    }

    @Subscriber
    public void onTaskListSelect(TaskListSelectEvent event) {
        mPresenter.loadFirstCastTasks(true,false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including a return from another screen.
        mPresenter.loadFirstCastTasks(true,false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The check covers the case where the view fields are already null, as unbind leaves them.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Becoming visible reloads the list; hiding only writes a debug log.
        if(isVisible){
            mPresenter.loadFirstCastTasks(true,false);
        }else{
            com.orhanobut.logger.Logger.d("onFragmentVisibleChange====FirstCastTaskFragment========隐藏");
        }

    }
}
