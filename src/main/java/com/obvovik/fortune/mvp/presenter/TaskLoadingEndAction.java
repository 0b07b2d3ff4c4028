/*
 * Shared stateless Action whose run does nothing. TaskCountPresenter passes it to
 * doAfterTerminate, so the end of a task count request triggers no extra work.
 */
package com.obvovik.fortune.mvp.presenter;

import io.reactivex.functions.Action;

final class TaskLoadingEndAction implements Action {
    private static final TaskLoadingEndAction INSTANCE = new TaskLoadingEndAction();

    private TaskLoadingEndAction() {
    }

    public static Action getInstance() {
        return INSTANCE;
    }

    @Override
    public void run() throws Exception {
        // nothing to do after termination
    }
}
