/*
 * Shows a dialog where the user sets a value of up to 100 on a DazAdderView and confirms it with
 * qrtj. The value is kept as a string in zkl. On confirm, the stored mZdh and zkl go to the daz
 * method of the host activity's presenter, and the dialog closes. isYs picks which activity type
 * and presenter receive the call. The views and listeners are set up in onCreate, so none of this
 * works until the dialog is first shown.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.DazAdderView;
import com.sydanex.jtyh.ui.BaseSecondWebActivity;
import com.sydanex.jtyh.ui.workbench.ZdxqActivity;

public class DazDialog extends Dialog {


    TextView qrtj;
    DazAdderView dazAdder;
    public Context mcontext;
    String mZdh;
    /**
     * Starts at "100" to match the value initView puts into the adder, so confirming without
     * touching the adder still sends 100.
     */
    String zkl = "100";
    TextView tvAll;
    /**
     * Left false by the two-argument constructor, so that path always sends the call to
     * BaseSecondWebActivity.
     */
    boolean isYs;

    public DazDialog(@NonNull Context context, String zdh) {
        super(context, R.style.TransparentDialogStyle);
        mcontext = context;
        mZdh = zdh;
    }

    public DazDialog(@NonNull Context context, String zdh, boolean isYs) {
        super(context, R.style.TransparentDialogStyle);
        mcontext = context;
        mZdh = zdh;
        this.isYs = isYs;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_daz);
        initView();
    }

    private void initView() {
        qrtj = findViewById(R.id.qrtj);
        dazAdder = findViewById(R.id.daz_adder);
        dazAdder = findViewById(R.id.daz_adder);
        tvAll = findViewById(R.id.tv_all);
        qrtj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context given to the constructor must be a ZdxqActivity when isYs is true
                // and a BaseSecondWebActivity otherwise; any other context makes this cast throw
                // ClassCastException.
                if (isYs)
                    ((ZdxqActivity) mcontext).presenter.daz(mZdh, zkl);
                else
                    ((BaseSecondWebActivity) mcontext).jsftPresenter.daz(mZdh, zkl);
                DazDialog.this.dismiss();
            }
        });
        dazAdder.setMaxValue(100);
        dazAdder.setValue(100);

        // zkl follows the adder only through this callback; no other code in the dialog reads the
        // adder's value.
        dazAdder.setOnValueChangeListene(new DazAdderView.OnValueChangeListener() {
            @Override
            public void onValueChange(int value) {
                zkl = String.valueOf(value);
            }
        });

        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dazAdder.setValue(100);
            }
        });
    }
}
