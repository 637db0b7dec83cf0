/*
 * Fills InputDialogBase's two hooks: initView sets the title and hint, and onConfirm checks the
 * entered text before handing it on.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.sydanex.jtyh.R;

/**
 * Asks for a friend's remark name. An empty one is refused with a prompt; otherwise confirm hands
 * it to the listener.
 */
public class ChatSetRemarkDialog extends InputDialogBase {
    private OnConfirmClickListenr onConfirmClickListenr;

    public ChatSetRemarkDialog(Activity activity) {
        super(activity);
    }

    @Override
    void initView() {
        // The title and the input hint use the same string.
        setTitleText(R.string.szbz);
        etInput.setHint(R.string.szbz);
    }

    @Override
    void onConfirm(String text) {
        // TextUtils.isEmpty catches null and "", but a text made only of spaces passes.
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(getContext(), R.string.selfui_remark_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // With no listener set, a confirmed name goes nowhere.
        if (onConfirmClickListenr != null) {
            onConfirmClickListenr.onClick(text);
        }
    }

    public void setOnConfirmClickListenr(OnConfirmClickListenr onConfirmClickListenr) {
        this.onConfirmClickListenr = onConfirmClickListenr;
    }

    public interface OnConfirmClickListenr {
        void onClick(String name);
    }
}
