/*
 * Shows a task page in a WebView whose URL and step list come from the "stepBundle" extra, with
 * toolbar buttons for back, close, reload and a bottom tab that opens the step details page.
 * initData builds a WebConfig, a chrome client and a view client, and registers the activity
 * itself as their listener for progress, title, page, URL override and file-chooser events.
 * Progress reports drive the loading overlay and the progress bar, and page titles fill the
 * toolbar title. The back key and the back arrow both go through goBack, which either finishes the
 * activity or moves through the WebView history. onDestroy detaches and destroys the WebView and
 * clears a static BrowserFrame callback through reflection.
 */
package com.obvovik.fortune.mvp.web.web.activty;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.obvovik.fortune.R;
import com.obvovik.fortune.mvp.ui.web.BaseWebActivity;
import com.obvovik.fortune.mvp.model.bean.TaskDetailBean;
import com.obvovik.fortune.mvp.web.web.client.BaseWebChromeClient;
import com.obvovik.fortune.mvp.web.web.client.BaseWebViewClient;
import com.obvovik.fortune.mvp.web.web.listener.FileChooserListener;
import com.obvovik.fortune.mvp.web.web.listener.TitleListener;
import com.obvovik.fortune.mvp.web.web.listener.ProgressChangeListener;
import com.obvovik.fortune.mvp.web.web.listener.DownloadListenerAdapter;
import com.obvovik.fortune.mvp.web.web.listener.PageCommitListener;
import com.obvovik.fortune.mvp.web.web.listener.PageEventListener;
import com.obvovik.fortune.mvp.web.web.listener.UrlOverrideListener;
import com.obvovik.fortune.mvp.web.web.listener.ActivityProvider;
import com.obvovik.fortune.mvp.web.web.helper.NavigationHelper;
import com.obvovik.fortune.mvp.web.web.helper.WebConfig;
import com.obvovik.fortune.mvp.web.web.helper.WebConfigurator;
import com.obvovik.fortune.utils.WebFileChooser;
import com.obvovik.fortune.utils.WebAnalytics;
import com.obvovik.fortune.utils.commonutils.BarUtils;
import com.obvovik.fortune.weight.magiciIndicator.DpUtils;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.List;

/**
 * <p>
 * 可执行的任务的webview
 */

