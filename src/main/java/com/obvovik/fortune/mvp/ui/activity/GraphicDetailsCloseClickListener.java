/*
 * Forwards each click to GraphicDetailsActivity.onGraphicClickThree with the activity it was
 * created for and the clicked view.
 */
package com.obvovik.fortune.mvp.ui.activity;

import android.view.View;

final class GraphicDetailsCloseClickListener implements View.OnClickListener {
  /**
   * Held for the listener's whole life, so the activity stays reachable while any view keeps this
   * listener.
   */
  private final GraphicDetailsActivity activity;

  private GraphicDetailsCloseClickListener(GraphicDetailsActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(GraphicDetailsActivity activity) {
    return new GraphicDetailsCloseClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    GraphicDetailsActivity.onGraphicClickThree(activity, view);
  }
}
