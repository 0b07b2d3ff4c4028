package com.obvovik.fortune.mvp.presenter;

import io.reactivex.functions.Action;

/**
 * Terminate hook for one browse history request: hands the two flags captured at creation to
 * onRequestTerminate, so the indicator that was started is the one that gets stopped.
 */
final class BrowseHistoryCompleteAction implements Action {
    private final BrowseHistoryPresenter presenter;
    private final boolean showDialog;
    private final boolean finishOnSuccess;

    private BrowseHistoryCompleteAction(BrowseHistoryPresenter presenter, boolean showDialog, boolean finishOnSuccess) {
        this.presenter = presenter;
        this.showDialog = showDialog;
        this.finishOnSuccess = finishOnSuccess;
    }

    @Override
    public void run() throws Exception {
        // The flags are passed in the order showDialog then finishOnSuccess; swapping them
        // silently changes behaviour.
        BrowseHistoryPresenter.onRequestTerminate(presenter, showDialog, finishOnSuccess);
    }

    /**
     * Builds a new action for each request, so that request's flags stay fixed for the whole
     * stream.
     */
    public static Action of(BrowseHistoryPresenter presenter, boolean showDialog, boolean finishOnSuccess) {
        return new BrowseHistoryCompleteAction(presenter, showDialog, finishOnSuccess);
    }
}
