/*
 * Shows a task's steps as a vertical list, each numbered from 1 with its HTML title and a row of
 * pictures loaded through the app's ImageLoader. The steps come as a Serializable list in the
 * "webBundle" extra; if the extra or the list is missing, nothing is drawn. While it builds the
 * rows it fills two index-aligned lists, one of picture URLs and one of "第N步" titles, and tags
 * each picture with its index there. A tap on a picture then opens TaskDetailCourseDialogFragment
 * at that picture.
 */
package com.obvovik.fortune.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.obvovik.fortune.R;
import com.obvovik.fortune.app.base.BaseActivity;
import com.obvovik.fortune.mvp.model.bean.TaskDetailBean;
import com.obvovik.fortune.mvp.ui.dialog.TaskDetailCourseDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>图文步骤详情: 任务每一步的说明和截图, 步骤从 "webBundle" 的 "steps" 中读取
 */
@Route(path = "/graphic/details")
public class GraphicDetailsActivity extends BaseActivity {

    /**
     * Must be set before initData runs, because every picture is loaded through it.
     */
    private ImageLoader imageLoader;
    List<TaskDetailBean.StepsBean> steps;
    //所有截图及其所属步骤的标题, 查看大图时使用
    ArrayList<String> picUrls = new ArrayList<>();
    /**
     * Index-aligned with picUrls: each picture adds one entry to each list, in the same order.
     */
    ArrayList<String> stepTitles = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        imageLoader = appComponent.imageLoader();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_graphic_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.graphic_back).setOnClickListener(GraphicDetailsBackClickListener.create(this));
        findViewById(R.id.graphic_close).setOnClickListener(GraphicDetailsCloseClickListener.create(this));
        Bundle bundle = getIntent().getBundleExtra("webBundle");
        if (bundle != null) {
            // If the value under "steps" is not a List, this cast throws ClassCastException.
            steps = (List<TaskDetailBean.StepsBean>) bundle.getSerializable("steps");
        }
        if (steps == null) {
            return;
        }
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        LinearLayout stepsLayout = (LinearLayout) findViewById(R.id.graphic_steps);
        // i is zero-based, so the shown number and the title prefix use i + 1; the first step
        // shows as 1.
        for (int i = 0; i < steps.size(); i++) {
            View levelView = layoutInflater.inflate(R.layout.task_course_step, stepsLayout, false);
            ((TextView) levelView.findViewById(R.id.step_tag)).setText(String.valueOf(i + 1));
            ((TextView) levelView.findViewById(R.id.step_tag_text)).setText(Html.fromHtml(steps.get(i).getTitle()));
            LinearLayout gallery = (LinearLayout) levelView.findViewById(R.id.task_detail_gallery_container);
            for (int j = 0; j < steps.get(i).getPics().size(); j++) {
                View childView = layoutInflater.inflate(R.layout.taskdetail_item_screen_image, gallery, false);
                ImageView img = (ImageView) childView.findViewById(R.id.appdetail_screen_img_imageview);
                imageLoader.loadImage(this, ImageConfigImpl.builder().url(steps.get(i).getPics().get(j)).imageView(img).build());
                // audit_idx 从1开始, 标出需要截图的那一张
                childView.findViewById(R.id.need_screenshot).setVisibility(
                        String.valueOf(j + 1).equals(steps.get(i).getAudit_idx()) ? View.VISIBLE : View.GONE);
                // The tag is this picture's index in picUrls before it is added, so the third
                // picture overall gets tag 2; the click handler unboxes it, so it must stay an
                // Integer.
                img.setTag(picUrls.size());
                img.setOnClickListener(GraphicDetailsScreenshotClickListener.create(this));
                picUrls.add(steps.get(i).getPics().get(j));
                stepTitles.add("第" + (i + 1) + "步:" + steps.get(i).getTitle());
                gallery.addView(childView);
            }
            stepsLayout.addView(levelView);
        }
    }

    //返回
    static void onGraphicClickOne(GraphicDetailsActivity activity, View view) {
        activity.finish();
    }

    //点击截图, 查看大图
    static void onGraphicClickTwo(GraphicDetailsActivity activity, View view) {
        TaskDetailCourseDialogFragment fragment = new TaskDetailCourseDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("title", activity.stepTitles);
        bundle.putStringArrayList("pics", activity.picUrls);
        // The tag set in initData picks the picture the dialog opens on; a view with no tag would
        // throw when it is unboxed.
        bundle.putInt("tag", (Integer) view.getTag());
        fragment.setArguments(bundle);
        fragment.show(activity.getFragmentManager(), "GraphicDetailsActivity");
    }

    //我知道了, 回到任务页面
    static void onGraphicClickThree(GraphicDetailsActivity activity, View view) {
        // Does the same as the back handler: it closes the screen.
        onGraphicClickOne(activity, view);
    }
}
