/*
 * Shows a share sheet for a page whose title, image, link and text arrive as fragment arguments.
 * It has targets for WeChat friends, WeChat Moments, Weibo and copying the link, plus a close
 * button. onCreateDialog builds a transparent, dimmed, untitled dialog that closes on an outside
 * tap, binds its views and reads the arguments into fields. onViewClicked then sends each icon to
 * a share method, which checks the target app is installed, fills ShareSDK parameters from those
 * fields and shows a toast with the result. show catches IllegalStateException, so a show call the
 * fragment manager rejects, for example after the activity has saved its state, leaves the dialog
 * unshown instead of throwing.
 */
package com.obvovik.fortune.mvp.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.obvovik.fortune.R;
import com.obvovik.fortune.utils.commonutils.AppUtils;
import com.obvovik.fortune.utils.commonutils.ClipboardUtils;
import com.obvovik.fortune.utils.commonutils.ToastUtils;

import java.util.HashMap;

public class ShareDialog extends DialogFragment {


    @BindView(R.id.share_title)
    TextView mShareTitle;
    @BindView(R.id.share_ico_friends)
    ImageView mShareIcoFriends;
    @BindView(R.id.share_ico_qq)
    ImageView mShareIcoQq;
    @BindView(R.id.share_ico_weibo)
    ImageView mShareIcoWeibo;
    @BindView(R.id.share_ico_link)
    ImageView mShareIcoLink;
    @BindView(R.id.share_close)
    ImageView mShareClose;
    @BindView(R.id.share_wechat)
    ImageView mShareWechat;
    private OnShareListener dialogListener;
    /**
     * share_content, share_url, share_title and imageUrl are set only in loadArguments and read by
     * the share methods and copyLink. Each is null if its argument was not supplied.
     */
    private String share_content;
    private String share_url;

