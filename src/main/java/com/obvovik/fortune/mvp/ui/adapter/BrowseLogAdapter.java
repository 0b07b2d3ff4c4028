/*
 * Shows the browse history with one layout for every row: DefaultAdapter inflates item_normal_task
 * and hands it to a BrowseLogHolder. The holder's @BindView fields hold the views, and setData
 * fills them from one BrowseHistoryBean.ListBean. A tap navigates through ARouter to
 * "/task/detail" with the item's gaoe id and a detail type taken from task_type.
 */
package com.obvovik.fortune.mvp.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.makeramen.roundedimageview.RoundedImageView;
import com.obvovik.fortune.R;
import com.obvovik.fortune.mvp.model.bean.BrowseHistoryBean;
import com.obvovik.fortune.utils.commonutils.AppContext;

import java.util.List;

/**
 * 浏览记录列表: image, title, two tags and price of each viewed task, in the plain task item. A tap
 * opens the task's detail.
 */
public class BrowseLogAdapter extends DefaultAdapter<BrowseHistoryBean.ListBean> {

    /**
     * The list is handed to DefaultAdapter, and the rows follow whatever that list holds.
     */
    public BrowseLogAdapter(List<BrowseHistoryBean.ListBean> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<BrowseHistoryBean.ListBean> getHolder(View v, int viewType) {
        return new BrowseLogHolder(v);
    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_normal_task;
    }

    static class BrowseLogHolder extends BaseHolder<BrowseHistoryBean.ListBean> {
        @BindView(R.id.item_normal_task)
        FrameLayout mItemNormalTask;
        @BindView(R.id.home_page_common_img)
        RoundedImageView mHomePageCommonImg;
        @BindView(R.id.common_tv)
        TextView mCommonTv;
        @BindView(R.id.tag_tv1)
        TextView mTagTv1;
        @BindView(R.id.tag_tv2)
        TextView mTagTv2;
        @BindView(R.id.normal_task_record)
        TextView mNormalTaskRecord;
        @BindView(R.id.tv_unit)
        TextView mTvUnit;
        /**
         * The loader is looked up from the app component once per holder, not on each bind.
         */
        private ImageLoader imageLoader;

        BrowseLogHolder(View itemView) {
            super(itemView);
            imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader();
        }

        @Override
        public void setData(BrowseHistoryBean.ListBean data, int position) {
            // home_pic_icon shows while loading, when the url is null (fallback) and when the load
            // fails.
            imageLoader.loadImage(AppContext.getContext(), ImageConfigImpl
                    .builder()
                    .url(data.getImg())
                    .imageView(mHomePageCommonImg)
                    .placeholder(R.mipmap.home_pic_icon)
                    .fallback(R.mipmap.home_pic_icon)
                    .errorPic(R.mipmap.home_pic_icon)
                    .build());
            mCommonTv.setText(data.getTitle());
            // use_num goes in the first tag and app_name in the second.
            mTagTv1.setText(data.getUse_num());
            mTagTv2.setText(data.getApp_name());
            // The click listener set below replaces the old one on each bind, so a recycled row
            // opens its current item. Integer.parseInt(gaoe_id) runs only at tap time and throws
            // NumberFormatException if the id is null or not numeric.
            mNormalTaskRecord.setText(data.getTask_price());
            // "inve" is an investment task, detail type 1
            mItemNormalTask.setOnClickListener(v -> ARouter.getInstance().build("/task/detail")
                    .withInt("task_detail_gaoe_id", Integer.parseInt(data.getGaoe_id()))
                    .withInt("task_detail_type", "inve".equals(data.getTask_type()) ? 1 : 0)
                    .navigation());
        }
    }
}
