/*
 * Subscribe hook for the logout request: on subscription it casts the raw argument to Disposable
 * and passes it, with its presenter, to UserPresenter.onLogoutSubscribe, which shows the dialog.
 */
package com.obvovik.fortune.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class LogoutLoadingConsumer implements Consumer {
    private final UserPresenter presenter;

    private LogoutLoadingConsumer(UserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        UserPresenter.onLogoutSubscribe(presenter, (Disposable) o);
    }

    public static Consumer of(UserPresenter presenter) {
        return new LogoutLoadingConsumer(presenter);
    }
}
