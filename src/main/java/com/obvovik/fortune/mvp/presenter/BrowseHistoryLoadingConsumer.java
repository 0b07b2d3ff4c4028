/*
 * Adapts a subscription callback to BrowseHistoryPresenter. create captures a presenter and two
 * flags. accept casts the object it receives to Disposable and forwards it, together with the
 * captured flags, to the presenter's static onRequestSubscribe.
 */
package com.obvovik.fortune.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 浏览历史消费者
 */
final class BrowseHistoryLoadingConsumer implements Consumer {
    private final BrowseHistoryPresenter presenter;
    private final boolean secondFlag;
    private final boolean firstFlag;

    /**
     * The flag order here is first then second, the same order onRequestSubscribe receives them.
     */
    private BrowseHistoryLoadingConsumer(BrowseHistoryPresenter presenter, boolean firstFlag, boolean secondFlag) {
        this.presenter = presenter;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    public static Consumer create(BrowseHistoryPresenter presenter, boolean firstFlag, boolean secondFlag) {
        return new BrowseHistoryLoadingConsumer(presenter, firstFlag, secondFlag);
    }

    @Override
    public void accept(Object o) throws Exception {
        BrowseHistoryPresenter.onRequestSubscribe(presenter, firstFlag, secondFlag, (Disposable) o);
    }
}
