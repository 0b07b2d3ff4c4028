package com.obvovik.fortune.app.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

/**
 * 路由拦截器: no route is marked as needing a login (the screens check the token themselves and
 * open "/user/login"), so every navigation continues.
 */
@Interceptor(priority = 7)
public class AppInterceptor implements IInterceptor {

    /**
     * Every path must call onContinue or onInterrupt, or ARouter holds the navigation until its
     * interceptor timeout.
     */
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        callback.onContinue(postcard);
    }

    /**
     * Nothing to set up.
     */
    @Override
    public void init(Context context) {
    }
}
