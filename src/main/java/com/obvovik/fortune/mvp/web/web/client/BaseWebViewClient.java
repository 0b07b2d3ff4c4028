/*
 * Forwards WebView page, error, commit-visible, history and URL-override events to optional
 * listeners and keeps two URL lists. Each page start adds its URL to pages and each finish removes
 * one equal entry, so pages holds loads that started and have not finished. Every URL passed to
 * shouldOverrideUrlLoading is added to visitedUrls after WebAnalytics.syncCookie runs for it, and
 * clearPages empties both lists. SSL errors cancel the load, and a static helper URL-encodes a
 * string twice.
 */
package com.obvovik.fortune.mvp.web.web.client;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obvovik.fortune.mvp.web.web.listener.PageCommitListener;
import com.obvovik.fortune.mvp.web.web.listener.HistoryListener;
import com.obvovik.fortune.mvp.web.web.listener.PageEventListener;
import com.obvovik.fortune.mvp.web.web.listener.UrlOverrideListener;
import com.obvovik.fortune.mvp.web.web.listener.LoadErrorListener;
import com.obvovik.fortune.utils.WebAnalytics;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class BaseWebViewClient extends WebViewClient {

    private static final String TAG = "BaseWebViewClient";

    private PageEventListener pageListener;

    private LoadErrorListener errorListener;

    private UrlOverrideListener urlOverrideListener;

    private PageCommitListener pageCommitListener;

    private HistoryListener historyListener;

    /**
     * getPages returns this list itself rather than a copy, so callers see later changes and can
     * modify it.
     */
    private List<String> pages = new ArrayList<>();

    /**
     * Grows with every override decision until clearPages, and keeps duplicates.
     */
    private List<String> visitedUrls = new ArrayList<>();

    private boolean enabled = true;

    private Context mContext;

    public BaseWebViewClient(Context context) {
        this.mContext = context;
    }

    public void setEnabled(boolean enable) {
        enabled = enable;

    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setPageListener(PageEventListener listener) {
        pageListener = listener;
    }

    public PageEventListener getPageListener() {
        return pageListener;
    }

    public void setErrorListener(LoadErrorListener listener) {
        errorListener = listener;
    }

    public LoadErrorListener getErrorListener() {
        return errorListener;
    }

    public void setUrlOverrideListener(UrlOverrideListener listener) {
        urlOverrideListener = listener;
    }

    public UrlOverrideListener getUrlOverrideListener() {
        return urlOverrideListener;
    }

    public void setPageCommitListener(PageCommitListener listener) {
        pageCommitListener = listener;
    }

    public PageCommitListener getPageCommitListener() {
        return pageCommitListener;
    }

    public void setHistoryListener(HistoryListener listener) {
        historyListener = listener;
    }

    public HistoryListener getHistoryListener() {
        return historyListener;
    }

    /**
     * @return List, 打开页面数据
     */
    public List<String> getPages() {
        return pages;
    }

    /**
     * 清空Page信息
     */
    public void clearPages() {
        pages.clear();
        visitedUrls.clear();
    }

    /**
     * @return List, 跳转页面数据
     */
    public List<String> getVisitedUrls() {
        return visitedUrls;
    }

    /**
     * 当ssl证书错误时，默认失败
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        pages.add(url);
        super.onPageStarted(view, url, favicon);
        if (pageListener != null) {
            pageListener.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // List.remove(Object) drops only the first equal entry, so a URL started twice needs two
        // finishes to disappear; a finish without a matching start changes nothing.
        pages.remove(url);
        super.onPageFinished(view, url);

        if (Build.VERSION.SDK_INT < 23 && pageCommitListener != null) {  // Better to use onPageCommitVisible() for API 23.
            pageCommitListener.onPageCommitVisible(view, url);
        }

        if (pageListener != null) {
            pageListener.onPageFinished(view, url);
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        // Cookie sync and recording run for every URL before the listener decides.
        WebAnalytics.syncCookie(url, mContext);
        visitedUrls.add(url);
        // The listener's answer replaces the default, and returning true stops WebView from
        // loading the URL itself.
        if (urlOverrideListener != null) {
            return urlOverrideListener.shouldOverrideUrlLoading(view, url);
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    /**
     * Final, so subclasses can change override behaviour only through the listener, not by
     * overriding this method.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        WebAnalytics.syncCookie(url, mContext);
        visitedUrls.add(url);
        if (urlOverrideListener != null) {
            return urlOverrideListener.shouldOverrideUrlLoading(view, url);
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        if (pageCommitListener != null) {
            pageCommitListener.onPageCommitVisible(view, url);
        }
    }

    /**
     * The request-based variant goes to onReceivedRequestError and the legacy one to
     * onReceivedError, so a listener may need to handle both.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (errorListener != null) {
            errorListener.onReceivedRequestError(view, request, error);
        }

    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (errorListener != null) {
            errorListener.onReceivedError(view, errorCode, description, failingUrl);
        }

    }


    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        if (historyListener != null) {
            historyListener.doUpdateVisitedHistory(view, url, isReload);
        }
    }

    /**
     * Returns an empty string for null or empty input and after any encoding exception. It encodes
     * twice: for example, "a b/c" becomes "a+b%2Fc" and then "a%2Bb%252Fc". The outer call uses
     * the one-argument encode, which uses the platform default charset.
     */
    public static String encodeUrl(String url) {
        String value = "";
        if (url == null || url.equals("")) {
            return value;
        }
        try {
            value = URLEncoder.encode(URLEncoder.encode(new String(url.getBytes(), "UTF-8"), "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

}
