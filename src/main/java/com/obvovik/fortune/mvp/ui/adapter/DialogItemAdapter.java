/*
 * Feeds a list of strings to a list-style dialog. It inflates a fresh row each time and highlights
 * the row whose position equals the stored selection. setSelectedPosition changes the highlight
 * and asks the list to redraw.
 */
package com.obvovik.fortune.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvovik.fortune.R;

import java.util.List;

public class DialogItemAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> items;
    /**
     * Starts at 0, so the first row shows as selected until setSelectedPosition is called.
     */
    private int selectedPosition;

    public DialogItemAdapter(Context mContext, List<String> items) {
        this.mContext = mContext;
        this.items = items;

    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so a list view asks for no rows to draw.
        return (items != null) ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return (items != null) ? items.get(position) : null;
    }


    @Override
    public long getItemId(int position) {
        return (items != null) ? position : 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so each call inflates a new row rather than reusing one that has
        // scrolled away.
        View view = View.inflate(mContext, R.layout.dialog_item, null);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll);
        TextView textView = (TextView) view.findViewById(R.id.tv);
        textView.setText(items.get(position));

        // At most one row matches. A selection outside 0..count-1 leaves every row in the normal
        // style.
        if (selectedPosition == position) {
            linearLayout.setBackgroundResource(R.mipmap.pop_ico_filter_sele);
            textView.setTextColor(Color.parseColor("#c9945a"));
        }else {
            linearLayout.setBackgroundResource(R.mipmap.pop_ico_filter_normal);
            textView.setTextColor(Color.parseColor("#394155"));
        }

        return view;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Redraws so that both the old and the new selected rows change style.
        notifyDataSetChanged();
    }

}
