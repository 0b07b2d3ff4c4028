/*
 * Builds and shows a pop-up ad in chained steps. The constructor takes the activity and the ads,
 * and each setter stores a value and returns this. show() reads those values once: it inflates
 * ad_dialog, colours it with maskColor, rounds the banner by cornerRadius, fills it with each ad's
 * image url, and wires taps and the close button. It then opens the result in a translucent Dialog
 * with the chosen dim and cancel settings. Setters called after show() do not change the open
 * dialog. dismissDialog closes the dialog opened by the most recent show().
 */
package com.obvovik.fortune.mvp.ui.dialog.addialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Outline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowManager;

import com.obvovik.fortune.R;
import com.obvovik.fortune.mvp.ui.dialog.addialog.bean.AdInfo;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页弹窗广告: the ads' images over a coloured mask, one page each, with a close button. A tap on
 * an image goes to the OnAdClickListener with that ad.
 */
public class AdDialog {

    public interface OnAdClickListener {
        void onAdClick(View view, AdInfo info);
    }

    private final Activity activity;
    private final List<AdInfo> adInfos;
    private OnAdClickListener onAdClickListener;
    /**
     * Left unset, maskColor stays 0, which as an ARGB colour is fully transparent. cornerRadius 0
     * gives square corners, and dimAmount 0.0 adds no darkening even though the dim flag is set.
     */
    private int maskColor;
    private int cornerRadius;
    private float dimAmount;
    /**
     * Unless changed, the back key can close the dialog.
     */
    private boolean cancelable = true;
    private Dialog dialog;

    public AdDialog(Activity activity, List<AdInfo> adInfos) {
        this.activity = activity;
        this.adInfos = adInfos;
    }

    public AdDialog setOnAdClickListener(OnAdClickListener onAdClickListener) {
        this.onAdClickListener = onAdClickListener;
        return this;
    }

    public AdDialog setMaskColor(int maskColor) {
        this.maskColor = maskColor;
        return this;
    }

    public AdDialog setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }

    public AdDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public AdDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * The entrance direction of the ad; the dialog opens in place, so it is not used.
     */
    public AdDialog setGravity(int gravity) {
        return this;
    }

    public void show() {
        View view = LayoutInflater.from(activity).inflate(R.layout.ad_dialog, null);
        view.setBackgroundColor(maskColor);
        Banner banner = (Banner) view.findViewById(R.id.ad_banner);
        // The radius is in pixels and is applied over the banner's full current size.
        // setClipToOutline makes the content follow the rounded shape.
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), cornerRadius);
            }
        });
        banner.setClipToOutline(true);
        List<String> images = new ArrayList<>();
        for (AdInfo adInfo : adInfos) {
            images.add(adInfo.getImg_url());
        }
        // The image order matches adInfos, so the tapped position indexes the same ad. The
        // listener is called without a null check, so setOnAdClickListener must be set before any
        // image is tapped.
        banner.setImages(images)
                .setOnBannerListener(position -> onAdClickListener.onAdClick(banner, adInfos.get(position)))
                .start();
        view.findViewById(R.id.ad_close).setOnClickListener(v -> dismissDialog());

        // The translucent theme leaves the window see-through, so the mask colour and the dim
        // behind it are visible.
        dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(view);
        dialog.setCancelable(cancelable);
        Window window = dialog.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setDimAmount(dimAmount);
        dialog.show();
    }

    /**
     * This does nothing until show() has run. After several show() calls, only the last dialog is
     * still referenced.
     */
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
