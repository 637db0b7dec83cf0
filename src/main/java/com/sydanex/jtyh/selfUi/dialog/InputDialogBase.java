package com.sydanex.jtyh.selfUi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sydanex.jtyh.R;

/**
 * A dialog of the shared input layout: a title, one text field, cancel (closes) and confirm (hands
 * the text to onConfirm; closing is up to the caller). Three quarters of the screen wide.
 */
abstract class InputDialogBase extends Dialog implements View.OnClickListener {
    EditText etInput;

    InputDialogBase(Context context) {
        super(context, R.style.TransparentDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selfui_input_dialog_layout);
        etInput = findViewById(R.id.et_dialog_input);
        findViewById(R.id.qux).setOnClickListener(this);
        findViewById(R.id.qued).setOnClickListener(this);
        if (getWindow() != null) {
            getWindow().setLayout(getContext().getResources().getDisplayMetrics().widthPixels / 4 * 3,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        initView();
    }

    void setTitleText(int titleId) {
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(titleId);
    }

    /**
     * Fills the views of the subclass's dialog; runs at the end of onCreate.
     */
    abstract void initView();

    abstract void onConfirm(String text);

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.qux) {
            dismiss();
        } else {
            onConfirm(etInput.getText().toString());
        }
    }
}
