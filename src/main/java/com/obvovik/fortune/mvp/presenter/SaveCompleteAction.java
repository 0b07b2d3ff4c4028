/*
 * Terminate hook for the profile save: once the save completes or errors, run calls
 * UserPresenter.onSaveTerminate, which hides the loading indicator.
 */
package com.obvovik.fortune.mvp.presenter;

import io.reactivex.functions.Action;

final class SaveCompleteAction implements Action {
    private final UserPresenter presenter;

    private SaveCompleteAction(UserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        UserPresenter.onSaveTerminate(presenter);
    }

    public static Action of(UserPresenter presenter) {
        return new SaveCompleteAction(presenter);
    }
}
