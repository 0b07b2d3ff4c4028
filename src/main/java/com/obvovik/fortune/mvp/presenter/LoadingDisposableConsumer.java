/*
 * Shared, stateless RxJava Consumer that casts each value to Disposable and hands it to the static
 * SplashPresenter.onLoadingSubscribe; the one eager instance serves every caller.
 */
package com.obvovik.fortune.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class LoadingDisposableConsumer implements Consumer {

  private static final LoadingDisposableConsumer instance = new LoadingDisposableConsumer();

  private LoadingDisposableConsumer() {
  }

  public static Consumer getInstance() {
    return instance;
  }

  @Override
  public void accept(Object v) throws Exception {
    SplashPresenter.onLoadingSubscribe((Disposable) v);
  }
}
