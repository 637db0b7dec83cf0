/*
 * Collects a verification code for a phone number. tvHqyzm asks the listener to request a code,
 * qued checks that the entered code is non-empty and passes phone and code to the listener, and
 * qux dismisses. phone is written into tvDescribe only once, during onCreate, so setPhone must be
 * called before the dialog is first shown for it to appear. The dialog never closes itself on
 * confirm, and clearYzm and the public tvHqyzm expose the input and request views to outside code.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.WineCardStorageInfoBean;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.Utils;

public class WineGetSmsCodeDialog extends Dialog implements View.OnClickListener {
    /**
     * Cast to BaseActivity in initView to compute the width, so it must be one.
     */
    public Context mcontext;

    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.et_yzm)
    EditText etYzm;
    /**
     * Public and also reachable through getTvHqyzm, so code outside the dialog can use this view
     * once it is bound.
     */
    @BindView(R.id.tv_hqyzm)
    public TextView tvHqyzm;
    @BindView(R.id.qux)
    Button qux;
    @BindView(R.id.qued)
    Button qued;


    OnClickListenr onClickListenr;
    /**
     * Shown in tvDescribe by initView and passed back unchanged with the code on confirm. Changing
     * it after onCreate changes the callback argument but not the displayed text.
     */
    String phone;
    /**
     * Only stored and returned by its accessors; nothing else in this class reads it.
     */
    WineCardStorageInfoBean wineCardStorageInfoBean;

    public WineGetSmsCodeDialog(Context context) {
        super(context, R.style.TransparentDialogStyle);
        this.mcontext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wine_get_sms_code_dialog_layout);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        qux.setOnClickListener(this);
        qued.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field shows the qsryzm string as a short toast and returns before the
                // listener. Whitespace counts as entered text, since TextUtils.isEmpty checks only
                // length.
                if (TextUtils.isEmpty(etYzm.getText().toString())) {
                    Toast.makeText(mcontext, Utils.getResourceString(mcontext, R.string.qsryzm),
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                if (onClickListenr != null) {
                    // The text is read again here; the dialog stays open after the callback.
                    onClickListenr.onConfirmClick(phone,etYzm.getText().toString());
                }
            }
        });
        tvHqyzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListenr != null) {
                    onClickListenr.onGetYzmClick();
                }
            }
        });
        // Reads phone at creation time, so it is null here if setPhone was never called.
        tvDescribe.setText(phone);
        Utils.setDialogWidthAndHeight(this, Utils.getScreenWidth((BaseActivity) mcontext) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Needs the views bound in onCreate; before that, etYzm is null.
     */
    public void clearYzm(){
        etYzm.setText("");
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.qux) {
            dismiss();
        }
    }

    public void setOnConfirmClickListenr(OnClickListenr onClickListenr) {
        this.onClickListenr = onClickListenr;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public WineCardStorageInfoBean getWineCardStorageInfoBean() {
        return wineCardStorageInfoBean;
    }

    public void setWineCardStorageInfoBean(WineCardStorageInfoBean wineCardStorageInfoBean) {
        this.wineCardStorageInfoBean = wineCardStorageInfoBean;
    }

    public TextView getTvHqyzm() {
        return tvHqyzm;
    }

    /**
     * Replaces the field only; the click listener set in initView stays on the view that was
     * bound.
     */
    public void setTvHqyzm(TextView tvHqyzm) {
        this.tvHqyzm = tvHqyzm;
    }

    public interface OnClickListenr {
        void onGetYzmClick();

        void onConfirmClick(String phone,String yzm);
    }
}
