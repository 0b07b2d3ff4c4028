/*
 * Adapts LoginPresenter.showLoginProgress to a raw RxJava Consumer for doOnSubscribe in
 * loginWithCode, casting the received object to the subscription's Disposable.
 */
package com.obvovik.fortune.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class LoginShowLoadingConsumer implements Consumer {
  private final LoginPresenter presenter;

  private LoginShowLoadingConsumer(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(LoginPresenter presenter) {
    return new LoginShowLoadingConsumer(presenter);
  }

  @Override
  public void accept(Object o) throws Exception {
    LoginPresenter.showLoginProgress(presenter, (Disposable) o);
  }
}
