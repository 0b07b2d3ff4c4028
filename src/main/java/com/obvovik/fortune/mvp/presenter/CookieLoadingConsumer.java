/*
 * Subscribe hook for the cookie refresh: when the request is subscribed, it forwards the upstream
 * Disposable to UserPresenter.onCookieSubscribe, which opens the loading dialog.
 */
package com.obvovik.fortune.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class CookieLoadingConsumer implements Consumer {
    private final UserPresenter presenter;

    private CookieLoadingConsumer(UserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        UserPresenter.onCookieSubscribe(presenter, (Disposable) o);
    }

    public static Consumer of(UserPresenter presenter) {
        return new CookieLoadingConsumer(presenter);
    }
}
