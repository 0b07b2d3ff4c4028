package com.obvovik.fortune.mvp.ui.activity;

import android.view.View;

/**
 * A click listener that calls GraphicDetailsActivity.onGraphicClickOne with the activity it was
 * made for.
 */
final class GraphicDetailsClickListener2200 implements View.OnClickListener {
  private final GraphicDetailsActivity activity;

  private GraphicDetailsClickListener2200(GraphicDetailsActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(GraphicDetailsActivity activity) {
    return new GraphicDetailsClickListener2200(activity);
  }

  @Override
  public void onClick(View view) {
    GraphicDetailsActivity.onGraphicClickOne(activity, view);
  }
}
