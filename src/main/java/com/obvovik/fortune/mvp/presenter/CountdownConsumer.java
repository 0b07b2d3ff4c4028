/*
 * Wraps one SplashPresenter in an RxJava Consumer that casts each emitted value to Long and passes
 * it, with that presenter, to the static SplashPresenter.onCountdownTick.
 */
package com.obvovik.fortune.mvp.presenter;

import io.reactivex.functions.Consumer;

final class CountdownConsumer implements Consumer {

  private final SplashPresenter presenter;

  private CountdownConsumer(SplashPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(SplashPresenter presenter) {
    return new CountdownConsumer(presenter);
  }

  @Override
  public void accept(Object v) throws Exception {
    SplashPresenter.onCountdownTick(presenter, (Long) v);
  }

}
