/*
 * Shows a task list screen with a title bar, a filter button and two swipeable pages under a tab
 * indicator. initData builds the two child fragments once and sets up the tab navigator, whose
 * titles come from tabTitles. It then binds the navigator to the ViewPager and asks the presenter
 * to load filter conditions. The title list, the pager adapter's pages and the fragment list must
 * have the same length and order. From KitKat on, the title bar grows by the status bar height.
 * The filter text opens a screening dialog, and a TaskListSelectEvent reloads the filter
 * conditions.
 */
package com.obvovik.fortune.mvp.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.analytics.MobclickAgent;
import com.obvovik.fortune.R;
import com.obvovik.fortune.di.component.DaggerTaskListComponent;
import com.obvovik.fortune.di.provider.SettingsModule;
import com.obvovik.fortune.app.base.BaseFragment;
import com.obvovik.fortune.mvp.contract.FilterConditionContract;
import com.obvovik.fortune.mvp.presenter.FilterConditionPresenter;
import com.obvovik.fortune.mvp.ui.adapter.TaskListViewPagerAdapter;
import com.obvovik.fortune.mvp.ui.dialog.ScreenDialogFragment;
import com.obvovik.fortune.utils.commonutils.BarUtils;
import com.obvovik.fortune.utils.commonutils.ToastUtils;
import com.obvovik.fortune.event.TaskListSelectEvent;
import com.obvovik.fortune.weight.magiciIndicator.CommonNavigator;
import com.obvovik.fortune.weight.magiciIndicator.DpUtils;
import com.obvovik.fortune.weight.magiciIndicator.LinePagerIndicator;
import com.obvovik.fortune.weight.magiciIndicator.MagicIndicator;
import com.obvovik.fortune.weight.magiciIndicator.ScaleTransitionPagerTitleView;
import com.obvovik.fortune.weight.magiciIndicator.ViewPagerHelper;
import com.obvovik.fortune.weight.magiciIndicator.navigator.CommonNavigatorAdapter;
import com.obvovik.fortune.weight.magiciIndicator.navigator.IPagerIndicator;
import com.obvovik.fortune.weight.magiciIndicator.navigator.IPagerTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 任务清单
 */
public class TaskListFragment extends BaseFragment<FilterConditionPresenter> implements SwipeRefreshLayout.OnRefreshListener, FilterConditionContract.FilterConditionView {

    @BindView(R.id.task_list_title)
    TextView mTitle;
    @BindView(R.id.task_screen)
    TextView mTaskScreen;
    @BindView(R.id.title_bar)
    RelativeLayout mTitleBar;
    @BindView(R.id.task_list_viewPager)
    ViewPager mTaskListVp;
    @BindView(R.id.task_list_tabs)
    MagicIndicator tabs;
    /**
     * A new dialog is created in each initData call, and the filter click shows the instance
     * created last.
     */
    private ScreenDialogFragment screenDialog;

    /**
     * Child pages in tab order: index 0 belongs to the first title and index 1 to the second.
     */
    private List<Fragment> mFragments;

    private final String[] tabTitleArray = {"首投任务","复投任务"};
    /**
     * Fixed-size list over tabTitleArray. Its order must match mFragments, since one tab index
     * selects both a title and a page.
     */
    List<String> tabTitles = Arrays.asList(tabTitleArray);

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerTaskListComponent
                .builder()
                .initialize(appComponent)
                .settingsModule(new SettingsModule(this))
                .build()
                .inject(this);

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_task_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        adjustStatusBarPadding();
        screenDialog=new ScreenDialogFragment();
        mTitle.setText(getString(R.string.task_list));

