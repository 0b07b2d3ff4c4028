/*
 * Shows one OtherTaskBean row. setData fills an image and four texts, then installs a click
 * listener that calls back into onTaskClick. The source string given at construction decides which
 * analytics event a click records before the row navigates to the task detail route.
 */
package com.obvovik.fortune.mvp.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.analytics.MobclickAgent;
import com.obvovik.fortune.R;
import com.obvovik.fortune.mvp.model.bean.OtherTaskBean;
import com.obvovik.fortune.utils.commonutils.AppContext;

public class NormalTaskViewHolder extends BaseHolder<OtherTaskBean> {
    @BindView(R.id.home_page_common_img)
    RoundedImageView home_page_common_img;
    @BindView(R.id.common_tv)
    TextView title;
    @BindView(R.id.tag_tv1)
    TextView tag_tv1;
    @BindView(R.id.tag_tv2)
    TextView tag_tv2;
    @BindView(R.id.normal_task_record)
    TextView normal_task_record;
    @BindView(R.id.item_normal_task)
    FrameLayout mItemNormalTask;
    private AppComponent appComponent;
    private ImageLoader imageLoader;
    /**
     * Holds the top activity if one exists at construction, otherwise the application; it is used
     * only as the analytics context.
     */
    Context mContext;
    /**
     * Only "home_page", "other_task" and "task_filter" record an event; any other value still
     * navigates on click.
     */
    String source;

    public NormalTaskViewHolder(View itemView, String source) {
        super(itemView);
        this.source = source;
        appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        this.imageLoader = appComponent.imageLoader();
        mContext = appComponent.appManager().getTopActivity() == null ? appComponent.application() : appComponent.appManager().getTopActivity();
    }


    @Override
    public void setData(OtherTaskBean data, int position) {
        // A null bean leaves every view, and the previous click listener, as they were.
        if (data != null) {
            // Without an image URL no load is started, so a reused holder keeps the image it last
            // showed.
            if (data.getImg() != null) {
                imageLoader.loadImage(AppContext.getContext(), ImageConfigImpl
                        .builder()
                        .url(data.getImg())
                        .imageView(home_page_common_img)
                        .placeholder(R.mipmap.home_pic_icon)
                        .fallback(R.mipmap.home_pic_icon)
                        .errorPic(R.mipmap.home_pic_icon)
                        .build()
                );
            }

            // Each null field leaves its TextView untouched, so a reused holder can show text from
            // its previous item.
            if (data.getTitle() != null) {
                title.setText(data.getTitle());
            }
            if (data.getUse_num() != null) {
                tag_tv1.setText(data.getUse_num());
            }
            if (data.getApp_name() != null) {
                tag_tv2.setText(data.getApp_name());
            }
            if (data.getTask_price() != null) {
                normal_task_record.setText(data.getTask_price());
            }
            // A new listener is made on every bind and replaces the old one; it captures this
            // holder and the current bean.
            mItemNormalTask.setOnClickListener(NormalTaskClickListener.create(this, data));
        }
    }

    //条目点击：按来源统计后跳转任务详情
    static void onTaskClick(NormalTaskViewHolder holder, OtherTaskBean data, View view) {
        // Without a gaoe_id the click records nothing and does not navigate.
        if (data.getGaoe_id() != null) {
            // For example, source "other_task" with id "42" logs "othertask_invest_task_42". The
            // three source values differ, so at most one event is sent.
            if ("home_page".equals(holder.source)) {
                MobclickAgent.onEvent(holder.mContext, "homepage_other_task_" + data.getGaoe_id());
            }
            if ("other_task".equals(holder.source)) {
                MobclickAgent.onEvent(holder.mContext, "othertask_invest_task_" + data.getGaoe_id());
            }
            if ("task_filter".equals(holder.source)) {
                MobclickAgent.onEvent(holder.mContext, "task_filter_other_" + data.getGaoe_id());
            }
            // Integer.parseInt throws NumberFormatException if the id is not a plain integer.
            // Detail type 0 is sent for these rows; ReCastTaskViewHolder sends 1.
            ARouter.getInstance().build("/task/detail")
                    .withInt("task_detail_gaoe_id", Integer.parseInt(data.getGaoe_id()))
                    .withInt("task_detail_type", 0)
                    .navigation();
        }
    }
}
