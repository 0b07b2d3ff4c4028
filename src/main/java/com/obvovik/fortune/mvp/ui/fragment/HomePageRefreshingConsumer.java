/*
 * Bridges an RxJava Consumer to the static HomePageFragment.showRefreshing, forwarding each event
 * for the fragment captured at creation.
 */
package com.obvovik.fortune.mvp.ui.fragment;

import io.reactivex.functions.Consumer;

/**
 * Forwards each emitted Integer to HomePageFragment#showRefreshing.
 */
@SuppressWarnings("all")
final class HomePageRefreshingConsumer implements Consumer {
  private final HomePageFragment fragment;

  private HomePageRefreshingConsumer(
      HomePageFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(
      HomePageFragment fragment) {
    return new HomePageRefreshingConsumer(fragment);
  }

  @Override
  public void accept(Object event) throws Exception {
    // The raw Consumer receives Object, so an event that is not an Integer throws
    // ClassCastException before showRefreshing runs.
    HomePageFragment.showRefreshing(fragment, (java.lang.Integer) event);
  }
}
