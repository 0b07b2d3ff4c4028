/*
 * Shows one InveTaskBean as a header plus a list of investment rows. setData runs bindHeader,
 * which loads the image and fills up to four tag views. It then runs bindInvestItems, which
 * inflates one row per InvestLelBean into more_recast_task and attaches only the rows that carry a
 * gaoe_id. A row's price area toggles its earnings details through onExpandClick, which keeps the
 * open state on the bean. Its cycle button calls onDetailClick to go to the task detail. The
 * source string fixed at construction decides which analytics events these clicks record.
 */
package com.obvovik.fortune.mvp.ui.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.umeng.analytics.MobclickAgent;
import com.obvovik.fortune.R;
import com.obvovik.fortune.mvp.model.bean.InveTaskBean;
import com.obvovik.fortune.utils.commonutils.AppContext;

import java.util.ArrayList;
import java.util.List;

public class ReCastTaskViewHolder extends BaseHolder<InveTaskBean> {
    @BindView(R.id.recast_task_header)
    RelativeLayout recast_task_header;
    @BindView(R.id.more_recast_task)
    LinearLayout more_recast_task;
    @BindView(R.id.recast_task_img)
    ImageView recast_task_img;
    @BindView(R.id.recast_task_tag_1)
    TextView recast_task_tag_1;
    @BindView(R.id.recast_task_tag_2)
    TextView recast_task_tag_2;
    @BindView(R.id.recast_task_tag_3)
    TextView recast_task_tag_3;
    @BindView(R.id.recast_task_tag_4)
    TextView recast_task_tag_4;
    private AppComponent appComponent;
    private ImageLoader imageLoader;
    /**
     * Holds the top activity if one exists at construction, otherwise the application; it backs
     * the inflater, the arrow drawables and analytics.
     */
    Context mContext;
    /**
     * Only "home_page", "first_cast", "re_cast" and "task_filter" record analytics; other values
     * skip logging, but detail clicks still navigate.
     */
    String source;
    private LayoutInflater layoutInflater;
    /**
     * The last row inflated by any bind of this holder; once non-null, it signals that old rows
     * must be cleared from the container.
     */
    private View taskView;
    boolean isOpen = false;

