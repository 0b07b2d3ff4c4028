/*
 * Shows a list in item_recast_task rows with ReCastTaskViewHolder, like FirstCastTaskAdapter, but
 * tags each holder "re_cast".
 */
package com.obvovik.fortune.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.obvovik.fortune.R;
import com.obvovik.fortune.mvp.ui.holder.ReCastTaskViewHolder;

import java.util.List;

public class RecastAdapter extends DefaultAdapter {
    public RecastAdapter(List infos) {
        super(infos);

        // Logs the item count at construction; a null list throws here.
        com.orhanobut.logger.Logger.d("list:" + infos.size());
    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
        return new ReCastTaskViewHolder(v, "re_cast");
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_recast_task;
    }
}
