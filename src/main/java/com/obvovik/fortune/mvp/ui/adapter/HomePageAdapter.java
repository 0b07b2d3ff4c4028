/*
 * Drives the home list from a List<Object>, where each entry's runtime class chooses its row.
 * getItemViewType maps HeaderBean to the header and InveTaskBean to the recast card; everything
 * else is a normal task. getLayoutId and getHolder map the same type to a layout and a holder, so
 * the three methods must change together. HeadViewHolder fills the banner, balance and strategy
 * image. Its taps open web pages through UserSessionUtils, post a TaskListRefreshEvent, or open
 * the message dialog through HomePageFragment using the adapter's FragmentManager.
 */
package com.obvovik.fortune.mvp.ui.adapter;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.youth.banner.Banner;
import com.obvovik.fortune.R;
import com.obvovik.fortune.event.TaskListRefreshEvent;
import com.obvovik.fortune.mvp.model.bean.BannerListBean;
import com.obvovik.fortune.mvp.model.bean.HeaderBean;
import com.obvovik.fortune.mvp.model.bean.InveTaskBean;
import com.obvovik.fortune.mvp.ui.fragment.HomePageFragment;
import com.obvovik.fortune.mvp.ui.holder.NormalTaskViewHolder;
import com.obvovik.fortune.mvp.ui.holder.ReCastTaskViewHolder;
import com.obvovik.fortune.utils.commonutils.UserSessionUtils;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Home list: the header (banner, balance, strategy, message bell) at position 0, then the
 * recommended tasks, other-app cards and investment cards.
 */
public class HomePageAdapter extends DefaultAdapter<Object> {
    /**
     * These type values only need to be distinct. They are shared by getItemViewType, getHolder
     * and getLayoutId.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_NORMAL_TASK = 1;
    private static final int TYPE_RECAST_TASK = 2;

    /**
     * Shows the message dialog from the header's bell.
     */
    private FragmentManager fragmentManager;

    public HomePageAdapter(List<Object> infos, FragmentManager fragmentManager) {
        super(infos);
        this.fragmentManager = fragmentManager;
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order. An entry of any other class, or a null entry (instanceof is
        // false for null), becomes a normal task row.
        Object item = mInfos.get(position);
        if (item instanceof HeaderBean) {
            return TYPE_HEADER;
        } else if (item instanceof InveTaskBean) {
            return TYPE_RECAST_TASK;
        }
        return TYPE_NORMAL_TASK;
    }

    @Override
    public BaseHolder getHolder(View v, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new HeadViewHolder(v);
        } else if (viewType == TYPE_RECAST_TASK) {
            return new ReCastTaskViewHolder(v, "home_page");
        }
        return new NormalTaskViewHolder(v, "home_page");
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == TYPE_HEADER) {
            return R.layout.home_page_header;
        } else if (viewType == TYPE_RECAST_TASK) {
            return R.layout.item_recast_task;
        }
        return R.layout.item_normal_task;
    }

    /**
     * The class is an inner class, not a static one, so the bell handler can reach the adapter's
     * fragmentManager.
     */
    class HeadViewHolder extends BaseHolder<HeaderBean> {
        @BindView(R.id.home_page_banner)
        Banner mHomePagebanner;
        @BindView(R.id.account_balance)
        TextView account_balance;
        @BindView(R.id.withdrawals)
        TextView mWithdrawals;
        @BindView(R.id.check_strategy)
        ImageView mCheckStrategy;
        @BindView(R.id.home_page_check_more)
        TextView mCheckMore;
        @BindView(R.id.account_balance_price)
        TextView account_balance_price;
        @BindView(R.id.message_img)
        ImageView mMessageImg;
        @BindView(R.id.text_point)
        TextView mTextPoint;

        HeadViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(HeaderBean header, int position) {
            // The balance string is shown as it arrives, with no formatting.
            account_balance_price.setText(header.getBalance());
            // The image list is built in the same order as getBannerBeen. A banner tap's index
            // therefore picks the matching bean's url when the listener runs.
            List<String> images = new ArrayList<>();
            for (BannerListBean banner : header.getBannerBeen()) {
                images.add(banner.getImage());
            }
            // A banner page opens its own page.
            mHomePagebanner.setImages(images)
                    .setOnBannerListener(index -> UserSessionUtils.openWebPageWithFlag(itemView.getContext(),
                            header.getBannerBeen().get(index).getUrl(), 9001, false))
                    .start();
            // The strategy image is loaded with no placeholder or error image, and the app
            // component is looked up on every bind.
            com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(itemView.getContext()).imageLoader().loadImage(itemView.getContext(),
                    ImageConfigImpl.builder().url(header.getImage()).imageView(mCheckStrategy).build());
            // The red dot and the bell are the title bar's: one rule and one tap serve both.
            HomePageFragment.updateMessagePoint(mTextPoint, header);
            // The withdraw page gets flag 9003 and true. The banner and strategy image both pass
            // 9001 and false.
            mWithdrawals.setOnClickListener(v -> UserSessionUtils.openWebPageWithFlag(itemView.getContext(),
                    header.getWithdraw_url(), 9003, true));
            // The check-more text only posts the event on the default EventBus. The adapter does
            // not change its own list here; the refresh is left to the event's subscribers.
            mCheckMore.setOnClickListener(v -> EventBus.getDefault().post(new TaskListRefreshEvent()));
            mCheckStrategy.setOnClickListener(v -> UserSessionUtils.openWebPageWithFlag(itemView.getContext(),
                    header.getAd_url(), 9001, false));
            // mTextPoint is passed along so the message code can update the red dot after the
            // dialog opens.
            mMessageImg.setOnClickListener(v -> HomePageFragment.openMessage(fragmentManager, header, mTextPoint));
        }
    }
}
