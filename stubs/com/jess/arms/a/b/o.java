// Stand-in for the MVPArms framework (not served by any registry): GlobalConfigModule, the settings a ConfigModule gives through its builder.
package com.jess.arms.a.b;

import com.jess.arms.http.RequestInterceptor;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class o {

    private final String mBaseUrl;
    private final com.jess.arms.http.b mGlobalHttpHandler;
    private final ResponseErrorListener mResponseErrorListener;
    private final com.jess.arms.a.b.a_2.a_3 mGsonConfiguration;
    private final f.b mRetrofitConfiguration;
    private final f.a_2 mOkhttpConfiguration;
    private final f.c mRxCacheConfiguration;

    private o(a_2 builder) {
        mBaseUrl = builder.baseUrl;
        mGlobalHttpHandler = builder.globalHttpHandler;
        mResponseErrorListener = builder.responseErrorListener;
        mGsonConfiguration = builder.gsonConfiguration;
        mRetrofitConfiguration = builder.retrofitConfiguration;
        mOkhttpConfiguration = builder.okhttpConfiguration;
        mRxCacheConfiguration = builder.rxCacheConfiguration;
    }

    public String getBaseUrl() {
        return mBaseUrl;
    }

    public com.jess.arms.http.b getGlobalHttpHandler() {
        return mGlobalHttpHandler;
    }

    public ResponseErrorListener getResponseErrorListener() {
        return mResponseErrorListener;
    }

    public com.jess.arms.a.b.a_2.a_3 getGsonConfiguration() {
        return mGsonConfiguration;
    }

    public f.b getRetrofitConfiguration() {
        return mRetrofitConfiguration;
    }

    public f.a_2 getOkhttpConfiguration() {
        return mOkhttpConfiguration;
    }

    public f.c getRxCacheConfiguration() {
        return mRxCacheConfiguration;
    }

    /**
     * Builder: each setter returns the builder.
     */
    public static final class a_2 {

        private String baseUrl;
        private com.jess.arms.http.b globalHttpHandler;
        private ResponseErrorListener responseErrorListener;
        private com.jess.arms.a.b.a_2.a_3 gsonConfiguration;
        private f.b retrofitConfiguration;
        private f.a_2 okhttpConfiguration;
        private f.c rxCacheConfiguration;

        /**
         * HTTP log level; the app logs nothing (NONE).
         */
        public a_2 a(RequestInterceptor.Level level) {
            return this;
        }

        /**
         * Base URL of the API.
         */
        public a_2 Z(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public a_2 a(com.jess.arms.http.b handler) {
            globalHttpHandler = handler;
            return this;
        }

        public a_2 a(ResponseErrorListener listener) {
            responseErrorListener = listener;
            return this;
        }

        public a_2 a(com.jess.arms.a.b.a_2.a_3 configuration) {
            gsonConfiguration = configuration;
            return this;
        }

        public a_2 a(f.b configuration) {
            retrofitConfiguration = configuration;
            return this;
        }

        public a_2 a(f.a_2 configuration) {
            okhttpConfiguration = configuration;
            return this;
        }

        public a_2 a(f.c configuration) {
            rxCacheConfiguration = configuration;
            return this;
        }

        public o build() {
            return new o(this);
        }
    }
}
