/*
 * Shared stateless Consumer whose accept ignores its argument. TaskCountPresenter uses it as the
 * doOnSubscribe hook, so starting a task count request has no side effect.
 */
package com.obvovik.fortune.mvp.presenter;

import io.reactivex.functions.Consumer;

final class TaskLoadingStartConsumer implements Consumer {
    private static final TaskLoadingStartConsumer INSTANCE = new TaskLoadingStartConsumer();

    private TaskLoadingStartConsumer() {
    }

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object o) throws Exception {
        // nothing to do on subscribe
    }
}
