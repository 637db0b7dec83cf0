/*
 * Displays a QR code image for a URL given after construction. The layout is set in the
 * constructor, not in onCreate, so setQrUrl can fill the image view before the dialog is shown.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.util.QrCodeUtils;

public class YsjsPaidDialog extends Dialog {
    ImageView ivQr;
    String qrUrl;
    Context mContext;
    public YsjsPaidDialog(@NonNull Context context) {
        super(context, R.style.TransparentDialogStyle);
        setContentView(R.layout.ysjs_paid_dialog);
        this.mContext=context;
        ivQr=findViewById(R.id.iv_qr);
    }

    public void setQrUrl(String qrUrl) {
        this.qrUrl = qrUrl;
        // The code is built with 600 as the size argument; if building it throws, the trace is
        // printed and the image view keeps its previous content.
        try {
            Bitmap bitmap=QrCodeUtils.createQRCode(qrUrl,600);
            ivQr.setImageBitmap(bitmap);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
