/*
 * Shows a web page inside an untitled dialog that a tap outside cannot close. The page address
 * comes from the "message_url" fragment argument, and the one button closes the dialog.
 * ButterKnife binds the web view and the button in onCreateDialog, and onDestroyView releases that
 * binding.
 */
package com.obvovik.fortune.mvp.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obvovik.fortune.R;

public class MessageDialog extends DialogFragment {


    @BindView(R.id.message_web)
    WebView mMessageWeb;
    @BindView(R.id.message_ikonw)
    Button mMessageIkonw;
    /**
     * Handle returned by ButterKnife.bind; unbinding clears the view fields and the button's click
     * listener.
     */
    Unbinder unbinder;
    private String url;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.message_dialog);
        dialog.setCanceledOnTouchOutside(false);
        // Binding has to follow setContentView because the views are looked up in the dialog's
        // content, and loadMessageUrl needs mMessageWeb to be set here.
        unbinder=ButterKnife.bind(this, dialog);
        loadMessageUrl();
        return dialog;
    }

    private void loadMessageUrl() {
        Bundle arguments = getArguments();
        url = arguments.getString("message_url");
        // With no "message_url" argument the web view stays blank.
        if(url!=null){
            mMessageWeb.loadUrl(url);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.message_ikonw})
    public void onViewClicked() {
        // Dismisses only while the dialog exists and is showing, so a click that arrives after it
        // has closed does nothing.
        if (getDialog()!=null&&getDialog().isShowing()){
            dismiss();
        }

    }

}
