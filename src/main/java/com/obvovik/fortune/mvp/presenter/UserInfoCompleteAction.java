/*
 * Terminate hook for the profile load: after the request completes or errors, run calls
 * UserPresenter.onUserInfoTerminate to hide the loading indicator.
 */
package com.obvovik.fortune.mvp.presenter;

import io.reactivex.functions.Action;

final class UserInfoCompleteAction implements Action {
    private final UserPresenter presenter;

    private UserInfoCompleteAction(UserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        UserPresenter.onUserInfoTerminate(presenter);
    }

    public static Action of(UserPresenter presenter) {
        return new UserInfoCompleteAction(presenter);
    }
}
