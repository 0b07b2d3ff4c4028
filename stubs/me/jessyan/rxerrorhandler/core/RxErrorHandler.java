// Stand-in for RxErrorHandler (not served by any registry): hands stream errors to the app's ResponseErrorListener.
package me.jessyan.rxerrorhandler.core;

import android.app.Application;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public class RxErrorHandler {

    private final Application mApplication;
    private final ResponseErrorListener mListener;

    public RxErrorHandler(Application application, ResponseErrorListener listener) {
        mApplication = application;
        mListener = listener;
    }

    /**
     * Gives the error to the listener, with the application as context.
     */
    public void handleError(Throwable throwable) {
        if (mListener != null) {
            mListener.handleResponseError(mApplication, throwable);
        }
    }
}
