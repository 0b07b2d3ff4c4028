/*
 * Mixes two row kinds in one list. OtherTaskBean items get view type 1 and are shown with
 * item_normal_task and a NormalTaskViewHolder. All other items get type 2, with item_recast_task
 * and a ReCastTaskViewHolder. Both holders are tagged "task_filter".
 */
package com.obvovik.fortune.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.obvovik.fortune.R;
import com.obvovik.fortune.mvp.model.bean.OtherTaskBean;
import com.obvovik.fortune.mvp.ui.holder.NormalTaskViewHolder;
import com.obvovik.fortune.mvp.ui.holder.ReCastTaskViewHolder;

import java.util.List;

public class TaskFilterDetailAdapter extends DefaultAdapter {


    public TaskFilterDetailAdapter(List infos) {
        super(infos);
    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
        // Must agree with getLayoutId and getItemViewType: type 1 pairs the normal holder with the
        // normal layout, and anything else pairs the recast ones.
        if (viewType == 1) {
            return new NormalTaskViewHolder(v, "task_filter");
        } else {
            return new ReCastTaskViewHolder(v, "task_filter");
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == 1) {
            return R.layout.item_normal_task;
        } else {
            return R.layout.item_recast_task;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For the list [OtherTaskBean, other], position 0 gives 1 and position 1 gives 2. A null
        // item also gives 2, since instanceof is false for null.
        Object object=mInfos.get(position);
        if (object instanceof OtherTaskBean) {
            return 1;
        } else {
            return 2;
        }
    }
}
