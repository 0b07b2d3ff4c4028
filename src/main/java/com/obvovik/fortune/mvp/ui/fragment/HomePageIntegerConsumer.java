package com.obvovik.fortune.mvp.ui.fragment;

import io.reactivex.functions.Consumer;

/**
 * Forwards each emitted Integer to HomePageFragment#onEvent.
 */
@SuppressWarnings("all")
final class HomePageIntegerConsumer implements Consumer {
  /**
   * Held strongly, so the fragment lives as long as the subscription.
   */
  private final HomePageFragment fragment;

  private HomePageIntegerConsumer(
      HomePageFragment fragment) {
    this.fragment = fragment;
  }

  public static Consumer create(
      HomePageFragment fragment) {
    return new HomePageIntegerConsumer(fragment);
  }

  @Override
  public void accept(Object event) throws Exception {
    // Cast throws ClassCastException if the stream emits anything other than Integer.
    HomePageFragment.onEvent(fragment, (java.lang.Integer) event);
  }
}
