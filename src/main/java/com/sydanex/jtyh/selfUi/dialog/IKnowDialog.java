/*
 * A one-button message dialog: the text given to the constructor is shown in tv_discribe once
 * onCreate builds the layout, and btn_iknow dismisses it.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.util.StringUtils;

public class IKnowDialog extends Dialog implements View.OnClickListener {

    TextView tvDiscribe;
    public Context mcontext;
    String discribe;
    Button btnIknow;

    public IKnowDialog(Context context, String discribe) {
        super(context, R.style.TransparentDialogStyle);
        mcontext = context;
        this.discribe = discribe;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.i_know_dialog_layout);
        initView();
    }

    private void initView() {
        tvDiscribe = findViewById(R.id.tv_discribe);
        btnIknow = findViewById(R.id.btn_iknow);
        btnIknow.setOnClickListener(this);
        // The text is set only here, so the message is fixed at construction; this class has no
        // setter to change it later.
        tvDiscribe.setText(StringUtils.getText(discribe));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_iknow:
                dismiss();
                break;
        }
    }
}
