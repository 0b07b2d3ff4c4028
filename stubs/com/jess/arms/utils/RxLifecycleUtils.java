// Stand-in for the MVPArms framework (not served by any registry): ends a stream when its view is destroyed.
package com.jess.arms.utils;

import com.jess.arms.integration.lifecycle.Lifecycleable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public class RxLifecycleUtils {

    /**
     * Binds to the view's lifecycle if it is a Lifecycleable; otherwise leaves the stream alone.
     */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(com.jess.arms.mvp.IView view) {
        if (view instanceof Lifecycleable) {
            return bindToLifecycle((Lifecycleable) view);
        }
        // A view that is not a Lifecycleable passes through unbound here; MVPArms throws
        // IllegalArgumentException.
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream;
            }
        };
    }

    /**
     * Ends the stream on the lifecycle subject's first value (the destroy event).
     */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(final Lifecycleable lifecycleable) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.takeUntil(lifecycleable.provideLifecycleSubject());
            }
        };
    }
}
