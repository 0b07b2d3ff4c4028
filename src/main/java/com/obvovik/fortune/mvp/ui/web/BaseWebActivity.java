package com.obvovik.fortune.mvp.ui.web;

import com.obvovik.fortune.app.base.BaseActivity;

/**
 * <p>带有webview的Activity
 */

public abstract class BaseWebActivity extends BaseActivity {
}
