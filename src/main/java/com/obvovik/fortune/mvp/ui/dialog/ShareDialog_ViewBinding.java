/*
 * Looks up ShareDialog's title text and six icon views in a root view and assigns them to the
 * dialog's fields. Each icon gets a debouncing click listener that forwards the clicked view to
 * onViewClicked(View). The six icons are also kept in this object's own fields so unbind can
 * detach their listeners. unbind nulls the dialog's seven view fields and throws if the binding
 * was already cleared.
 */
package com.obvovik.fortune.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvovik.fortune.R;

public class ShareDialog_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and acts as the already-cleared flag.
     */
    private ShareDialog target;

    /**
     * One field per clickable icon, each holding the same view object that is assigned to the
     * matching ShareDialog field.
     */
    private View friendsView;
    private View qqView;
    private View weiboView;
    private View linkView;
    private View closeView;
    private View wechatView;

    @UiThread
    public ShareDialog_ViewBinding(ShareDialog target, View source) {
        this.target = target;

        // The title is bound as a field only and gets no click handler.
        target.mShareTitle = Utils.findRequiredViewAsType(source, R.id.share_title, "field 'mShareTitle'", TextView.class);
        View view;
        // A required lookup throws with this description if the layout has no such id, and
        // castView throws if the view found is not an ImageView.
        view = Utils.findRequiredView(source, R.id.share_ico_friends, "field 'mShareIcoFriends' and method 'onViewClicked'");
        target.mShareIcoFriends = Utils.castView(view, R.id.share_ico_friends, "field 'mShareIcoFriends'", ImageView.class);
        friendsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing p0 on lets the dialog's switch on getId pick the action for this icon.
                target.onViewClicked(p0);
            }
        });
        // The QQ icon gets a listener like the others, even though ShareDialog hides it when its
        // arguments load.
        view = Utils.findRequiredView(source, R.id.share_ico_qq, "field 'mShareIcoQq' and method 'onViewClicked'");
        target.mShareIcoQq = Utils.castView(view, R.id.share_ico_qq, "field 'mShareIcoQq'", ImageView.class);
        qqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Weibo, link, close and WeChat below follow the same pattern: a required lookup, a cast,
        // keeping the view, and a listener that forwards to onViewClicked.
        view = Utils.findRequiredView(source, R.id.share_ico_weibo, "field 'mShareIcoWeibo' and method 'onViewClicked'");
        target.mShareIcoWeibo = Utils.castView(view, R.id.share_ico_weibo, "field 'mShareIcoWeibo'", ImageView.class);
        weiboView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_ico_link, "field 'mShareIcoLink' and method 'onViewClicked'");
        target.mShareIcoLink = Utils.castView(view, R.id.share_ico_link, "field 'mShareIcoLink'", ImageView.class);
        linkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_close, "field 'mShareClose' and method 'onViewClicked'");
        target.mShareClose = Utils.castView(view, R.id.share_close, "field 'mShareClose'", ImageView.class);
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_wechat, "field 'mShareWechat' and method 'onViewClicked'");
        target.mShareWechat = Utils.castView(view, R.id.share_wechat, "field 'mShareWechat'", ImageView.class);
        wechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the rest, so a repeated unbind stops at the check above instead of
        // reaching the view fields below.
        this.target = null;

        // Nulling these fields drops the dialog's references to the destroyed views; ShareDialog
        // does this through its unbinder in onDestroyView.
        target.mShareTitle = null;
        target.mShareIcoFriends = null;
        target.mShareIcoQq = null;
        target.mShareIcoWeibo = null;
        target.mShareIcoLink = null;
        target.mShareClose = null;
        target.mShareWechat = null;

        // Each listener is removed so the views no longer hold a handler that points back into the
        // dialog.
        friendsView.setOnClickListener(null);
        friendsView = null;
        qqView.setOnClickListener(null);
        qqView = null;
        weiboView.setOnClickListener(null);
        weiboView = null;
        linkView.setOnClickListener(null);
        linkView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        wechatView.setOnClickListener(null);
        wechatView = null;

    }
}
