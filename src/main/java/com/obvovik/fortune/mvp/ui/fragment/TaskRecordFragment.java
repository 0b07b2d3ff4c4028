/*
 * Shows a two-page record screen: a ViewPager holding a TaskLogFragment and a BrowseLogFragment,
 * switched by a MagicIndicator tab strip labelled from titles. setupFragmentComponent injects the
 * presenter through a Dagger component, and initView inflates the layout. initData then pads the
 * title for the status bar, builds the child pages once, and wires the navigator, the pager
 * adapter and ViewPagerHelper together. Of the view-contract methods, only showToast and
 * getContext do any work.
 */
package com.obvovik.fortune.mvp.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.obvovik.fortune.R;
import com.obvovik.fortune.app.base.BaseFragment;
import com.obvovik.fortune.di.component.DaggerTaskRecordComponent;
import com.obvovik.fortune.di.provider.TaskRecordModule;
import com.obvovik.fortune.mvp.contract.PlaceholderContract;
import com.obvovik.fortune.mvp.presenter.SimplePresenter;
import com.obvovik.fortune.mvp.ui.adapter.TaskListViewPagerAdapter;
import com.obvovik.fortune.utils.commonutils.BarUtils;
import com.obvovik.fortune.utils.commonutils.ToastUtils;
import com.obvovik.fortune.weight.magiciIndicator.CommonNavigator;
import com.obvovik.fortune.weight.magiciIndicator.DpUtils;
import com.obvovik.fortune.weight.magiciIndicator.LinePagerIndicator;
import com.obvovik.fortune.weight.magiciIndicator.MagicIndicator;
import com.obvovik.fortune.weight.magiciIndicator.ScaleTransitionPagerTitleView;
import com.obvovik.fortune.weight.magiciIndicator.SimplePagerTitleView;
import com.obvovik.fortune.weight.magiciIndicator.ViewPagerHelper;
import com.obvovik.fortune.weight.magiciIndicator.navigator.CommonNavigatorAdapter;
import com.obvovik.fortune.weight.magiciIndicator.navigator.IPagerIndicator;
import com.obvovik.fortune.weight.magiciIndicator.navigator.IPagerTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TaskRecordFragment extends BaseFragment<SimplePresenter> implements PlaceholderContract.PlaceholderView{

    @BindView(R.id.task_record_title)
    TextView mTitle;
    @BindView(R.id.task_list_tabs)
    MagicIndicator tabs;
    @BindView(R.id.task_list_viewPager)
    ViewPager mTaskListVp;
    /**
     * Created the first time initData runs and kept afterwards, so later calls reuse the same
     * child fragments instead of building new ones.
     */
    private List<Fragment> mFragments;

    private final String[] titleArray = new String[]{
            "任务记录","浏览记录"
    };
    /**
     * Tabs and pages are both indexed by position, so these titles must stay in the same order as
     * the fragments added to mFragments.
     */
    List<String> titles = Arrays.asList(titleArray);

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerTaskRecordComponent
                .builder()
                .appComponent(appComponent)
                .taskRecordModule(new TaskRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_task_record, container, false);
    }

    @Override
    public void initData(Bundle bundle) {
        adjustTitlePadding();
        if (mFragments == null){
            mFragments = new ArrayList<>();
            mFragments.add(TaskLogFragment.newInstance());
            mFragments.add(BrowseLogFragment.newInstance());
        }
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // As written, titles holds two entries, so this returns 2: one tab per page.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titles.get(position));
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setNormalColor(Color.parseColor("#818b8f"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#27313e"));
                // position is final so the click handler can capture it, and tapping the tab
                // switches the ViewPager to that page.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mTaskListVp.setCurrentItem(position);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // The indicator line width is fixed at 30dp, converted to pixels for this
                // context's screen density.
                indicator.setLineWidth(DpUtils.dp2px(context, 30));
                indicator.setColors(Color.parseColor("#f4d59d"));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // Index 1 returns 1.2f and every other index returns 1, so the second tab is
                // weighted 1.2 against the first tab's 1.
                if (index == 0){
                    return 1;
                }else if (index == 1 ){
                    return 1.2f;
                }else {
                    return 1;
                }
            }
        });
        tabs.setNavigator(commonNavigator);
        // A limit equal to the page count, here 2, keeps both child fragments alive on either side
        // of the current page, so switching tabs does not recreate them.
        mTaskListVp.setOffscreenPageLimit(mFragments.size());
        // The child fragment manager ties the pages' lifecycle to this fragment instead of to the
        // activity.
        mTaskListVp.setAdapter(new TaskListViewPagerAdapter(getChildFragmentManager(),mFragments,titles));
        ViewPagerHelper.bind(tabs,mTaskListVp);
    }

    private void adjustTitlePadding() {
        // The status-bar height is added only on KitKat and later; on earlier versions mTitle
        // keeps the height from its layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            final int height = BarUtils.getStatusBarHeight(getActivity());
            // Posting to mTitle's queue means the height change runs later on the UI thread, not
            // during initData, using the height measured at this point.
            mTitle.post(TaskRecordTitleRunnable.create(this, height));
        }
    }

    /**
     * Static, so it can be called with the fragment passed in. Example: at density 3.0 with a 72px
     * status bar, 50dp gives 150px, and the title becomes 150 + 72 = 222px.
     */
    static void setTitleHeight(TaskRecordFragment fragment, int height) {
        // Title bar is 50dp tall plus the status bar height
        int titleHeight = DpUtils.dp2px(fragment.getActivity(), 50.0);
        ViewGroup.LayoutParams layoutParams = fragment.mTitle.getLayoutParams();
        // This replaces whatever height the layout gave mTitle; the new params only take effect
        // through the setLayoutParams call that follows.
        layoutParams.height = titleHeight + height;
        fragment.mTitle.setLayoutParams(layoutParams);
    }


    /**
     * The refresh and layout-state callbacks from the contract are left empty, so this screen
     * shows no loading, error or empty state of its own.
     */
    @Override
    public void startRefreshing() {

    }

    @Override
    public void stopRefreshing() {

    }

    @Override
    public void showToast(@NonNull String message) {
        // A null message is rejected here, before ToastUtils is called.
        Preconditions.checkNotNull(message);
        ToastUtils.show(message);
    }

    @Override
    public Context getContext() {
        // Returns the hosting activity, which is null while the fragment is not attached.
        return getActivity();
    }

    @Override
    public void showErrorLayout(String msg) {

    }

    @Override
    public void showEmptyLayout(String msg) {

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
