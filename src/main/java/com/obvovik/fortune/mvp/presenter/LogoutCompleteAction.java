/*
 * Terminate hook for the logout request: after logout completes or fails, run calls
 * UserPresenter.onLogoutTerminate to hide the loading indicator.
 */
package com.obvovik.fortune.mvp.presenter;

import io.reactivex.functions.Action;

final class LogoutCompleteAction implements Action {
    private final UserPresenter presenter;

    private LogoutCompleteAction(UserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        UserPresenter.onLogoutTerminate(presenter);
    }

    public static Action of(UserPresenter presenter) {
        return new LogoutCompleteAction(presenter);
    }
}
