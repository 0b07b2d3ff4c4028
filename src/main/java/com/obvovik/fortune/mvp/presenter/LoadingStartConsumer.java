/*
 * Shared stateless Consumer whose accept ignores its argument. FilterConditionPresenter uses it as
 * the doOnSubscribe hook, so starting a request has no side effect.
 */
package com.obvovik.fortune.mvp.presenter;

import io.reactivex.functions.Consumer;

final class LoadingStartConsumer implements Consumer {
    private static final LoadingStartConsumer INSTANCE = new LoadingStartConsumer();

    private LoadingStartConsumer() {
    }

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object o) throws Exception {
        // nothing to do on subscribe
    }
}
