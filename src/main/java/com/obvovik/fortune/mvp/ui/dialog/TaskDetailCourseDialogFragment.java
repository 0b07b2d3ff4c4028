/*
 * Shows an untitled dialog on a transparent background that pages through images loaded by URL,
 * with one indicator dot per image and an HTML caption for the current page. onCreateDialog binds
 * the views, then initData reads the start index and the picture and title lists from the
 * arguments and, when they exist, builds the dots and the pager. PictureAdapter creates an
 * ImageView per page and loads its URL through the app's image loader. currentPosition is the
 * state shared with onPageSelected, which uses it to find the dot to reset. Tapping the root view,
 * or onPictureClick, dismisses the dialog.
 */
package com.obvovik.fortune.mvp.ui.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obvovik.fortune.R;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>任务详情的dialog
 */
public class TaskDetailCourseDialogFragment extends DialogFragment implements ViewPager.OnPageChangeListener{
    Unbinder unbinder;
    @BindView(R.id.gallery)
    ViewPager mGallery;
    @BindView(R.id.img_choose)
    ViewGroup mImgChoose;
    @BindView(R.id.frame)
    RelativeLayout mFrame;
    @BindView(R.id.step_tag_text)
    TextView mStepTagText;
    @BindView(R.id.course_dialog_root_view)
    RelativeLayout mCourseDialogRootView;
    private com.jess.arms.di.component.AppComponent appComponent;
    private com.jess.arms.http.imageloader.ImageLoader imageLoader;
    /**
     * One dot per picture, filled in showView; onPageSelected indexes it by page position.
     */
    private ImageView[] pointViews;
    private TextView[] titleViews;
    private int tag;
    //存放图片url
    private List<String> pictures = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private OnDialogListener dialogListener;
    /**
     * Index of the shown page; it stays -1 until the arguments supply a start index, and
     * onPageSelected reads it as the previous page before overwriting it.
     */
    private int currentPosition = -1;

    public TaskDetailCourseDialogFragment(){}

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.course_dialog_fragment);
        dialog.setCanceledOnTouchOutside(true);
        // Binding comes before initData because initData writes to mStepTagText and the other
        // bound views; the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, dialog);
        initData();
        return dialog;
    }

    private void initData() {
        // The image loader comes from the app component reached through the Activity and is used
        // later by PictureAdapter for every page.
        appComponent  = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(getActivity());
        imageLoader = appComponent.imageLoader();
        Bundle arguments = this.getArguments();
        // Without arguments no caption, dots or adapter are set up.
        if (arguments != null) {
            tag = arguments.getInt("tag");
            // The "tag" index must be valid in both lists, and titles needs at least as many
            // entries as pictures, because pages are counted from pictures but captioned from
            // titles.
            currentPosition = tag;
            pictures = arguments.getStringArrayList("pics");
            titles = arguments.getStringArrayList("title");
            mStepTagText.setText(Html.fromHtml(titles.get(currentPosition)));
            com.orhanobut.logger.Logger.d("titles:===" + titles);
            showView();
        }
    }

    private void showView() {
        pointViews = new ImageView[pictures.size()];
        titleViews = new TextView[titles.size()];
        // One LayoutParams object is shared by all dots, so once leftMargin is set on the first
        // pass where i is below the last index, it stays set for every dot, the last one included.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < pictures.size(); i++) {
            pointViews[i] = new ImageView(getActivity());
            pointViews[i].setImageDrawable(getResources().getDrawable(R.drawable.detail_point_normal));
            // Only the dot at the start index gets the selected image; with 4 pictures and tag 2,
            // dots 0, 1 and 3 stay normal.
            if (i == currentPosition) {
                pointViews[i].setImageDrawable(getResources().getDrawable(R.drawable.detail_point_select));
            }
            if (i < pointViews.length -1) {
                params.leftMargin = (int) getResources().getDimension(R.dimen.dimen_dp_6);
            }
            pointViews[i].setLayoutParams(params);
            mImgChoose.addView(pointViews[i]);
        }
        initViewPager();
    }

    private void initViewPager() {
        PictureAdapter adapter = new PictureAdapter(getActivity());
        mGallery.setAdapter(adapter);
        // The start page is set before the listener is attached, so this jump does not call
        // onPageSelected; showView already marked its dot.
        mGallery.setCurrentItem(currentPosition);
        mGallery.setOnPageChangeListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and the root view's click handler.
        unbinder.unbind();
    }

    //回收bitmap对象，释放内存
    private void recycleBitmap(View v) {
        if (!(v instanceof ImageView)) {
            //通过getDrawable()方法获取Bitmap对象
            Drawable d = ((ImageView) v).getDrawable();
            if (d != null && d instanceof BitmapDrawable) {
                Bitmap bmp = ((BitmapDrawable) d).getBitmap();
                if (bmp != null && !bmp.isRecycled()) {
                    bmp.recycle();
                }
            }
        }
    }

    @OnClick({R.id.course_dialog_root_view})
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The new dot is lit before the old one is reset, and currentPosition is updated last
        // because the reset reads its old value; moving from page 0 to page 1 lights dot 1, dims
        // dot 0 and stores 1.
        pointViews[position].setImageDrawable(getResources().getDrawable(R.drawable.detail_point_select));
        pointViews[currentPosition].setImageDrawable(getResources().getDrawable(R.drawable.detail_point_normal));
        mStepTagText.setText(Html.fromHtml(titles.get(position)));
        currentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 设置对话框回调
     */
    public void setOnDialogListener(OnDialogListener onDialogListener) {
        this.dialogListener = onDialogListener;
    }
    public interface OnDialogListener {
    }

    /**
     * 图片资源适配器
     *
     */
    class PictureAdapter extends PagerAdapter {

        private Context context = null;

        /**
         * Holds the page views the pager currently keeps: added in instantiateItem and removed in
         * destroyItem.
         */
        private List<View> itemViews = new ArrayList<>();

        PictureAdapter(Context context) {
            this.context = context;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Takes the page out of the pager, hands it to recycleBitmap and drops it from
            // itemViews.
            View view = (View) object;
            container.removeView(view);
            recycleBitmap(view);
            itemViews.remove(view);
        }

        @Override
        public int getCount() {
            return pictures.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // CENTER_INSIDE scales a large image down to fit the page but never enlarges a small
            // one.
            ImageView itemView = new ImageView(context);
            itemView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            itemViews.add(itemView);
            container.addView(itemView);
            // Loads the URL at this page's index into the new ImageView.
            imageLoader.loadImage(context, com.jess.arms.http.imageloader.glide.ImageConfigImpl
                    .builder()
                    .url(pictures.get(position))
                    .imageView(itemView)
                    .build());
            // Each page gets its own click listener built from this adapter.
            itemView.setOnClickListener(PictureClickListener.create(this));
            return itemView;
        }

        /**
         * A picture click closes the dialog the same way a tap on the root view does.
         */
        void onPictureClick(View view) {
            onViewClicked();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are keyed by their own view, since instantiateItem returns the ImageView
            // itself.
            return view == object;
        }

    }

}
