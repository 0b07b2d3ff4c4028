/*
 * Forwards each click to GraphicDetailsActivity.onGraphicClickTwo with the activity it was created
 * for and the clicked view.
 */
package com.obvovik.fortune.mvp.ui.activity;

import android.view.View;

final class GraphicDetailsScreenshotClickListener implements View.OnClickListener {
  /**
   * A strong reference, so a view that keeps this listener also keeps the activity reachable.
   */
  private final GraphicDetailsActivity activity;

  private GraphicDetailsScreenshotClickListener(GraphicDetailsActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(GraphicDetailsActivity activity) {
    return new GraphicDetailsScreenshotClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    GraphicDetailsActivity.onGraphicClickTwo(activity, view);
  }
}
