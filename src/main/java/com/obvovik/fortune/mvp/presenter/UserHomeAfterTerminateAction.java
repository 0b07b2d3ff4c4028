/*
 * Adapts UserHomePresenter.onUserHomeTerminated to an RxJava Action for doAfterTerminate, holding
 * the presenter it passes to that static method each time run fires.
 */
package com.obvovik.fortune.mvp.presenter;

import io.reactivex.functions.Action;

final class UserHomeAfterTerminateAction implements Action {
    private final UserHomePresenter presenter;

    private UserHomeAfterTerminateAction(UserHomePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create(UserHomePresenter presenter) {
        return new UserHomeAfterTerminateAction(presenter);
    }

    @Override public void run() throws Exception {
        UserHomePresenter.onUserHomeTerminated(presenter);
    }
}
