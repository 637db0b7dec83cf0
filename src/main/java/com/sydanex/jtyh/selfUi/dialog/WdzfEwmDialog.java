/*
 * Shows a dialog whose only content is an image that Glide loads into the qrcode_image view, from
 * the URL given to the constructor, when the dialog is created.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sydanex.jtyh.R;

public class WdzfEwmDialog extends Dialog {
    ImageView qrcode;
    String mUrl="";

    public WdzfEwmDialog(Context context,String url) {
        super(context, R.style.TransparentDialogStyle);
        mUrl= url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wdzf_qrcode);
        qrcode = findViewById(R.id.qrcode_image);
        // The load is tied to the dialog's context and starts on each onCreate; the URL cannot
        // change after construction.
        Glide.with(getContext()).load(mUrl).into(qrcode);
    }

}
