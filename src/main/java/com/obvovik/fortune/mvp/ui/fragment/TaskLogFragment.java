/*
 * Shows a record of the user's tasks split into six status tabs, each with its own child list
 * shown by a FragmentTabSwitcher in the content container. initData sets up the switcher on tab 0,
 * collects the six tab views in a fixed order and attaches click handlers. That order gives the
 * index passed to showTab and used for analytics. With no login token the titles are plain;
 * otherwise the presenter is asked for counts, and showTaskCount writes counts into the titles.
 * Titles refresh on resume, on login, on network errors and two seconds after a task record event.
 */
package com.obvovik.fortune.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;
import com.obvovik.fortune.R;
import com.obvovik.fortune.di.component.DaggerTaskLogComponent;
import com.obvovik.fortune.di.provider.SearchModule;
import com.obvovik.fortune.app.base.BaseFragment;
import com.obvovik.fortune.mvp.contract.TaskCountContract;
import com.obvovik.fortune.mvp.presenter.TaskCountPresenter;
import com.obvovik.fortune.mvp.model.bean.TaskCountBean;
import com.obvovik.fortune.mvp.ui.tabs.FragmentTabSwitcher;
import com.obvovik.fortune.utils.ClickUtils;
import com.obvovik.fortune.utils.commonutils.ToastUtils;
import com.obvovik.fortune.utils.commonutils.UserSessionUtils;
import com.obvovik.fortune.event.LoginSuccessEvent;
import com.obvovik.fortune.event.NetErrorEvent;
import com.obvovik.fortune.event.TaskRecordEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

/**
 * 任务记录Fragment
 */
public class TaskLogFragment extends BaseFragment<TaskCountPresenter> implements TaskCountContract.TaskCountView {

    @BindView(R.id.tab_all)
    TextView mTabAll;

    @BindView(R.id.tab_proceed)
    TextView mTabProceed;

    @BindView(R.id.tab_await)
    TextView mTabAwait;

    @BindView(R.id.tab_award)
    TextView mTabAward;
    @BindView(R.id.tab_fail)
    TextView mTabFail;

    @BindView(R.id.tab_abandon)
    TextView mTabAbandon;

    @BindView(R.id.content_fragments)
    FrameLayout flContent;

    /**
     * The currently highlighted tab. selectTab sets it, and the next tab click resets it.
     */
    View selectedTab;

    FragmentTabSwitcher tabSwitcher;

    List<View> tabViews;

    public static TaskLogFragment newInstance() {
        TaskLogFragment fragment = new TaskLogFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerTaskLogComponent.builder().initialize(appComponent)
                .searchModule(new SearchModule(this))
                .build().inject(this);

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_task_log, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The switcher is tied to the activity and the content container. Tab 0 is shown first to
        // match the first tab being highlighted in bindTabClicks.
        tabSwitcher = FragmentTabSwitcher.getInstance(getActivity(), R.id.content_fragments, true);
        tabSwitcher.showTab(0);

        // The tab list is built for each view created, so it holds the views now shown.
        tabViews = new ArrayList<>();
        tabViews.add(mTabAll);
        tabViews.add(mTabProceed);
        tabViews.add(mTabAwait);
        tabViews.add(mTabAward);
        tabViews.add(mTabFail);
        tabViews.add(mTabAbandon);

        // Titles are set before clicks are bound; with a token this starts a count request
        // instead.
        refreshTabTitles();

        bindTabClicks();
    }

    @Override
    protected void onFragmentFirstVisible() {

    }

    @Override
    public void startRefreshing() {

    }

    @Override
    public void stopRefreshing() {

    }

    @Override
    public void showToast(@NonNull String message) {
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtils.show(message);
    }

