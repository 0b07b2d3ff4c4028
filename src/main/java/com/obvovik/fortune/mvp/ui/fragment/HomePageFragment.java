/*
 * Renders the home tab: a swipe-to-refresh list whose adapter and data come from
 * HomePagePresenter, a title bar that fades in as the list scrolls, a message bell with an unread
 * dot, and pop-ups built from the home data's alert list. The presenter drives the screen through
 * the HomePageView callbacks. It hands over the adapter, switches between the loading, error,
 * empty and content layouts, and delivers the header and the page bean. Data is requested at
 * setup, on pull-to-refresh, on resume, on error retry, and on login, logout and
 * home-page-selection events. The message read state and the last pop-up time are kept in
 * SharedPrefUtils between calls.
 */
package com.obvovik.fortune.mvp.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.DefaultAdapter;
import com.taobao.accs.ACCSManager;
import com.umeng.analytics.MobclickAgent;
import com.obvovik.fortune.R;
import com.obvovik.fortune.app.base.BaseFragment;
import com.obvovik.fortune.event.HomePageEvent;
import com.obvovik.fortune.event.LoginSuccessEvent;
import com.obvovik.fortune.event.LogoutEvent;
import com.obvovik.fortune.di.component.DaggerHomePageComponent;
import com.obvovik.fortune.di.provider.HomePageModule;
import com.obvovik.fortune.mvp.contract.HomePageContract;
import com.obvovik.fortune.mvp.model.bean.HeaderBean;
import com.obvovik.fortune.mvp.model.bean.HomePageBean;
import com.obvovik.fortune.mvp.presenter.HomePagePresenter;
import com.obvovik.fortune.mvp.ui.dialog.MessageDialog;
import com.obvovik.fortune.mvp.ui.dialog.addialog.AdDialog;
import com.obvovik.fortune.mvp.ui.dialog.addialog.bean.AdInfo;
import com.obvovik.fortune.mvp.ui.listener.MyLinearLayoutManager;
import com.obvovik.fortune.utils.commonutils.AppContext;
import com.obvovik.fortune.utils.commonutils.BarUtils;
import com.obvovik.fortune.utils.commonutils.DateUtils;
import com.obvovik.fortune.utils.commonutils.SharedPrefUtils;
import com.obvovik.fortune.utils.commonutils.ToastUtils;
import com.obvovik.fortune.utils.commonutils.UserSessionUtils;
import com.obvovik.fortune.weight.loadingview.LoadingView;
import com.obvovik.fortune.weight.magiciIndicator.DpUtils;
import com.obvovik.fortune.weight.uptopview.AutoScrollBackLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Serves as both the presenter's view and the swipe layout's refresh listener. Each request goes
 * through requestHomeData with one of two flag pairs: (false, true) for the first load and for
 * error retry, and (true, false) for refresh, resume and the event handlers.
 */
public class HomePageFragment extends BaseFragment<HomePagePresenter> implements SwipeRefreshLayout.OnRefreshListener, HomePageContract.HomePageView {
  /**
   * HomePageFragment_ViewBinding fills the fields below from fragment_home_page and sets them back
   * to null in unbind, so they are only usable while the view exists.
   */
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
  @BindView(R.id.home_page_title)
  ImageView mHomePageTitle;
  @BindView(R.id.message_img)
  ImageView mMessageImg;
  @BindView(R.id.text_point)
  TextView mTextPoint;
  @BindView(R.id.home_page_title_bar)
  RelativeLayout mHomePageTitleBar;
  /**
   * Created in initData and handed to the RecyclerView through configRecyclerView; cleared in
   * onDestroy.
   */
  private MyLinearLayoutManager layoutManager;

  /**
   * Latest header from the presenter. It is null until showHeader first runs, and the bell's click
   * checks for that.
   */
  private HeaderBean header;

  /**
   * Latest page data; showAlerts reads its alert list again at the same index it is walking.
   */
  private HomePageBean homePageBean;

  /**
   * Set by the first showAdDialog and never cleared in this class, so later calls show nothing for
   * as long as this fragment instance lives.
   */
  AdDialog adDialog;

  /**
   * Whole vertical scroll offset of the list in pixels, rewritten on each scroll and used to fade
   * the title bar.
   */
  private int scrollOffset = 0;

