/*
 * Shows the user's task records using one layout for every row. Each row's TaskRecordViewHolder
 * fills the views from a TaskRecordBean.ListBean. stateImage turns the status string into a state
 * picture. The investment block is shown only for "inve" tasks. A tap opens "/task/detail" through
 * ARouter with the gaoe id, apply id and detail type. The Context given to the adapter is passed
 * to every holder and used as the context for image loads.
 */
package com.obvovik.fortune.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.makeramen.roundedimageview.RoundedImageView;
import com.obvovik.fortune.R;
import com.obvovik.fortune.mvp.model.bean.TaskRecordBean;

import java.util.List;

/**
 * 任务记录列表: logo, name, state, info and the action button of each applied task; an investment
 * task also shows its first investment and cycle. A tap opens the task's detail.
 */
public class TaskCategoryAdapter extends DefaultAdapter<TaskRecordBean.ListBean> {
    /**
     * This is the caller's context, passed unchanged to each holder.
     */
    private Context mContext;

    public TaskCategoryAdapter(List<TaskRecordBean.ListBean> infos, Context context) {
        super(infos);
        mContext = context;
    }

    @Override
    public BaseHolder<TaskRecordBean.ListBean> getHolder(View v, int viewType) {
        // Each holder gets the adapter's context, not the context of its item view.
        return new TaskRecordViewHolder(v, mContext);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_task_category;
    }

    static class TaskRecordViewHolder extends BaseHolder<TaskRecordBean.ListBean> {
        @BindView(R.id.item_task_category)
        FrameLayout mItemTaskCategory;
        @BindView(R.id.normal_task_rl)
        RelativeLayout mNormalTaskRl;
        @BindView(R.id.img_logo_normal)
        RoundedImageView mImgLogoNormal;
        @BindView(R.id.normal_task_name)
        TextView mNormalTaskName;
        @BindView(R.id.product_name)
        TextView mProductName;
        @BindView(R.id.img_state)
        ImageView mImageState;
        @BindView(R.id.inval_task_rl)
        RelativeLayout mInvalTaskRl;
        @BindView(R.id.img_logo_inval)
        ImageView mImgLogoInval;
        @BindView(R.id.ll_1)
        LinearLayout mLl1;
        @BindView(R.id.initial_investment)
        TextView mInitialInvestment;
        @BindView(R.id.initial_investment_price)
        TextView mInitialInvestmentPrice;
        @BindView(R.id.ll_2)
        LinearLayout mLl2;
        @BindView(R.id.investment_cycle)
        TextView mInvestmentCycle;
        @BindView(R.id.investment_cycle_time)
        TextView mInvestmentCycleTime;
        @BindView(R.id.detailed_information)
        TextView mInformation;
        @BindView(R.id.tv_btn)
        TextView mTvBtn;
        private Context mContext;
        private ImageLoader imageLoader;

        TaskRecordViewHolder(View itemView, Context context) {
            super(itemView);
            mContext = context;
            // The loader comes from the item view's context, while the image request in setData
            // uses mContext.
            imageLoader = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader();
        }

        @Override
        public void setData(TaskRecordBean.ListBean data, int position) {
            imageLoader.loadImage(mContext, ImageConfigImpl
                    .builder()
                    .url(data.getLogo())
                    .imageView(mImgLogoNormal)
                    .placeholder(R.mipmap.home_pic_icon)
                    .fallback(R.mipmap.home_pic_icon)
                    .errorPic(R.mipmap.home_pic_icon)
                    .build());
            mNormalTaskName.setText(data.getName());
            mProductName.setText(data.getProduct_name());
            // The state image is set on every bind, so a recycled row never keeps the previous
            // item's picture.
            mImageState.setImageResource(stateImage(data.getStatus()));
            mInformation.setText(data.getInfo());
            mTvBtn.setText(data.getBtn_text());
            // "inve" is an investment task: detail type 1, with its investment block shown
            boolean invest = "inve".equals(data.getTask_type());
            // Only the investment block is toggled; the normal block keeps whatever visibility the
            // layout gives it.
            mInvalTaskRl.setVisibility(invest ? View.VISIBLE : View.GONE);
            // Both texts are set even when the block is hidden. For example, invest "1000" and
            // cycle "30" show as "1000元" and "30天".
            mInitialInvestmentPrice.setText(data.getInvest() + "元");
            mInvestmentCycleTime.setText(data.getCycle() + "天");
            // Both ids are parsed only at tap time, and a null or non-numeric gaoe_id or apply_id
            // throws NumberFormatException there. The detail type is 1 for "inve", otherwise 0.
            mItemTaskCategory.setOnClickListener(v -> ARouter.getInstance().build("/task/detail")
                    .withInt("task_detail_gaoe_id", Integer.parseInt(data.getGaoe_id()))
                    .withInt("task_detail_apply_id", Integer.parseInt(data.getApply_id()))
                    .withInt("task_detail_type", invest ? 1 : 0)
                    .navigation());
        }

        /**
         * status: 0 进行中, 1 已放弃, 2 待审核, 4 未通过, 5 已发奖
         */
        private static int stateImage(String status) {
            // Calling equals on the literal keeps a null status from throwing. Any status not
            // listed, such as "3", "5" or null, falls through to the award image.
            if ("0".equals(status)) {
                return R.mipmap.record_state_proceed;
            } else if ("1".equals(status)) {
                return R.mipmap.record_state_abandon;
            } else if ("2".equals(status)) {
                return R.mipmap.record_state_await;
            } else if ("4".equals(status)) {
                return R.mipmap.record_state_fail;
            }
            return R.mipmap.record_state_award;
        }
    }
}
