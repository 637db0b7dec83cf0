/*
 * Shows a text field with two buttons: qued checks that the field is non-empty and passes its text
 * to the registered OnConfirmClickListenr, and qux dismisses the dialog. The views are bound in
 * onCreate, so they exist only after the dialog is first shown. The dialog is sized to three
 * quarters of the hosting Activity's screen width.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.util.Utils;

public class QujDialog extends Dialog implements View.OnClickListener {


    public Context mcontext;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.qux)
    Button qux;
    @BindView(R.id.qued)
    Button qued;


    /**
     * The context is kept for the width calculation in initView, which casts it to Activity. A
     * context that is not an Activity fails with ClassCastException when the dialog is first
     * shown.
     */
    public QujDialog(Context context) {
        super(context, R.style.TransparentDialogStyle);
        this.mcontext = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quj_dialog_layout);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        qux.setOnClickListener(this);
        qued.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Empty input shows a toast and stops here, so the listener only ever receives
                // non-empty text.
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    Toast.makeText(getContext(), Utils.getResourceString(getContext(),R.string.qsrsjhghhjkh), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (onConfirmClickListenr != null) {
                    onConfirmClickListenr.onClick(etPhone.getText().toString());
                }

            }
        });
        // The division runs before the multiplication: a 1080 px screen gives 1080/4*3 = 810, and
        // a 1079 px screen gives 269*3 = 807. The -2 passed for the height is Android's
        // WRAP_CONTENT value.
        Utils.setDialogWidthAndHeight(this, Utils.getScreenWidth((Activity) mcontext) / 4 * 3, -2);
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
        void onClick(String phone);
    }

    OnConfirmClickListenr onConfirmClickListenr;

    public void setOnConfirmClickListenr(OnConfirmClickListenr onConfirmClickListenr) {
        this.onConfirmClickListenr = onConfirmClickListenr;
    }


}
