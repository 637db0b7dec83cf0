/*
 * Asks for an integer and writes it into the DiancPopWindowAdderView supplied at construction.
 * Pressing qued parses the field, closes the dialog and then calls setValue, while qux only closes
 * it. The type given to the constructor selects the branch. Both known types do the same thing, so
 * the type decides only whether any value is written.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.DiancPopWindowAdderView;
import com.sydanex.jtyh.util.Utils;

public class SetNumDialog extends Dialog implements View.OnClickListener {

    /**
     * Only these two values of mType lead to setValue. Any other type closes the dialog without
     * writing a value.
     */
    public final static int TYPE_FTCPOP = 0;
    public final static int TYPE_TCPOP = 1;

    public Context mcontext;

    @BindView(R.id.qued)
    RelativeLayout qued;
    @BindView(R.id.qux)
    RelativeLayout qux;
    @BindView(R.id.et_num)
    EditText etNum;

    DiancPopWindowAdderView adderView;
    int mType;

    /**
     * tvPosition is stored as the adder view that receives the parsed number.
     */
    public SetNumDialog(Context context, int type, DiancPopWindowAdderView tvPosition) {
        super(context, R.style.tipTransparentDialog);
        this.mType = type;
        this.mcontext = context;
        this.adderView = tvPosition;


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_num_dialog_layout);
        ButterKnife.bind(this);
        initView();
    }



    private void initView() {
        qued.setOnClickListener(this);
        qux.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qued:
                // The input is parsed before the dialog closes. Empty input, non-digits or values beyond
                // int range, e.g. "3000000000", show the prompt and keep the dialog open.
                int value;
                try {
                    // Integer.valueOf accepts a leading sign, so "-5" parses to -5 and is written
                    // unchanged.
                    value = Integer.valueOf(etNum.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(mcontext, Utils.getResourceString(mcontext,R.string.srbnwk), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The dialog is dismissed before the value is pushed, so setValue runs while the
                // dialog is closing.
                dismiss();
                if (mType == TYPE_FTCPOP) {
                    adderView.setValue(value);
                } else if (mType == TYPE_TCPOP) {
                    adderView.setValue(value);
                }
                break;
            case R.id.qux:
                dismiss();
                break;

        }
    }

}
