// Stand-in for the MVPArms framework (not served by any registry): ends a stream when its view is destroyed.
package com.jess.arms.utils;

import com.jess.arms.integration.lifecycle.e;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public class RxLifecycleUtils {

    /**
     * Binds to the view's lifecycle if it is a Lifecycleable; otherwise leaves the stream alone.
     */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(com.jess.arms.mvp.IView view) {
        if (view instanceof e) {
            return a((e) view);
        }
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream;
            }
        };
    }

    public static <T> ObservableTransformer<T, T> a(com.jess.arms.mvp.IView view) {
        return bindToLifecycle(view);
    }

    /**
     * Ends the stream on the lifecycle subject's first value (the destroy event).
     */
    public static <T> ObservableTransformer<T, T> a(final e lifecycleable) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.takeUntil(lifecycleable.provideLifecycleSubject());
            }
        };
    }
}
