package com.obvovik.fortune.mvp.presenter;

import io.reactivex.functions.Action;

/**
 * Action that calls requestBrowseHistory with the two flags captured at creation, so a stream can
 * re-issue the same request later.
 */
final class BooleanArgAction implements Action {
    private final BrowseHistoryPresenter presenter;
    private final boolean showDialog;
    private final boolean finishOnSuccess;

    private BooleanArgAction(BrowseHistoryPresenter presenter, boolean showDialog, boolean finishOnSuccess) {
        this.presenter = presenter;
        this.showDialog = showDialog;
        this.finishOnSuccess = finishOnSuccess;
    }

    @Override
    public void run() throws Exception {
        // The flags are passed in the order showDialog then finishOnSuccess; swapping them
        // silently changes behaviour.
        presenter.requestBrowseHistory(showDialog, finishOnSuccess);
    }

    public static Action of(BrowseHistoryPresenter presenter, boolean showDialog, boolean finishOnSuccess) {
        return new BooleanArgAction(presenter, showDialog, finishOnSuccess);
    }
}