    Unbinder unbinder;
    private String share_title;
    private String imageUrl;


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With a transparent window background only what the layout itself draws is visible. A dim
        // amount of 0.75, on a scale from 0 (no dim) to 1 (fully dark), darkens the screen behind
        // the dialog.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        dialog.getWindow().setDimAmount(0.75f);
        dialog.setContentView(R.layout.share_dialog_fragment);
        // Unlike the other two dialogs, this one closes on a tap outside.
        dialog.setCanceledOnTouchOutside(true);
        unbinder = ButterKnife.bind(this, dialog);
        loadArguments();
        return dialog;
    }

    private void loadArguments() {
        //QQ分享入口不显示
        mShareIcoQq.setVisibility(View.GONE);

        // Each key missing from the arguments Bundle reads as null.
        Bundle bundle = getArguments();

        share_title = bundle.getString("share_title");
        // Each received value is logged through Logger so the arguments can be checked in debug
        // output.
        com.orhanobut.logger.Logger.d("shareDialog=====share_title:===="+share_title);

        imageUrl = bundle.getString("share_image");
        com.orhanobut.logger.Logger.d("shareDialog=====share_image:===="+imageUrl);

        share_url = bundle.getString("share_url");
        com.orhanobut.logger.Logger.d("shareDialog=====share_url:===="+share_url);

        share_content = bundle.getString("share_content");
        com.orhanobut.logger.Logger.d("shareDialog=====share_content:===="+share_content);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.share_ico_weibo, R.id.share_ico_link, R.id.share_close,R.id.share_wechat,R.id.share_ico_friends,R.id.share_ico_qq})
    public void onViewClicked(View view) {
        // The share branches dismiss right after starting the share, so the result toasts appear
        // after the dialog is gone. The copy-link branch leaves dismissing to copyLink, which
        // closes the dialog only when a link exists.
        switch (view.getId()) {
            case R.id.share_ico_friends:
                //朋友圈
                shareToWechatMoments();
                dismiss();
                break;
            case R.id.share_wechat:
                //微信好友
                shareToWechat();
                dismiss();
                break;
            case R.id.share_ico_weibo:
                //微博
                shareToWeibo();
                dismiss();
                break;
            case R.id.share_ico_link:
                //复制链接
                copyLink();
                break;
            case R.id.share_close:
                dismiss();
                break;

        }
    }


    /**
     * With no share_url, nothing is copied, no toast appears and the dialog stays open.
     */
    private void copyLink() {
        if(share_url!=null){
            ClipboardUtils.copyToClipboard(share_url);
            dismiss();
            ToastUtils.show("复制成功");
        }
    }

    private void shareToWechatMoments() {

        // Without WeChat installed, the user gets a toast asking to install it and no ShareSDK
        // call is made.
        boolean packageInstalled = AppUtils.isPackageInstalled(getActivity(),"com.tencent.mm");
        if(packageInstalled){
            Platform.ShareParams sp = new Platform.ShareParams();
            // Sent as a web page card whose title, image address, description and link all come
            // from the arguments.
            sp.setShareType(Platform.SHARE_WEBPAGE);//网页
            sp.setTitle(share_title);
            sp.setImageUrl(imageUrl);
            sp.setText(share_content);
            sp.setUrl(share_url);
            Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
            // ShareSDK results are shown only as toasts for success, failure or cancel; nothing is
            // passed back to the code that opened the dialog.
            wechatMoments.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform plat, int action, HashMap<String, Object> hashMap) {

                    ToastUtils.show("微信朋友圈分享成功");

                }

                @Override
                public void onError(Platform plat, int action, Throwable throwable) {
                    ToastUtils.show("微信朋友圈分享失败");
                }

                @Override
                public void onCancel(Platform plat, int action) {
                    ToastUtils.show("微信朋友圈分享取消");
                }
            });
            wechatMoments.share(sp);
        }else{
            ToastUtils.show("您未安装微信,请安装微信");
        }

    }

    /**
     * Same steps as shareToWechatMoments, with the same WeChat package check, but the share goes
     * to the Wechat platform, which sends to a friend or chat rather than to Moments.
     */
    private void shareToWechat() {

        boolean packageInstalled = AppUtils.isPackageInstalled(getActivity(),"com.tencent.mm");
        if(packageInstalled){
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setShareType(Platform.SHARE_WEBPAGE);//网页
            sp.setTitle(share_title);
            sp.setImageUrl(imageUrl);
            sp.setText(share_content);
            sp.setUrl(share_url);
            Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
            wechat.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform plat, int action, HashMap<String, Object> hashMap) {

                    ToastUtils.show("微信分享成功");

                }

                @Override
                public void onError(Platform plat, int action, Throwable throwable) {
                    ToastUtils.show("微信分享失败");
                }

                @Override
                public void onCancel(Platform plat, int action) {
                    ToastUtils.show("微信分享取消");
                }
            });
            wechat.share(sp);
        }else{
            ToastUtils.show("您未安装微信,请安装微信");
        }

    }

    private void shareToWeibo() {
        // Weibo has its own package check and install prompt, separate from WeChat's.
        boolean packageInstalled = AppUtils.isPackageInstalled(getActivity(),"com.sina.weibo");
        if(packageInstalled){
            Platform.ShareParams sp = new Platform.ShareParams();
            // No share type or URL field is set for Weibo; the link is joined straight onto the
            // content with no separator. For example, content "Read this" and a link give "Read
            // this" followed immediately by the link text.
            sp.setText(share_content+share_url);
            sp.setImageUrl(imageUrl);
            Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
            weibo.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform plat, int action, HashMap<String, Object> hashMap) {

                    ToastUtils.show("微博分享成功");

                }

                @Override
                public void onError(Platform plat, int action, Throwable throwable) {
                    ToastUtils.show("微博分享失败");
                }

                @Override
                public void onCancel(Platform plat, int action) {
                    ToastUtils.show("微博分享关闭");
                }
            });
            weibo.share(sp);
        }else{
            ToastUtils.show("您未安装微博,请安装微博");
        }

    }

    public void setOnDialogListener(OnShareListener listener) {
        dialogListener = listener;
    }

    public static interface OnShareListener{


    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // The swallowed exception means the caller gets no sign that the dialog did not appear.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException ignored) {
        }
    }
}
