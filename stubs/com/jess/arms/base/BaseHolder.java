// Stand-in for the MVPArms framework (not served by any registry): RecyclerView holder that binds its views with ButterKnife.
package com.jess.arms.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public abstract class BaseHolder<T> extends RecyclerView.ViewHolder {

    public BaseHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Shows the item at the given position.
     */
    public abstract void setData(T data, int position);
}
