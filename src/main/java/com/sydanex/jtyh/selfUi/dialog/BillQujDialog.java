package com.sydanex.jtyh.selfUi.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.sydanex.jtyh.R;

/**
 * Starts collecting stored wine: asks for the customer's phone or card number and whether it is an
 * ordinary collection (0) or one on a member wine card (1), the card type the stored-wine list is
 * queried with. Empty input is refused with a prompt; otherwise confirm hands both to the listener.
 */
public class BillQujDialog extends InputDialogBase {
    private OnConfirmClickListener onConfirmClickListener;
    private RadioGroup typeGroup;

    public BillQujDialog(Context context) {
        super(context);
    }

    @Override
    void initView() {
        setTitleText(R.string.qj);
        etInput.setHint(R.string.qsrsjhghhjkh);
        typeGroup = findViewById(R.id.rg_dialog_type);
        typeGroup.setVisibility(View.VISIBLE);
        ((RadioButton) findViewById(R.id.rb_dialog_first)).setText(R.string.selfui_ptqj);
        ((RadioButton) findViewById(R.id.rb_dialog_second)).setText(R.string.selfui_hyjkqj);
    }

    @Override
    void onConfirm(String text) {
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(getContext(), R.string.qsrsjhghhjkh, Toast.LENGTH_SHORT).show();
            return;
        }
        if (onConfirmClickListener != null) {
            onConfirmClickListener.click(text, typeGroup.getCheckedRadioButtonId() == R.id.rb_dialog_second ? 1 : 0);
        }
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public interface OnConfirmClickListener {
        void click(String value, int index);
    }
}
