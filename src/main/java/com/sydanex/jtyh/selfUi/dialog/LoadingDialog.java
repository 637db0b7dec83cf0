/*
 * Shows a spinner with a fixed message that the user cannot dismiss. Callers get it only from
 * createLoadingDialog, show it while work runs and must dismiss it themselves.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.sydanex.jtyh.R;

/**
 * Busy indicator: a spinner with a message, which a tap outside or the back key does not close.
 */
public class LoadingDialog extends Dialog {
    private final String message;

    private LoadingDialog(Context context, String message) {
        super(context, R.style.TransparentDialogStyle);
        this.message = message;
    }

    /**
     * Returned as a plain Dialog with the back key and outside taps switched off, so only a
     * dismiss call in code closes it.
     */
    public static Dialog createLoadingDialog(Context context, String message) {
        LoadingDialog dialog = new LoadingDialog(context, message);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The message is applied here, when the dialog is first shown, not in the constructor.
        setContentView(R.layout.selfui_loading_dialog_layout);
        ((TextView) findViewById(R.id.tv_loading_message)).setText(message);
    }
}
