/*
 * Adapts LoginPresenter.hideLoginProgress to an RxJava Action, which fetchUserHome runs from
 * doAfterTerminate to stop the progress indicator when the last request ends.
 */
package com.obvovik.fortune.mvp.presenter;

import io.reactivex.functions.Action;

final class LoginHideLoadingAction implements Action {
  private final LoginPresenter presenter;

  private LoginHideLoadingAction(LoginPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action create(LoginPresenter presenter) {
    return new LoginHideLoadingAction(presenter);
  }

  @Override
  public void run() throws Exception {
    LoginPresenter.hideLoginProgress(presenter);
  }
}
