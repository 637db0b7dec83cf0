/*
 * Edits an amount under a title built from a room name. The content view is set and bound in the
 * constructor, so setData can fill the field and title before show(), and onCreate adds nothing.
 * Pressing qued needs a listener and non-empty text; it then dismisses the dialog and passes the
 * text on. Pressing qux dismisses the dialog.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.ShangTaiBean;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

public class SevicesFeeDialog extends Dialog implements View.OnClickListener {


    public Context mcontext;
    @BindView(R.id.qux)
    Button qux;
    @BindView(R.id.qued)
    Button qued;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_amount)
    EditText etAmount;

    /**
     * The context must be an Activity, because initView runs here and casts it for the width. A
     * wrong context therefore fails at construction rather than at show.
     */
    public SevicesFeeDialog(Context context) {
        super(context, R.style.tipTransparentDialog);
        this.mcontext = context;
        setContentView(R.layout.sevices_fee_dialog_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    ShangTaiBean mOnWorkBean;

    private void initView() {
        qux.setOnClickListener(this);
        qued.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onConfirmClickListenr != null) {

                    // Empty text shows a toast and keeps the dialog open, so the listener never
                    // receives an empty amount.
                    if (TextUtils.isEmpty(etAmount.getText().toString())) {
                        Toast.makeText(mcontext, Utils.getResourceString(mcontext,R.string.qsrfwf), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Because the dialog is dismissed first, it is already closing when the
                    // listener runs.
                    dismiss();
                    onConfirmClickListenr.onClick(etAmount.getText().toString());
                }

            }
        });
        Utils.setDialogWidthAndHeight(this, Utils.getScreenWidth((Activity) mcontext) / 4 * 3, -2);
    }

    /**
     * Can be called before show because the views are bound in the constructor. The fee passes
     * through StringUtils.getText before it is displayed.
     */
    public void setData(String fee, String roomName, ShangTaiBean bean) {
        mOnWorkBean = bean;
        etAmount.setText(StringUtils.getText(fee));
        tvTitle.setText(roomName + Utils.getResourceString(mcontext, R.string.xiaofxg));
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qux:
                dismiss();
                break;

        }
    }


    public interface OnConfirmClickListenr {
        void onClick(String amount);
    }

    OnConfirmClickListenr onConfirmClickListenr;

    public void setOnConfirmClickListenr(OnConfirmClickListenr onConfirmClickListenr) {
        this.onConfirmClickListenr = onConfirmClickListenr;
    }

}
