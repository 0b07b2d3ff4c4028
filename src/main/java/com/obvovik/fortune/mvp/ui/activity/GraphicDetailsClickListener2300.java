package com.obvovik.fortune.mvp.ui.activity;

import android.view.View;

/**
 * A click listener that calls GraphicDetailsActivity.onGraphicClickTwo with the activity it was
 * made for.
 */
final class GraphicDetailsClickListener2300 implements View.OnClickListener {
  private final GraphicDetailsActivity activity;

  private GraphicDetailsClickListener2300(GraphicDetailsActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(GraphicDetailsActivity activity) {
    return new GraphicDetailsClickListener2300(activity);
  }

  @Override
  public void onClick(View view) {
    GraphicDetailsActivity.onGraphicClickTwo(activity, view);
  }
}
