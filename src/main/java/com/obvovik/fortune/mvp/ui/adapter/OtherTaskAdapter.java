/*
 * Shows a list in item_normal_task rows, each with a NormalTaskViewHolder tagged "other_task".
 * viewType is ignored, so every row gets the same layout and holder.
 */
package com.obvovik.fortune.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.obvovik.fortune.R;
import com.obvovik.fortune.mvp.ui.holder.NormalTaskViewHolder;

import java.util.List;

public class OtherTaskAdapter extends DefaultAdapter {
    public OtherTaskAdapter(List infos) {
        super(infos);
    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
        return new NormalTaskViewHolder(v, "other_task");
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_normal_task;
    }
}
