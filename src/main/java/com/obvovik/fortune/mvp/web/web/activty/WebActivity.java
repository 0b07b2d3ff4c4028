/*
 * Shows a general-purpose H5 page in a QMWebView reachable at the "/h5/web" route. initData picks
 * the URL, web type and H5Params from a one-shot notification URL in shared preferences, otherwise
 * from the launching intent, and from saved state only when there is no intent. initWebView then
 * configures the WebView, installs chrome and view clients that call back into this activity
 * through its listener interfaces, and loads the URL. Progress callbacks swap the loading layout
 * for the page, error callbacks show the error layout, and the back key and back arrow walk
 * WebView history before finishing.
 */
package com.obvovik.fortune.mvp.web.web.activty;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obvovik.fortune.R;
import com.obvovik.fortune.mvp.ui.web.BaseWebActivity;
import com.obvovik.fortune.mvp.web.web.client.BaseWebChromeClient;
import com.obvovik.fortune.mvp.web.web.client.BaseWebViewClient;
import com.obvovik.fortune.mvp.web.web.jsbridge.WebCallbackHandler;
import com.obvovik.fortune.mvp.web.web.listener.FileChooserListener;
import com.obvovik.fortune.mvp.web.web.listener.TitleListener;
import com.obvovik.fortune.mvp.web.web.listener.ProgressChangeListener;
import com.obvovik.fortune.mvp.web.web.listener.DownloadListenerAdapter;
import com.obvovik.fortune.mvp.web.web.listener.PageCommitListener;
import com.obvovik.fortune.mvp.web.web.listener.PageEventListener;
import com.obvovik.fortune.mvp.web.web.listener.UrlOverrideListener;
import com.obvovik.fortune.mvp.web.web.listener.ActivityProvider;
import com.obvovik.fortune.mvp.web.web.listener.LoadErrorListener;
import com.obvovik.fortune.mvp.web.web.helper.H5Params;
import com.obvovik.fortune.mvp.web.web.helper.NavigationHelper;
import com.obvovik.fortune.mvp.web.web.helper.WebConfig;
import com.obvovik.fortune.mvp.web.web.helper.WebConfigurator;
import com.obvovik.fortune.mvp.web.web.helper.WebHistory;
import com.obvovik.fortune.mvp.web.web.view.QMWebView;
import com.obvovik.fortune.utils.WebFileChooser;
import com.obvovik.fortune.utils.WebAnalytics;
import com.obvovik.fortune.utils.commonutils.BarUtils;
import com.obvovik.fortune.utils.commonutils.SharedPrefUtils;
import com.obvovik.fortune.weight.loadingview.LoadingView;
import com.obvovik.fortune.weight.magiciIndicator.DpUtils;

import java.io.File;

/**
 * 通用的Web
 */
@Route(path = "/h5/web")
public class WebActivity extends BaseWebActivity implements PageEventListener, LoadErrorListener, ActivityProvider, PageCommitListener, ProgressChangeListener, TitleListener, UrlOverrideListener, FileChooserListener {

