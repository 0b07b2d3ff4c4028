/*
 * Shows a list in item_recast_task rows, each bound by a ReCastTaskViewHolder tagged "first_cast".
 * Apart from that tag it behaves the same as RecastAdapter.
 */
package com.obvovik.fortune.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.obvovik.fortune.R;
import com.obvovik.fortune.mvp.ui.holder.ReCastTaskViewHolder;

import java.util.List;

public class FirstCastTaskAdapter extends DefaultAdapter {
    public FirstCastTaskAdapter(List infos) {
        super(infos);
        // Reads infos.size(), so a null list throws here.
        com.orhanobut.logger.Logger.d("list:" + infos.size());
    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
        return new ReCastTaskViewHolder(v, "first_cast");
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_recast_task;
    }
}
