package com.obvovik.fortune.mvp.ui.activity;

import android.view.View;

/**
 * A click listener that calls GraphicDetailsActivity.onGraphicClickThree with the activity it was
 * made for.
 */
final class GraphicDetailsClickListener2400 implements View.OnClickListener {
  private final GraphicDetailsActivity activity;

  private GraphicDetailsClickListener2400(GraphicDetailsActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(GraphicDetailsActivity activity) {
    return new GraphicDetailsClickListener2400(activity);
  }

  @Override
  public void onClick(View view) {
    GraphicDetailsActivity.onGraphicClickThree(activity, view);
  }
}