    @BindView(R.id.actionbar_left)
    ImageView actionbar_left;//返回箭头始终显示
    @BindView(R.id.actionbar_left_second)
    ImageView actionbar_left_second;//退出H5
    @BindView(R.id.actionbar_title)
    TextView titleView;//标题
    @BindView(R.id.actionbar_right)
    ImageView actionbar_right;//重新加载

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.web_actionbar)
    RelativeLayout mWebActionbar;
    @BindView(R.id.webview)
    QMWebView mWebView;//WebView控件
    @BindView(R.id.webLayout)
    FrameLayout mLayContent;
    @BindView(R.id.loading_layout)
    LinearLayout mLoadingLayout;//加载布局
    @BindView(R.id.loading_text)
    TextView mLoadingText;//加载提示
    @BindView(R.id.rl_bottom_tab)
    RelativeLayout mBottomTab;//H5 底部操作按钮

    @BindView(R.id.loading_img)
    LoadingView mLoadingImg;//加载动画图标
    @BindView(R.id.error_img)
    ImageView mErrorImg;//加载出错图标
    @BindView(R.id.error_text)
    TextView mErrorText;//加载出错提示
    @BindView(R.id.error_reload)
    TextView mErrorReload;//重新加载

    @BindView(R.id.load_error_layout)
    LinearLayout mLoadErrorLayout;//加载失败布局
    @BindView(R.id.rl_web)
    RelativeLayout mRlWeb;//所有布局


    /**
     * Comes from the notification, an intent extra, saved state or params.getUrl(); initWebView
     * finishes the activity when both this and params are null.
     */
    private String url;//加载URL
    /**
     * 9002 shows the bottom tab, 9003 hides the tab plus the exit and reload buttons, and any
     * other value (including 0 when no extra was given) hides only the tab.
     */
    private int webType;//web加载类型
    private H5Params params;//结果参数
    /**
     * Kept so goBack can build history from it; the chrome client is kept so activity results can
     * be forwarded to it.
     */
    private BaseWebViewClient webViewClient;
    private BaseWebChromeClient webChromeClient;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys match the ones initData reads back when it has no intent to use.
        if (null != outState) {
            outState.putString("url", url);
            outState.putSerializable("params", params);
            outState.putSerializable("web_type", webType);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes WebView timers and rendering together with the activity.
        mWebView.resumeTimers();
        if (mWebView != null) {
            mWebView.onResume();//移动端调用onResume() 和 onPause() 方法会暂停和恢复渲染
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // pauseTimers is process-wide, so JavaScript timers in every WebView stop while this
        // activity is paused.
        mWebView.pauseTimers();
        if (isFinishing()) {

        }
        if (mWebView != null) {
            mWebView.onPause();//页面不可见的时候停止渲染
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onDestroy() {
        if (mWebView != null) {
            // The page is blanked and history cleared, then the view is detached from its parent
            // before destroy(), the order WebView expects.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            // Nulling the field makes the null-guarded calls elsewhere skip the destroyed view.
            mWebView = null;
        }
        super.onDestroy();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null until initWebView has run; results arriving before then are not forwarded.
        if (webChromeClient != null) {
            webChromeClient.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = true;
        // A back key DOWN is always consumed, even when goBack ends up finishing the activity; all
        // other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            goBack();
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }


    /**
     * 返回
     */
    final void goBack() {
        // NavigationHelper derives the step count from the WebView and the view client; zero means
        // there is nowhere to go back to, so the activity closes, otherwise the count is passed
        // unchanged to goBackOrForward.
        WebHistory history = NavigationHelper.buildHistory(mWebView, webViewClient);
        if (history.getBackSteps() == 0) {
            finish();
        } else {
            mWebView.goBackOrForward(history.getBackSteps());

        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The first report at 30% or more hides the loading layout and reveals the page; it fires
        // again only after something makes the loading layout visible again, such as a reload from
        // the error layout.
        if (mLoadingLayout != null && mLoadingLayout.getVisibility() == View.VISIBLE && newProgress >= 30) {
            mLoadingLayout.setVisibility(View.GONE);
            mWebView.setVisibility(View.VISIBLE);
        }
        // The bar is hidden at 100 and at 0 or 1, so it disappears when loading ends and never
        // shows a near-empty value; for example 45 shows the bar at 45, then 100 hides it.
        if (newProgress == 100 || newProgress <= 1) {
            if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
                progressBar.setVisibility(View.GONE);
            }
        } else {
            if (progressBar != null && progressBar.getVisibility() == View.GONE) {
                progressBar.setVisibility(View.VISIBLE);
            }
            if (progressBar != null) {
                progressBar.setProgress(newProgress);
            }
        }
    }

    /**
     * 加载错误
     */
    protected void showLoadError() {
        // Shared by both error callbacks; the WebView's own visibility is left as it is.
        mLoadingLayout.setVisibility(View.GONE);
        mErrorText.setText("加载出错了哦,请重新加载~");
        mLoadErrorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returns false for every URL, so this listener never claims a navigation.
        return false;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // Null or empty titles are skipped so the previous title stays; onPageFinished sets the
        // title again from the view.
        if (titleView != null && title != null && !TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }


    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

    }

    @Override
    public void onPageFinished(WebView view, String url) {
        String mTitle = view.getTitle();
        if (!TextUtils.isEmpty(mTitle)) {
            titleView.setText(mTitle);
        }
    }

    @Override
    public Activity getActivity() {
        // Supplies this activity to the components that take an ActivityProvider, such as the view
        // client.
        return this;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }

    /**
     * 设置透明状态栏并返回布局
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        // On API 19 and above the content is drawn under a translucent status bar, which is why
        // applyStatusBarOffset makes the action bar taller.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {//4.4 以上 透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        return R.layout.activity_myweb_;
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Posted to the action bar, so the height change happens after the layout pass rather than
        // immediately.
        applyStatusBarOffset();
        //1.接收通知点击,处理跳转应用的页面
        String notify_web_url = SharedPrefUtils.getInstance(this).getString("notify_web_url", null);
        // The stored notification URL is removed right after reading, so it is used once and later
        // launches fall back to the intent.
        SharedPrefUtils.getInstance(this).remove("notify_web_url");
        com.orhanobut.logger.Logger.d("MyMessageReceiver====" + notify_web_url);
        if (notify_web_url != null) {//通知栏notifywebview
            url = notify_web_url;
            // Notification pages always use type 9001.
            webType = 9001;
        } else {
            //2.传递数据或其他页面带参方式传递过来的数据
            Intent intent = getIntent();
            if (intent != null) {
                if (intent.hasExtra("url")) {
                    url = intent.getStringExtra("url");
                }
                if (intent.hasExtra("web_type")) {
                    // webType changes only when the extra is present; otherwise it keeps its
                    // current value.
                    webType = intent.getIntExtra("web_type", 9001);
                }
                // Read even when url was supplied; it may be null, and url takes precedence over
                // params.getUrl().
                params = (H5Params) intent.getSerializableExtra("params");
                // With a non-null "stepBundle", tapping the bottom tab opens "/graphic/details"
                // with that bundle under "webBundle".
                if (intent.hasExtra("stepBundle")) {
                    final Bundle bundleExtra = intent.getBundleExtra("stepBundle");
                    if (bundleExtra != null) {
                        mBottomTab.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ARouter.getInstance().build("/graphic/details").withBundle("webBundle", bundleExtra).navigation();
                            }
                        });
                    }
                }
            } else if (savedInstanceState != null && savedInstanceState.containsKey("url")) {
                url = savedInstanceState.getString("url", null);
                webType = savedInstanceState.getInt("web_type", 9001);
                params = (H5Params) savedInstanceState.getSerializable("params");
            }
        }
        initWebView();
    }

    private void initWebView() {
        // Without a URL or params there is nothing to load, so the activity closes.
        if (url == null && params == null) {
            finish();
        } else {
            if (url == null) {
                url = params.getUrl();
            }
            //根据不同的WEB类型 加载些特殊的事件
            if (webType == 9002) {
                mBottomTab.setVisibility(View.VISIBLE);
            } else if (webType == 9003) {
                mBottomTab.setVisibility(View.GONE);
                actionbar_left_second.setVisibility(View.GONE);//隐藏退出按钮
                actionbar_right.setVisibility(View.GONE);//重新加载按钮
            } else {
                mBottomTab.setVisibility(View.GONE);
            }

            // Back arrow walks WebView history, the second left button closes the page outright,
            // and the right button reloads the current page.
            actionbar_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goBack();
                }
            });

            actionbar_left_second.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            actionbar_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mWebView.reload();
                }
            });

            // Geolocation and app cache data go into separate folders under the app cache
            // directory, and WebCallbackHandler is registered as the JavaScript interface.
            WebConfig config = new WebConfig();
            config.setDownloadListener(new DownloadListenerAdapter(this));
            config.setGeolocationDatabasePath(new File(getCacheDir(), "QM_GEO_CACHE").getPath());
            config.setAppCachePath(new File(getCacheDir(), "QM_APP_CACHE").getPath());
            config.setJsInterface(new WebCallbackHandler(this));
            WebConfigurator.configureWebView(mWebView, config);

            // The chrome client reports progress, titles and file chooser events back to this
            // activity.
            webChromeClient = new BaseWebChromeClient(new WebFileChooser(this), this);
            webChromeClient.setProgressListener(this);
            webChromeClient.setTitleListener(this);
            webChromeClient.setFileChooserListener(this);
            mWebView.setWebChromeClient(webChromeClient);

            // The view client reports page events, load errors, URL overrides and page commits
            // back to this activity.
            webViewClient = new BaseWebViewClient(this);
            webViewClient.setPageListener(this);
            webViewClient.setErrorListener(this);
            webViewClient.setUrlOverrideListener(this);
            webViewClient.setPageCommitListener(this);
            mWebView.setWebViewClient(webViewClient);
            // Called before loadUrl, so whatever it sets up for this URL is in place for the first
            // request.
            WebAnalytics.syncCookie(url, this);
            mWebView.loadUrl(url);
            // Stays visible until onProgressChanged reaches 30% or an error replaces it with the
            // error layout.
            mLoadingLayout.setVisibility(View.VISIBLE);//显示进度布局
        }
    }

    private void applyStatusBarOffset() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            //返回的是像素，
            final int statuBarHeight = BarUtils.getStatusBarHeight(this);
            // Runs after layout so getLayoutParams is set; for example, if 50dp converts to 150px
            // and the status bar is 72px, the bar becomes 222px tall.
            mWebActionbar.post(new Runnable() {
                @Override
                public void run() {
                    //自定义布局
                    int defaultActionbarHeight = DpUtils.dp2px(WebActivity.this, 50.0);
                    ViewGroup.LayoutParams params = mWebActionbar.getLayoutParams();
                    params.height = defaultActionbarHeight + statuBarHeight;
                    mWebActionbar.setLayoutParams(params);
                }
            });
        }
    }

    /***
     * 通过判断通知栏等数据传递，加载不同的URL连接数据
     */
    @Override
    protected void onNewIntent(Intent intent) {
        // Only a stored notification URL changes the page; otherwise the new intent is handed to
        // super and the current page stays.
        String notify_web_url = SharedPrefUtils.getInstance(this).getString("notify_web_url", null);
        SharedPrefUtils.getInstance(this).remove("notify_web_url");
        com.orhanobut.logger.Logger.d("MyMessageReceiver====" + notify_web_url);
        //获取通知在位的Url
        if (notify_web_url != null) {//通知栏Notifywebview
            url = notify_web_url;
            webType = 9001;
            // Runs the whole setup again, so new clients and listeners replace the old ones before
            // the new URL loads.
            initWebView();
        }
        super.onNewIntent(intent);
    }

    @Override
    public boolean useEventBus() {
        // This activity does not take part in the event bus.
        return false;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Both error callbacks lead to the same error layout, whatever the error code or request.
        this.showLoadError();
    }

    @Override
    public void onReceivedRequestError(WebView view, WebResourceRequest request, WebResourceError error) {
        this.showLoadError();
    }

    @OnClick({R.id.load_error_layout, R.id.error_reload})
    public void onViewClicked(View view) {
        // Tapping anywhere on the error layout or its reload text hides the error, shows loading
        // again and reloads; onProgressChanged then hides the loading layout at 30%.
        switch (view.getId()) {
            case R.id.load_error_layout:
            case R.id.error_reload:
                mLoadErrorLayout.setVisibility(View.GONE);
                mLoadingLayout.setVisibility(View.VISIBLE);
                mWebView.reload();
                break;
        }
    }
}
