/*
 * Shared stateless Action whose run does nothing. FilterConditionPresenter passes it to
 * doAfterTerminate, so the end of a request triggers no extra work.
 */
package com.obvovik.fortune.mvp.presenter;

import io.reactivex.functions.Action;

final class LoadingEndAction implements Action {
    private static final LoadingEndAction INSTANCE = new LoadingEndAction();

    private LoadingEndAction() {
    }

    public static Action getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() throws Exception {
        // nothing to do after termination
    }
}