@Route(path = "/dotask/web")
public class DoTaskWebActivity extends BaseWebActivity implements
        PageEventListener, ActivityProvider, PageCommitListener, ProgressChangeListener,
        TitleListener, UrlOverrideListener, FileChooserListener {

    /**
     * Comes from the "url" entry of the step bundle and is passed unchanged to syncCookie and
     * loadUrl; it stays null when no bundle arrives.
     */
    private String url;
    /**
     * Read from the bundle's "steps" entry through an unchecked cast and forwarded unchanged to
     * the details page; it stays null when the bundle or that entry is missing.
     */
    List<TaskDetailBean.StepsBean> steps;
    /**
     * Holds the "stepBundle" read in initData so that onSaveInstanceState can store the same
     * object again.
     */
    private Bundle mBundle;

    @BindView(R.id.actionbar_left)
    ImageView actionbar_left;

    @BindView(R.id.actionbar_left_second)
    ImageView actionbar_left_second;

    @BindView(R.id.actionbar_title)
    TextView titleView;

    @BindView(R.id.actionbar_right)
    ImageView actionbar_right;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.web_actionbar)
    RelativeLayout mWebActionbar;

    @BindView(R.id.webview)
    WebView mWebView;

    @BindView(R.id.webLayout)
    FrameLayout mLayContent;

    @BindView(R.id.loading_layout)
    LinearLayout mLoadingLayout;

    @BindView(R.id.loading_text)
    TextView mLoadingText;

    @BindView(R.id.rl_bottom_tab)
    RelativeLayout mBottomTab;


    /**
     * Created in initData; onActivityResult forwards results to it, so it must exist before any
     * file chooser it starts can return.
     */
    private BaseWebChromeClient webChromeClient;
    /**
     * Passed to NavigationHelper in goBack to work out how many history steps to move.
     */
    private BaseWebViewClient webViewClient;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null){
            // Writes back the same bundle that initData read, so the URL and steps survive a
            // restore; a null mBundle is stored as null.
            outState.putBundle("stepBundle",mBundle);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebView != null) {
            mWebView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The WebView is paused only when the activity is finishing, so an ordinary pause leaves
        // it running.
        if (isFinishing()) {
            if (mWebView != null) {
                mWebView.onPause();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The WebView has its children removed and is detached from webLayout before destroy(), so
        // the layout no longer holds a destroyed view.
        super.onDestroy();
        clearWebViewConfigCallback();
        if (mLayContent != null) {
            this.mWebView.removeAllViews();
            mLayContent.removeView(mWebView);
            this.mWebView.destroy();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // webChromeClient is null until initData has run, so results arriving earlier are dropped.
        if (null != webChromeClient) {
            webChromeClient.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default handling never finishes the
        // activity; goBack decides between history and closing.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //统一处理返回事件
    final void goBack() {
        // Only a count of 0 closes the page. Any other count leaves the activity open and goes
        // back that many steps in the history.
        int backSteps = NavigationHelper.buildHistory(mWebView, webViewClient).getBackSteps();
        if (backSteps == 0) {
            clearWebViewConfigCallback();
            finish();
        } else {
            // goBackOrForward moves backward for a negative count and forward for a positive one,
            // so the sign of backSteps picks the direction.
            mWebView.goBackOrForward(backSteps);
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // The overlay is removed on the first report of 20 or more: a report of 10 keeps it, and
        // 25 hides it and shows the WebView. Later reports skip this block because the overlay is
        // already GONE.
        if (mLoadingLayout != null && mLoadingLayout.getVisibility() == View.VISIBLE && newProgress >= 20) {
            mLoadingLayout.setVisibility(View.GONE);
            mWebView.setVisibility(View.VISIBLE);
        }
        // The bar is hidden at 100 and at 0 or 1, and shows every report in between.
        if (newProgress == 100 || newProgress <= 1) {
            // Visibility is checked first so the bar is only toggled when its state actually
            // changes.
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

    @Override
    public void onPageCommitVisible(WebView view, String url) {

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load every requested URL itself.
        return false;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // Empty or null titles are ignored, so the previous title stays.
        if (titleView != null && title != null && !TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }


    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

    }

    @Override
    public void onPageFinished(WebView view, String url) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }


    @Override
    public int initView(Bundle savedInstanceState) {
        // The translucent status bar lets the content start under the status bar;
        // adjustActionbarPadding grows the toolbar on the same API levels to make up for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            //设置透明状态栏,这样才能让 ContentView 向上
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        return R.layout.activity_do_task_web;
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        // The toolbar height is queued to be set before the page loads.
        adjustActionbarPadding();

        Intent intent = getIntent();
        if (intent != null) {
            // The intent extra takes precedence; saved state is read only when getIntent returns
            // null.
            mBundle = intent.getBundleExtra("stepBundle");
        } else if (savedInstanceState != null) {
            mBundle = savedInstanceState.getBundle("stepBundle");
        }

        if (mBundle != null) {
            url = mBundle.getString("url");
            // If the "steps" entry holds a value of another type, this cast throws
            // ClassCastException.
            steps = (List<TaskDetailBean.StepsBean>) mBundle.getSerializable("steps");
        }

        //点击底部栏，打开图文步骤详情
        mBottomTab.setOnClickListener(DoTaskDetailsClickListener.create(this));

        // The static click handlers further down take the activity as an explicit parameter.
        actionbar_left.setOnClickListener(DoTaskGoBackClickListener.create(this));

        // The second left button closes the page regardless of the WebView history.
        actionbar_left_second.setOnClickListener(DoTaskFinishClickListener.create(this));

        actionbar_right.setOnClickListener(DoTaskReloadClickListener.create(this));
        // The WebConfig collects the download listener and JS interface for WebConfigurator.
        WebConfig config = new WebConfig();

        config.setDownloadListener(new DownloadListenerAdapter(this));
        config.setJsInterface(new com.obvovik.fortune.mvp.web.web.jsbridge.WebCallbackHandler(this));
        // The download listener and callback handler must be set on the config before configureWebView()
        // applies it to the WebView.
        WebConfigurator.configureWebView(mWebView, config);

        // WebFileChooser receives this activity, and its results come back through
        // onActivityResult.
        webChromeClient = new BaseWebChromeClient(new WebFileChooser(this), this);

        webChromeClient.setProgressListener(this);
        webChromeClient.setTitleListener(this);
        webChromeClient.setFileChooserListener(this);
        mWebView.setWebChromeClient(webChromeClient);

        // All listeners are set on the client before it is attached to the WebView.
        webViewClient = new BaseWebViewClient(this);
        webViewClient.setPageListener(this);
        webViewClient.setUrlOverrideListener(this);
        webViewClient.setPageCommitListener(this);
        mWebView.setWebViewClient(webViewClient);

        // The cookie is set only when url and a saved cookie key are non-null; loadUrl runs either way.
        WebAnalytics.syncCookie(url, this);

        // Logs the URL that is about to load, which may be null.
        com.orhanobut.logger.Logger.d("murl ===" + url);
        mWebView.loadUrl(url);
        // The overlay is shown after loadUrl and stays up until onProgressChanged first sees 20 or
        // more.
        mLoadingLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the activity's steps to the "/graphic/details" route without reading the clicked view.
     */
    static void onDetailsClick(DoTaskWebActivity activity, View v) {
        Bundle bundle = new Bundle();
        // The list is re-sent under the same key "steps" inside "webBundle"; it may be
        // null if no steps were supplied.
        bundle.putSerializable("steps", (Serializable) activity.steps);
        // The target route receives the list inside a bundle stored under "webBundle".
        ARouter.getInstance().build("/graphic/details").withBundle("webBundle", bundle).navigation();
    }

    /**
     * Uses the same history logic as the hardware back key.
     */
    static void onGoBackClick(DoTaskWebActivity activity, View v) {
        activity.goBack();
    }

    /**
     * Clears the static callback before finishing, as goBack does when closing.
     */
    static void onFinishClick(DoTaskWebActivity activity, View v) {
        activity.clearWebViewConfigCallback();
        activity.finish();
    }

    /**
     * Reloads the current page, including any page reached by navigation.
     */
    static void onReloadClick(DoTaskWebActivity activity, View v) {
        activity.mWebView.reload();
    }

    /**
     * Runs only on the API levels where initView sets the translucent status bar.
     */
    private void adjustActionbarPadding() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = BarUtils.getStatusBarHeight(this);
            // 标题栏高度 = 50dp + 状态栏高度
            mWebActionbar.post(DoTaskHeightRunnable.create(this, statusBarHeight));
        }
    }

    static void adjustSize(DoTaskWebActivity activity, int statusBarHeight) {
        // The height is dp2px of 50.0 plus the status bar height; for example, 150 from dp2px and
        // a 72-pixel status bar give 222.
        int actionbarHeight = DpUtils.dp2px(activity, 50.0);
        ViewGroup.LayoutParams layoutParams = activity.mWebActionbar.getLayoutParams();
        layoutParams.height = actionbarHeight + statusBarHeight;
        activity.mWebActionbar.setLayoutParams(layoutParams);
    }

    @Override
    public boolean useEventBus() {
        // Returning false keeps this activity off the event bus.
        return false;
    }


    /**
     * 通过反射清空 BrowserFrame 的静态字段 sConfigCallback
     */
    public void clearWebViewConfigCallback() {
        // Below API 16 the path runs through the types of WebView.mWebViewCore and then
        // mBrowserFrame to reach sConfigCallback. A missing field or denied access is caught and
        // ignored, which leaves the method with no effect.
        if (android.os.Build.VERSION.SDK_INT < 16) {
            try {
                Field webCoreField = WebView.class.getDeclaredField("mWebViewCore");
                Field frameField = webCoreField.getType()
                        .getDeclaredField("mBrowserFrame");
                Field configField = frameField.getType()
                        .getDeclaredField("sConfigCallback");
                configField.setAccessible(true);
                // The field is static, so a null receiver is passed and the field itself is set to
                // null.
                configField.set(null, null);
            } catch (NoSuchFieldException |
                    IllegalAccessException e) {
            }
        } else {
            try {
                // On API 16 and above, BrowserFrame is looked up by name; if the class or field is
                // absent, the exception is swallowed and nothing changes.
                Class<?> browserFrameClass = Class.forName("android.webkit.BrowserFrame");
                Field sConfigCallbackField = browserFrameClass
                        .getDeclaredField("sConfigCallback");
                if (sConfigCallbackField == null) {
                    return;
                }
                sConfigCallbackField.setAccessible(true);
                sConfigCallbackField.set(null, null);
            } catch (NoSuchFieldException |
                    ClassNotFoundException |
                    IllegalAccessException e) {
            }
        }
    }

}