    @Override
    public Context getContext() {
        return this.getActivity();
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
    public void onDestroyView() {
        super.onDestroyView();
        // The switcher's static cleanup runs with each destroyed view, and initData obtains a
        // switcher again for the next view.
        FragmentTabSwitcher.onDestroy();
    }

    /*** 各种登入情况显示不同标题 ***/
    final void refreshTabTitles(){
        // A null token means no login, so the titles show no counts and no request is made.
        // Otherwise the presenter's loadTaskCount is called instead of setting titles here.
        if(UserSessionUtils.getToken(getActivity())==null){
            mTabAll.setText("全部");
            mTabProceed.setText("进行中");
            mTabAwait.setText("待审核");
            mTabAward.setText("已发奖");
            mTabFail.setText("未通过");
            mTabAbandon.setText("已放弃");
        } else {
            mPresenter.loadTaskCount();
        }
    }
    /**
     * Highlights the first tab once, then gives each tab a listener built from this fragment and
     * the tab's index in tabViews.
     */
    private void bindTabClicks() {
        for (int i = 0; i < tabViews.size(); i++) {
            if (i == 0) {
                selectTab(mTabAll);
            }

            tabViews.get(i).setOnClickListener(TaskLogClickListener.create(this, i));
        }

    }

    //状态标签点击：切换到该状态的列表并统计
    static void onTabClick(TaskLogFragment fragment, int index, View v) {
        // When isFastClick reports the tab as clicked too soon, the whole click is ignored: no
        // switch, no highlight change and no analytics event.
        if (!ClickUtils.isFastClick(fragment.tabViews.get(index))) {
            // The old tab's selected state and background are reset before the new one is
            // selected, so only one tab looks selected.
            if (fragment.selectedTab != null) {
                fragment.selectedTab.setSelected(false);
                fragment.selectedTab.setBackgroundResource(R.drawable.task_log_tab_normal);
            }
            // The index picks both the child list and the analytics event, so the tabViews order
            // must match the switcher's tab order.
            fragment.tabSwitcher.showTab(index);
            fragment.selectTab((TextView) fragment.tabViews.get(index));
            if (index == 0) {
                fragment.selectTab(fragment.mTabAll);
                MobclickAgent.onEvent(fragment.getActivity(), "task_log_all");
            } else if (index == 1) {
                MobclickAgent.onEvent(fragment.getActivity(), "task_log_underway");
            } else if (index == 2) {
                MobclickAgent.onEvent(fragment.getActivity(), "task_log_pending");
            } else if (index == 3) {
                MobclickAgent.onEvent(fragment.getActivity(), "task_log_awards");
            } else if (index == 4) {
                MobclickAgent.onEvent(fragment.getActivity(), "task_log_fail");
            } else if (index == 5) {
                MobclickAgent.onEvent(fragment.getActivity(), "task_log_gaveup");
            }
        }
    }

    /**
     * Marks the view selected, gives it the selected background and remembers it, so the next tab
     * click can undo both.
     */
    private void selectTab(TextView textView) {
        textView.setSelected(true);
        textView.setBackgroundResource(R.mipmap.task_ico_filter_sele);
        selectedTab = textView;
    }

    @Override
    public void showTaskCount(TaskCountBean taskCountBean) {
        // A null result resets every tab to its plain title.
        if(taskCountBean==null)
        {
            mTabAll.setText("全部");
            mTabProceed.setText("进行中");
            mTabAwait.setText("待审核");
            mTabAward.setText("已发奖");
            mTabFail.setText("审核失败");
            mTabAbandon.setText("已放弃");
        }
        else
        {
            // Each tab shows its count in brackets only when the count is nonzero. For example, a
            // count of 3 gives the title followed by (3), while 0 leaves the plain title.
            if(taskCountBean.getCountMinusOne()==0)
            {
                mTabAll.setText("全部");
            }
            else
            {
                mTabAll.setText("全部("+taskCountBean.getCountMinusOne()+")");
            }
            if(taskCountBean.getCountZero()==0)
            {
                mTabProceed.setText("进行中");
            }
            else
            {
                mTabProceed.setText("进行中("+taskCountBean.getCountZero()+")");
            }
            if(taskCountBean.getCountTwo()==0)
            {
                mTabAwait.setText("待审核");
            }
            else
            {
                mTabAwait.setText("待审核("+taskCountBean.getCountTwo()+")");
            }
            if(taskCountBean.getCountFive()==0)
            {
                mTabAward.setText("已发奖");
            }
            else
            {
                mTabAward.setText("已发奖("+taskCountBean.getCountFive()+")");
            }
            if(taskCountBean.getCountFour()==0)
            {
                mTabFail.setText("未通过");
            }
            else
            {
                mTabFail.setText("未通过("+taskCountBean.getCountFour()+")");
            }
            // The abandoned tab uses getCountOne, while the all tab uses getCountMinusOne; the two
            // are separate getters.
            if(taskCountBean.getCountOne()==0)
            {
                mTabAbandon.setText("已放弃");
            }
            else
            {
                mTabAbandon.setText("已放弃("+taskCountBean.getCountOne()+")");
            }
        }
    }

    @Subscriber
    private void onLoginSuccesss(LoginSuccessEvent event) {
        refreshTabTitles();
    }

    @Subscriber
    public void onTaskRecordSelect(TaskRecordEvent taskListSelectEvent) {
        // Waits 2000 ms and then delivers on the main thread. The lifecycle binding ties the
        // pending refresh to this fragment's lifecycle.
        Observable.timer(2000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle((com.jess.arms.integration.lifecycle.Lifecycleable) this))
                .subscribe(TaskLogConsumer.create(this));
    }

    /**
     * Static, taking the fragment explicitly. It ignores the timer's value and refreshes the
     * titles.
     */
    static void onDelayedRefresh(TaskLogFragment fragment, Long aLong) {
        fragment.refreshTabTitles();
    }

    @Override
    public void onResume() {
        // Refreshing on every resume keeps the titles current when the user returns to this
        // screen, for example after logging in elsewhere.
        super.onResume();
        refreshTabTitles();
    }

    @Subscriber
    public void onNetError(NetErrorEvent event){
        refreshTabTitles();
    }
}
