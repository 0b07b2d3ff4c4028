/*
 * Forwards each click to GraphicDetailsActivity.onGraphicClickOne with the activity it was created
 * for and the clicked view.
 */
package com.obvovik.fortune.mvp.ui.activity;

import android.view.View;

final class GraphicDetailsBackClickListener implements View.OnClickListener {
  /**
   * A strong reference, so a view holding this listener keeps the activity reachable.
   */
  private final GraphicDetailsActivity activity;

  private GraphicDetailsBackClickListener(GraphicDetailsActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(GraphicDetailsActivity activity) {
    return new GraphicDetailsBackClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    GraphicDetailsActivity.onGraphicClickOne(activity, view);
  }
}
