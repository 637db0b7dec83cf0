/*
 * Shows a message string in a dialog whose confirm button and close image both just dismiss it.
 * ButterKnife injects the views in onCreate. initView then wires the listeners and sets the text,
 * so it must run after bind or the fields are still null.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.util.StringUtils;

public class LoginFailDialog extends Dialog implements View.OnClickListener {

    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.confirm)
    Button confirm;
    @BindView(R.id.cancle)
    ImageView cancle;
    String mMsg;

    public LoginFailDialog(Context context, String msg) {
        super(context, R.style.TransparentDialogStyle);
        mMsg = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_login_fail);
        // Binding must follow setContentView, because the views are looked up in the content just
        // set.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        cancle.setOnClickListener(this);
        confirm.setOnClickListener(this);
        msg.setText(StringUtils.getText(mMsg));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both actions behave the same; neither tells the caller which one was pressed.
            case R.id.cancle:
                dismiss();
                break;
            case R.id.confirm:
                dismiss();
                break;
        }
    }
}