        // The page list is built only when it is missing. If initData runs again on the same
        // fragment instance, the existing child fragments are reused instead of duplicated.
        if(mFragments==null)
        {
            mFragments=new ArrayList<>();
            mFragments.add(FirstCastTaskFragment.newInstance());
            mFragments.add(ReCastFragment.newInstance());
        }
        tabs.setBackgroundColor(0xFFFFFFFF);
        CommonNavigator commonNavigator=new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // With the two titles this returns 2; a null list would give no tabs.
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                ScaleTransitionPagerTitleView simplePagerTitleView;
                simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(tabTitles.get(i));
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setNormalColor(Color.parseColor("#a0a4af"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#27313e"));
                simplePagerTitleView.setOnClickListener(TaskListClickListener.create(TaskListFragment.this, i));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // MODE_EXACTLY is paired with the fixed 30dp line width set next.
                indicator.setLineWidth(DpUtils.dp2px(context, 30.0));
                indicator.setColors(Color.parseColor("#f4d59d"));

                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // Index 1 gets weight 1.2 and every other index gets 1.0, so the second title has
                // the larger weight and any index past 1 falls back to 1.0.
                if (index == 0) {
                    return 1.0f;
                } else if (index == 1) {
                    return 1.2f;
                }
                return 1.0f;
            }
        });
        mPresenter.loadFilterConditions();
        tabs.setNavigator(commonNavigator);
        // The limit equals the page count (2). Whichever page is shown, the other stays within the
        // limit and is kept rather than destroyed on a swipe.
        mTaskListVp.setOffscreenPageLimit(mFragments.size());
        // The child fragment manager is used because the pages live inside this fragment.
        mTaskListVp.setAdapter(new TaskListViewPagerAdapter(getChildFragmentManager(),mFragments,tabTitles));
        ViewPagerHelper.bind(tabs,mTaskListVp);
        //筛选弹框回调
        screenDialog.setOnDialogListener(TaskListScreenListener.getInstance());
    }

    /**
     * Static, so it takes the fragment explicitly. It moves the pager to tab i and logs one
     * analytics event for index 0 or 1, and none for any other index.
     */
    static void onTabClick(TaskListFragment fragment, int i, View v) {
        fragment.mTaskListVp.setCurrentItem(i);
        if (i == 0) {
            MobclickAgent.onEvent(fragment.getActivity(), "first_cast_task_tab");
        }
        if (i == 1) {
            MobclickAgent.onEvent(fragment.getActivity(), "recast_cast_task_tab");
        }
    }

    /**
     * Opens the screen-task detail route with budget and circle as int extras; it reads no
     * fragment state.
     */
    static void openFilterDetail(int budget, int circle) {
        ARouter.getInstance().build("/screen_task/detail")
                .withInt("task_screen_detail_budget", budget)
                .withInt("task_screen_detail_circle", circle)
                .navigation();
    }

    @Override
    public void startRefreshing() {

    }

    @Override
    public void stopRefreshing() {

    }

    @Override
    public void showToast(@NonNull String message) {
        // A null message is rejected here before it reaches ToastUtils.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        ToastUtils.show(message);
    }

    /**
     * 全屏模式下, 给 {@code title_bar} 的顶部加上一个 {@code StatusBar} 的高度, 以完整显示内容
     */
    private void adjustStatusBarPadding() {
        // The status bar height is added only from KitKat on; earlier versions keep the layout's
        // own title bar height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            final int statusBarHeight = BarUtils.getStatusBarHeight((getActivity()));
            // Posting to mTitleBar runs the resize later on the main thread, after initData
            // returns, rather than while the view is still being set up.
            mTitleBar.post(TaskListTitleBarRunnable.create(this, statusBarHeight));
        }
    }

    /**
     * Sets the title bar height to 50dp plus the status bar height. For example, if 50dp converts
     * to 150px and the status bar is 72px, the bar becomes 222px tall, leaving 150px for the title
     * below the status bar.
     */
    static void setTitleBarHeight(TaskListFragment fragment, int statusBarHeight) {
        int titleHeight = DpUtils.dp2px(fragment.getActivity(), 50.0);
        ViewGroup.LayoutParams layoutParams = fragment.mTitleBar.getLayoutParams();
        layoutParams.height = titleHeight + statusBarHeight;
        fragment.mTitleBar.setLayoutParams(layoutParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the pager and indicator references so the destroyed fragment no longer holds
        // these views.
        this.mTaskListVp = null;
        this.tabs = null;
    }

    @Override
    public void onRefresh() {

    }

    /**
     * Each TaskListSelectEvent posted on the event bus reloads the filter conditions through the
     * presenter.
     */
    @Subscriber
    public void onTaskListSelect(TaskListSelectEvent taskListSelectEvent)
    {
        mPresenter.loadFilterConditions();
    }
    /**
     * Only task_screen is handled. It logs an analytics event and then shows the filter dialog
     * through the parent fragment manager under the tag TaskList.
     */
    @OnClick({R.id.task_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.task_screen:
                MobclickAgent.onEvent(getActivity(), "tasklist_screen");
                screenDialog.show(getFragmentManager(),"TaskList");
                break;
            default:
                break;
        }
    }

    /**
     * Returns the host activity, which is null while the fragment is not attached.
     */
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
}