  @Override
  public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
    // Builds the Dagger component with a module that wraps this fragment as the view, then injects
    // this fragment.
    DaggerHomePageComponent.builder()
            .initialize(appComponent)
            .setModule(new HomePageModule(this))
            .build()
            .inject(this);
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment framework adds the returned view to the container
    // itself.
    return inflater.inflate(R.layout.fragment_home_page, container, false);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    setupStatusBar();
    // The title is made visible but fully transparent, and the scroll listener raises its alpha as
    // the list moves.
    mHomePageTitle.setVisibility(View.VISIBLE);
    mHomePageTitle.setAlpha(0);
    // The layout manager must exist before setupRefresh runs, since setupRefresh passes it to
    // configRecyclerView.
    layoutManager = new MyLinearLayoutManager(getActivity());
    setupRefresh();
    mScrollBackLayout.attachScrollBack();
    // The adapter is set up before the first request, which uses the (false, true) pair that error
    // retry also uses.
    mPresenter.initAdapter();
    mPresenter.requestHomeData(false, true);
    setupScrollListener();
  }

  /**
   * Shows the red dot when the stored message id differs from the header id or the message has not
   * been marked read. Throws if the id is not a decimal integer. The list header's bell uses it too.
   */
  public static void updateMessagePoint(TextView point, HeaderBean header) {
    // openMessage writes both keys. With nothing stored, the id is 0 and the read flag is false,
    // so the dot shows.
    int messageId = SharedPrefUtils.getInstance(ACCSManager.mContext).getInt("message_id", 0);
    boolean isRead = SharedPrefUtils.getInstance(ACCSManager.mContext).getBoolean("message_is_read", false);
    // When the id is null, the dot keeps whatever visibility it already had.
    if (header.getId() !=null) {
      // Example: stored id 12 with read true and header id "12" hides the dot; header id "13", or
      // read false, shows it.
      if (messageId != Integer.parseInt(header.getId()) || !isRead) {
        point.setVisibility(View.VISIBLE);
      } else {
        point.setVisibility(View.GONE);
      }
    }
  }

  /**
   * A tap on a bell (the title bar's or the list header's): hides its dot, stores the header's
   * message id as read, so updateMessagePoint hides the dot until a different id arrives, and opens
   * MessageDialog on the message URL.
   */
  public static void openMessage(FragmentManager fragmentManager, HeaderBean header, TextView point) {
    // The dot is hidden at once rather than waiting for the next updateMessagePoint.
    point.setVisibility(View.GONE);
    if (header.getId()!=null) {
      SharedPrefUtils.getInstance(ACCSManager.mContext).put("message_id", Integer.parseInt(header.getId()));
    }
    // The read flag is stored even when the header has no id, which leaves the previously stored
    // id in place.
    SharedPrefUtils.getInstance(ACCSManager.mContext).put("message_is_read", true);
    MessageDialog messageDialog = new MessageDialog();
    Bundle bundle = new Bundle();
    // Without a URL the dialog gets an empty bundle.
    if (header.getMsg_url() != null) {
      bundle.putString("message_url", header.getMsg_url());
    }
    messageDialog.setArguments(bundle);
    messageDialog.show(fragmentManager, "message");
  }


  private void setupScrollListener() {
    mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        com.orhanobut.logger.Logger.d("onScrolled====dy======" + scrollOffset);
        //获取RecyclerView滑动距离
        scrollOffset = mRecyclerView.computeVerticalScrollOffset();
        com.orhanobut.logger.Logger.d("onScrolled====overallXScroll===" + scrollOffset);
        // At or above the top, both the bar and the title are fully transparent.
        if (scrollOffset <= 0) {
          mHomePageTitleBar.setBackgroundColor(Color.argb(0, 57, 65, 85));
          mHomePageTitle.setAlpha(0);
        } else if (scrollOffset > 0 && scrollOffset <= 300) {
          float alpha = (float) scrollOffset / 300;
          mHomePageTitleBar.setBackgroundColor(Color.argb((int) (255 * alpha), 57, 65, 85));
          mHomePageTitle.setAlpha(alpha);
        } else {
          mHomePageTitleBar.setBackgroundColor(Color.argb(255, 57, 65, 85));
          mHomePageTitle.setAlpha(1f);
        }
      }
    });
  }

  @Override
  protected void onFragmentFirstVisible() {
  }

  private void setupRefresh() {
    mSwipeRefreshLayout.setOnRefreshListener(this);
    // Passes the layoutManager built in initData to configRecyclerView together with the list.
    com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
  }


  @Override
  public void startRefreshing() {
    // The value 1 is only a trigger. observeOn moves the subscriber onto the main thread, so the
    // spinner can be started even when the caller is on another thread.
    Observable.just(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HomePageRefreshingConsumer.create(this));
  }

  /**
   * The Integer argument is ignored; this only turns the spinner on.
   */
  static void showRefreshing(HomePageFragment fragment, Integer integer) {
    fragment.mSwipeRefreshLayout.setRefreshing(true);
  }

  @Override
  public void stopRefreshing() {
    // Unlike startRefreshing, this runs on the calling thread.
    mSwipeRefreshLayout.setRefreshing(false);
  }

  @Override
  public void showToast(@NonNull String message) {
    // A null message throws here before it reaches ToastUtils.
    com.jess.arms.utils.Preconditions.checkNotNull(message);
    ToastUtils.show(message);
  }

  @Override
  public void setAdapter(DefaultAdapter adapter) {
    mRecyclerView.setAdapter(adapter);
  }

  @Override
  public FragmentManager provideFragmentManager() {
    // Returns the activity's manager, not this fragment's child manager, so dialogs opened through
    // it belong to the activity.
    return getActivity().getSupportFragmentManager();
  }

  @Override
  public void showHeader(HeaderBean header) {
    // Kept for the bell's tap. Clicking the message icon before the first header arrives
    // dereferences null.
    this.header = header;
    updateMessagePoint(mTextPoint, header);
  }

  @Override
  public void showHomePage(HomePageBean homePageBean) {
    this.homePageBean = homePageBean;
    // Pop-ups are considered only when the page has a non-empty alert list.
    if (this.homePageBean != null && this.homePageBean.getAlert_list() != null && this.homePageBean.getAlert_list().size() > 0) {
      showAlerts(this.homePageBean.getAlert_list());
    }
  }

  @Override
  public void showErrorLayout(String text) {
    // Each of showErrorLayout, showEmptyLayout and showContent leaves exactly one of the error,
    // empty and list views visible and hides the loading layout.
    mErrorLayout.setVisibility(View.VISIBLE);
    mErrorText.setText(text);
    mSwipeRefreshLayout.setVisibility(View.GONE);
    mLoadingLayout.setVisibility(View.GONE);
    mEmptyLayout.setVisibility(View.GONE);
  }

  @Override
  public void showEmptyLayout(String text) {
    mEmptyText.setText(text);
    mEmptyLayout.setVisibility(View.VISIBLE);
    mErrorLayout.setVisibility(View.GONE);
    mSwipeRefreshLayout.setVisibility(View.GONE);
    mLoadingLayout.setVisibility(View.GONE);
  }

  @Override
  public void showContent() {
    mLoadingLayout.setVisibility(View.GONE);
    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
    mErrorLayout.setVisibility(View.GONE);
    mEmptyLayout.setVisibility(View.GONE);
  }

  @Override
  public Context getContext() {
    return getActivity();
  }

  @Override
  public void showLoadingLayout() {
    // Only shows the loading layout; the other layouts keep their visibility until one of the show
    // methods above runs.
    mLoadingLayout.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideLoadingLayout() {
    mLoadingLayout.setVisibility(View.GONE);
  }

  @Override
  public void onRefresh() {
    // Pull-to-refresh uses the (true, false) pair, the same one used by resume and the event
    // handlers.
    mPresenter.requestHomeData(true, false);
  }

  @Override
  public void onDestroy() {
    // Releases the list's view holders while mRecyclerView is still bound, before the layout
    // manager reference is dropped.
    DefaultAdapter.releaseAllHolder(mRecyclerView);
    layoutManager = null;
    super.onDestroy();
  }

  @OnClick({R.id.error_reload, R.id.load_error_layout, R.id.message_img, R.id.customer_service})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.error_reload:
      case R.id.load_error_layout:
        // Retry hides the error and repeats the first-load request.
        mErrorLayout.setVisibility(View.GONE);
        mPresenter.requestHomeData(false, true);
        break;
      case R.id.message_img:
        MobclickAgent.onEvent(getActivity(), "home_page_message");
        // Before the first header arrives there is no message to open.
        if (header != null) {
          openMessage(getActivity().getSupportFragmentManager(), header, mTextPoint);
        }
        break;
      case R.id.customer_service:
        // The Chinese text names the current page, the App home page, for openCustomerService.
        UserSessionUtils.openCustomerService(getContext(), "当前用户浏览页:App首页");
        MobclickAgent.onEvent(getActivity(), "home_page_service");
        break;
    }
  }


  @Override
  public void onResume() {
    super.onResume();
    // Reloads on every resume, including the first resume after initData has already requested
    // data.
    mPresenter.requestHomeData(true, false);
  }

  /**
   * Login, logout and home-page selection each trigger the same reload as a pull-to-refresh.
   */
  @Subscriber
  private void onLoginSuccesss(LoginSuccessEvent myEvent) {
    mPresenter.requestHomeData(true,false);
  }

  @Subscriber
  private void onLogoutSuccess(LogoutEvent myEvent){
    mPresenter.requestHomeData(true,false);
  }

  @Subscriber
  private void onHomePageSelect(HomePageEvent homePageEvent) {
    mPresenter.requestHomeData(true, false);
  }

  @Override
  public void onPause() {
    super.onPause();
    // The bound view may be null here, so the spinner is stopped only when it exists.
    if (mSwipeRefreshLayout != null) {
      mSwipeRefreshLayout.setRefreshing(false);
    }
  }


  private void setupStatusBar() {
    // The status bar height is added only from KitKat (API 19) on; earlier versions keep the
    // layout's own height.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      int statusBarHeight = BarUtils.getStatusBarHeight(getActivity());
      // Title bar grows by the status bar height on top of its 50dp
      mHomePageTitleBar.post(HomePageTitleBarRunnable.create(this, statusBarHeight));
    }
  }

  static void setTitleBarHeight(HomePageFragment fragment, int statusBarHeight) {
    // Example: at 3x density, 50dp is 150 px, so with a 72 px status bar the title bar becomes 222
    // px tall.
    int titleHeight = DpUtils.dp2px(fragment.getActivity(), 50.0);
    ViewGroup.LayoutParams layoutParams = fragment.mHomePageTitleBar.getLayoutParams();
    layoutParams.height = titleHeight + statusBarHeight;
    fragment.mHomePageTitleBar.setLayoutParams(layoutParams);
  }


  private void showAlerts(List<HomePageBean.AlertListEntity> alertList) {
    List<AdInfo> adInfoList = new ArrayList<>();
    List<AdInfo> discountInfo = new ArrayList<>();
    for (int i = 0; i < alertList.size(); i++) {
      String alert_type = alertList.get(i).getAlert_type();
      // Type "0" alerts feed the new-day pop-up and type "1" alerts feed the six-hourly one; other
      // types are dropped.
      if ("0".equals(alert_type)) {
        adInfoList.add(buildAdInfo(alertList, i));
      } else if ("1".equals(alert_type)) {
        AdInfo adInfo = buildAdInfo(alertList, i);
        // The image URL is set again from homePageBean's list at the same index. That is the same
        // list passed in, so the URL is copied even when it is empty.
        adInfo.setImg_url(homePageBean.getAlert_list().get(i).getImg_url());
        discountInfo.add(adInfo);
      }
    }
    // A new day takes priority, and then only type "0" shows, without recording the show time. On
    // other days type "1" shows once six hours have passed, stamping the time first. For example,
    // if it was last shown at 08:00, nothing shows at 13:00, and it shows again after 14:00.
    if (isNewDay()) {
      if (!(adInfoList.isEmpty()) && adInfoList.size() != 0)

      {
        showAdDialog(adInfoList);
      }
    } else {
      if (isDialogDue()) {
        if (!(discountInfo.isEmpty()) && discountInfo.size() != 0) {
          // Because the time is stamped before showing, the six-hour wait starts even when
          // showAdDialog does nothing because adDialog already exists.
          SharedPrefUtils.getInstance(AppContext.getContext()).put("home_page_dialog_show_time", System.currentTimeMillis());
          showAdDialog(discountInfo);
        }
      }
    }

  }

  // True once six hours have passed since the dialog was last shown
  public boolean isDialogDue() {
    Long startLaunchTime = System.currentTimeMillis();
    Long ADShowTime = SharedPrefUtils.getInstance(AppContext.getContext()).getLong("home_page_dialog_show_time", (long) 0);
    // 6*60*60*1000 = 21,600,000 ms. With no stored time the default is 0, so the first check is
    // always due.
    if (startLaunchTime - ADShowTime > 6 * 60 * 60 * 1000) {
      return true;
    }
    return false;
  }

  private boolean isNewDay() {
    // A new day means the launch time's date, formatted as yyyy-MM-dd, differs from the stored
    // exit date string.
    String EXIT_DAY_STRING = SharedPrefUtils.getInstance(AppContext.getContext()).getString("app_date_exit_time", "2017-11-21");
    Long enterTime = SharedPrefUtils.getInstance(AppContext.getContext()).getLong("app_launch_time");
    String enterDay = DateUtils.formatDate(enterTime, "yyyy-MM-dd");
    return !enterDay.equals(EXIT_DAY_STRING);
  }

  private AdInfo buildAdInfo(List<HomePageBean.AlertListEntity> alertList, int i) {
    // Only non-empty fields are copied, so AdInfo keeps its defaults for missing ones; jump_extra
    // may be null and is then skipped.
    AdInfo adInfo = new AdInfo();
    if (!TextUtils.isEmpty(alertList.get(i).getImg_url())) {
      adInfo.setImg_url(alertList.get(i).getImg_url());
    }
    if (!TextUtils.isEmpty(alertList.get(i).getIs_login())) {
      adInfo.setIs_login(alertList.get(i).getIs_login());
    }
    if (!TextUtils.isEmpty(alertList.get(i).getJump_type())) {
      adInfo.setJump_type(alertList.get(i).getJump_type());
    }
    if (alertList.get(i).getJump_extra() != null) {
      if (!TextUtils.isEmpty(alertList.get(i).getJump_extra().getGaoe_id())) {
        adInfo.setGaoe_id(alertList.get(i).getJump_extra().getGaoe_id());
      }
      if (!TextUtils.isEmpty(alertList.get(i).getJump_extra().getTask_type())) {
        adInfo.setTask_type(alertList.get(i).getJump_extra().getTask_type());
      }
      if (!TextUtils.isEmpty(alertList.get(i).getJump_extra().getUrl())) {
        adInfo.setUrl(alertList.get(i).getJump_extra().getUrl());
      }
    }
    return adInfo;
  }

  /**
   * Builds, configures and shows the dialog. Ignored when a dialog already exists or the list is
   * null.
   */
  private void showAdDialog(List<AdInfo> list) {
    if (adDialog == null && list != null) {
      adDialog = new AdDialog(getActivity(), list);
      adDialog.setOnAdClickListener(HomePageAdClickListener.create(this))
              .setMaskColor(Color.parseColor("#70000000"))
              .setCornerRadius(100)
              .setDimAmount(0.5f)
              .setCancelable(true)
              .setGravity(-11)
              .show();
    }
  }

  static void onAdClick(HomePageFragment fragment, View view, AdInfo info) {
    // The dialog is dismissed first, whatever the jump type.
    fragment.adDialog.dismissDialog();
    // Jump type "0" opens a task detail, "1" opens a web page
    if (!TextUtils.isEmpty(info.getJump_type())) {
      if ("0".equals(info.getJump_type())) {
        // Both the id and the task type are needed, and the id must be a decimal integer or
        // parseInt throws. A task type of "inve" gives detail type 1; any other value gives 0.
        if (!TextUtils.isEmpty(info.getGaoe_id()) && !TextUtils.isEmpty(info.getTask_type())) {
          int gaoeId = Integer.parseInt(info.getGaoe_id());
          int taskDetailType = !"inve".equals(info.getTask_type()) ? 0 : 1;
          ARouter.getInstance().build("/task/detail").withInt("task_detail_type", taskDetailType)
                  .withInt("task_detail_gaoe_id", gaoeId).navigation();
        }
      } else if ("1".equals(info.getJump_type())) {
        String isLogin = "";
        if (!TextUtils.isEmpty(info.getIs_login())) {
          isLogin = info.getIs_login();
        }
        if (!TextUtils.isEmpty(info.getUrl())) {
          // Only an is_login of "0" passes false; a missing or different value passes true. Both
          // branches use request code 9001.
          if ("0".equals(isLogin)) {
            UserSessionUtils.openWebPageWithFlag(fragment.getActivity(), info.getUrl(), 9001, false);
          } else {
            UserSessionUtils.openWebPageWithFlag(fragment.getActivity(), info.getUrl(), 9001, true);
          }
        }
      }
    }
  }

}