    public ReCastTaskViewHolder(View recastItemHeader, String source) {
        super(recastItemHeader);
        this.source = source;
        appComponent = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(recastItemHeader.getContext());
        this.imageLoader = appComponent.imageLoader();
        mContext = appComponent.appManager().getTopActivity() == null ? appComponent.application() : appComponent.appManager().getTopActivity();
        // Rows are inflated through mContext, so they take the top activity's theme when one
        // existed at construction.
        layoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public void setData(InveTaskBean data, int position) {
        bindHeader(data, position);
        bindInvestItems(data, position);
    }

    /**
     * A null bean leaves the header as it was.
     */
    private void bindHeader(InveTaskBean data, int position) {

        if (data != null) {
            imageLoader.loadImage(AppContext.getContext(), ImageConfigImpl
                    .builder()
                    .url(data.getImg())
                    .imageView(recast_task_img)
                    .placeholder(R.mipmap.home_pic_logo)
                    .fallback(R.mipmap.home_pic_logo)
                    .errorPic(R.mipmap.home_pic_logo)
                    .build());
            // getLabel must not be null, because ArrayList.addAll throws NullPointerException on a
            // null collection.
            List<String> tags = new ArrayList<>();
            com.orhanobut.logger.Logger.d(data.getLabel());
            tags.addAll(data.getLabel());
            // Slot n is shown only when index n exists and is non-empty. Labels ["A", "", "C"]
            // show tag 1 as A, hide tag 2, show tag 3 as C and hide tag 4. Labels past the fourth
            // are ignored.
            if (tags.size() > 0 && !TextUtils.isEmpty(tags.get(0))) {
                recast_task_tag_1.setVisibility(View.VISIBLE);
                recast_task_tag_1.setText(tags.get(0));
            } else {
                recast_task_tag_1.setVisibility(View.GONE);
            }
            if (tags.size() > 1 && !TextUtils.isEmpty(tags.get(1))) {
                recast_task_tag_2.setVisibility(View.VISIBLE);
                recast_task_tag_2.setText(tags.get(1));
            } else {
                recast_task_tag_2.setVisibility(View.GONE);
            }
            if (tags.size() > 2 && !TextUtils.isEmpty(tags.get(2))) {
                recast_task_tag_3.setVisibility(View.VISIBLE);
                recast_task_tag_3.setText(tags.get(2));
            } else {
                recast_task_tag_3.setVisibility(View.GONE);
            }
            if (tags.size() > 3 && !TextUtils.isEmpty(tags.get(3))) {
                recast_task_tag_4.setVisibility(View.VISIBLE);
                recast_task_tag_4.setText(tags.get(3));
            } else {
                recast_task_tag_4.setVisibility(View.GONE);
            }
        }
    }


    private void bindInvestItems(InveTaskBean data, int position) {
        //向上向下的箭头
        Drawable more_up = mContext.getResources().getDrawable(R.mipmap.more_up);
        // setCompoundDrawables uses a drawable's existing bounds, so each arrow is given its
        // minimum size here; both arrows are rebuilt on every bind.
        more_up.setBounds(0, 0, more_up.getMinimumWidth(), more_up.getMinimumHeight());
        Drawable more_down = mContext.getResources().getDrawable(R.mipmap.more_down);
        more_down.setBounds(0, 0, more_down.getMinimumWidth(), more_down.getMinimumHeight());
        // A null bean leaves the previously built rows in place.
        if (data != null) {
            List<InveTaskBean.InvestLelBean> investLelBeanList = new ArrayList<>();
            // getInvest_lel must not be null. The copy supplies only the loop count, while each
            // row reads the original list by index.
            investLelBeanList.addAll(data.getInvest_lel());
            // On the first bind taskView is still null, so nothing is removed and any children the
            // layout already had stay. Later binds clear the old rows before adding new ones.
            if (taskView != null) {
                more_recast_task.removeAllViews();
            }
            for (int i = 0; i < investLelBeanList.size(); i++) {

                // attachToRoot is false, so a row joins the container only after the gaoe_id check
                // below.
                taskView = layoutInflater.inflate(R.layout.recast_task_single, more_recast_task, false);
                //层级1
                TextView record_1 = taskView.findViewById(R.id.recast_tak_record_1);
                // Invest and use_num are set with no null check, unlike the fields below.
                record_1.setText(data.getInvest_lel().get(i).getInvest());
                TextView remainder = taskView.findViewById(R.id.recast_task_remainder);
                remainder.setText(data.getInvest_lel().get(i).getUse_num());
                TextView record_2 = taskView.findViewById(R.id.recast_task_record_2);
                //任务价格
                if (data.getInvest_lel().get(i).getTask_price() != null) {
                    record_2.setText(data.getInvest_lel().get(i).getTask_price());
                }
                //层级2
                TextView gross_income = taskView.findViewById(R.id.gross_income);//合计收益

                TextView award_1 = taskView.findViewById(R.id.tv_award_1);//任务奖励
                TextView award_2 = taskView.findViewById(R.id.tv_award_2);//投资奖励
                TextView award_3 = taskView.findViewById(R.id.tv_award_3);//红包奖励
                TextView award_4 = taskView.findViewById(R.id.tv_award_4);//消费返利
                LinearLayout earnings_details = taskView.findViewById(R.id.earnings_details);//收益详情
                RelativeLayout rl_task_price = taskView.findViewById(R.id.rl_task_price);//详情点击区域

                if (data.getInvest_lel().get(i).getTask_income() != null) {
                    award_1.setText(data.getInvest_lel().get(i).getTask_income());
                }
                if (data.getInvest_lel().get(i).getInvest_income() != null) {
                    award_2.setText(data.getInvest_lel().get(i).getInvest_income());
                }
                if (data.getInvest_lel().get(i).getRed_envelopes() != null) {
                    award_3.setText(data.getInvest_lel().get(i).getRed_envelopes());
                }
                if (data.getInvest_lel().get(i).getRebate() != null) {
                    award_4.setText(data.getInvest_lel().get(i).getRebate());
                }
                // Rows always start collapsed, and the bean's open flag from an earlier bind is
                // cleared to match.
                earnings_details.setVisibility(View.GONE);
                data.getInvest_lel().get(i).setOpen(false);
                // The listener captures list index i and both arrows: more_down for collapsed and
                // more_up for expanded. gross_income gets no arrow here, so it shows the layout's
                // drawable until the first toggle.
                rl_task_price.setOnClickListener(ReCastTaskExpandClickListener.create(this, data, i, earnings_details, gross_income, more_down, more_up));
                //投资详情
                Button cycle = taskView.findViewById(R.id.cycle);
                if (data.getInvest_lel().get(i).getCycle() != null) {
                    // For a cycle of "30", the button reads "投资30天\t\t拿返利", with the tabs spacing
                    // its two parts.
                    cycle.setText("投资" + data.getInvest_lel().get(i).getCycle() + "天\t\t拿返利");
                }
                //只展示带任务 id 的条目
                if (data.getInvest_lel().get(i).getGaoe_id() != null) {
                    // Indices follow the bean list, not the container. With items [no id, id "7"],
                    // one row is shown and its listeners carry index 1. Rows without an id are
                    // inflated and filled but never attached.
                    cycle.setOnClickListener(ReCastTaskDetailClickListener.create(this, data, i));
                    // The tag lets code that holds the row view reach its InvestLelBean.
                    taskView.setTag(data.getInvest_lel().get(i));
                    more_recast_task.addView(taskView);
                }
            }
        }
    }

    //展开/收起收益详情，展开时按来源统计
    static void onExpandClick(ReCastTaskViewHolder holder, InveTaskBean data, int index, LinearLayout earningsDetails,
            TextView grossIncome, Drawable closedArrow, Drawable openArrow, View view) {
        // The open state is read from the bean's flag, not from the view. bindInvestItems resets
        // every flag to false, so flag and visibility start in step. Analytics are recorded only
        // when a row opens, never when it closes.
        if (data.getInvest_lel().get(index).isOpen()) {
            earningsDetails.setVisibility(View.GONE);
            data.getInvest_lel().get(index).setOpen(false);
            grossIncome.setCompoundDrawables(null, null, closedArrow, null);
        } else {
            // For source "re_cast" and id "7", opening logs "recasttask_task_item_7". The source
            // "other_task", used by NormalTaskViewHolder, has no event here.
            if ("home_page".equals(holder.source)) {
                MobclickAgent.onEvent(holder.mContext,
                        "homepage_invest_task_item_" + data.getInvest_lel().get(index).getGaoe_id());
            }
            if ("first_cast".equals(holder.source)) {
                MobclickAgent.onEvent(holder.mContext,
                        "firsttask_task_item_" + data.getInvest_lel().get(index).getGaoe_id());
            }
            if ("re_cast".equals(holder.source)) {
                MobclickAgent.onEvent(holder.mContext,
                        "recasttask_task_item_" + data.getInvest_lel().get(index).getGaoe_id());
            }
            if ("task_filter".equals(holder.source)) {
                MobclickAgent.onEvent(holder.mContext,
                        "task_filter_invest_item_" + data.getInvest_lel().get(index).getGaoe_id());
            }
            // Opening shows the details and switches to the expanded arrow before storing the
            // flag.
            earningsDetails.setVisibility(View.VISIBLE);
            grossIncome.setCompoundDrawables(null, null, openArrow, null);
            data.getInvest_lel().get(index).setOpen(true);
        }
    }

    //按来源统计后跳转任务详情
    static void onDetailClick(ReCastTaskViewHolder holder, InveTaskBean data, int index, View view) {
        // Logs on every click, expanded or not, using the same source mapping without the "_item"
        // part, for example "firsttask_task_7".
        if ("home_page".equals(holder.source)) {
            MobclickAgent.onEvent(holder.mContext,
                    "homepage_invest_task_" + data.getInvest_lel().get(index).getGaoe_id());
        }
        if ("first_cast".equals(holder.source)) {
            MobclickAgent.onEvent(holder.mContext,
                    "firsttask_task_" + data.getInvest_lel().get(index).getGaoe_id());
        }
        if ("re_cast".equals(holder.source)) {
            MobclickAgent.onEvent(holder.mContext,
                    "recasttask_task_" + data.getInvest_lel().get(index).getGaoe_id());
        }
        if ("task_filter".equals(holder.source)) {
            MobclickAgent.onEvent(holder.mContext,
                    "task_filter_invest_" + data.getInvest_lel().get(index).getGaoe_id());
        }
        // Only attached rows, which all have a non-null gaoe_id, get this listener.
        // Integer.parseInt still throws NumberFormatException for a non-numeric id. Type 1 sets
        // these rows apart from NormalTaskViewHolder, which sends 0.
        ARouter.getInstance().build("/task/detail")
                .withInt("task_detail_gaoe_id", Integer.parseInt(data.getInvest_lel().get(index).getGaoe_id()))
                .withInt("task_detail_type", 1)
                .navigation();
    }
}
