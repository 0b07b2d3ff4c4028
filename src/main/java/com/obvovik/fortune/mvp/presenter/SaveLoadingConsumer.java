/*
 * Subscribe hook for the profile save: it casts the subscription argument to Disposable and
 * forwards it to UserPresenter.onSaveSubscribe, which shows the saving dialog.
 */
package com.obvovik.fortune.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class SaveLoadingConsumer implements Consumer {
    private final UserPresenter presenter;

    private SaveLoadingConsumer(UserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        UserPresenter.onSaveSubscribe(presenter, (Disposable) o);
    }

    public static Consumer of(UserPresenter presenter) {
        return new SaveLoadingConsumer(presenter);
    }
}
