/*
 * Adapts HomePagePresenter.showRequestLoading to an RxJava Consumer for doOnSubscribe in
 * requestHomeData, holding the presenter and both loading flags.
 */
package com.obvovik.fortune.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class HomeShowLoadingConsumer implements Consumer {
  private final HomePagePresenter presenter;
  private final boolean showDialog;
  private final boolean showPage;

  private HomeShowLoadingConsumer(HomePagePresenter presenter, boolean showDialog, boolean showPage) {
    this.presenter = presenter;
    this.showDialog = showDialog;
    this.showPage = showPage;
  }

  public static Consumer create(HomePagePresenter presenter, boolean showDialog, boolean showPage) {
    return new HomeShowLoadingConsumer(presenter,showDialog,showPage);
  }

  @Override
  public void accept(Object o) throws Exception {
    // doOnSubscribe supplies the subscription's Disposable, which this raw Consumer receives as
    // Object and casts; showPage fills the pull-to-refresh argument.
    HomePagePresenter.showRequestLoading(presenter, showDialog, showPage, (Disposable) o);
  }
}
