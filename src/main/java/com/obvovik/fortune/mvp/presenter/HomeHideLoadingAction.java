/*
 * Adapts HomePagePresenter.hideRequestLoading to an RxJava Action, so requestHomeData can run it
 * from doAfterTerminate with the presenter and both flags it captured when the request started.
 */
package com.obvovik.fortune.mvp.presenter;

import io.reactivex.functions.Action;

final class HomeHideLoadingAction implements Action {

  private final HomePagePresenter presenter;
  private final boolean showDialog;
  private final boolean showPage;

  private HomeHideLoadingAction(HomePagePresenter presenter, boolean showDialog, boolean showPage) {
    this.presenter = presenter;
    this.showDialog = showDialog;
    this.showPage = showPage;
  }

  public static Action create(HomePagePresenter presenter,boolean showDialog, boolean showPage) {
    return new HomeHideLoadingAction(presenter,showDialog,showPage);
  }

  @Override
  public void run() throws Exception {
    // The showPage flag fills the pull-to-refresh argument, so when it is true the refresh
    // indicator stops.
    HomePagePresenter.hideRequestLoading(presenter, showDialog, showPage);
  }
}
