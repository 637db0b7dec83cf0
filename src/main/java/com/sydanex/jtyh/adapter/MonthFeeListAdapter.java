/*
 * Lists month-fee options with BaseQuickAdapter; rows marked isSelf have an editable month count.
 * Each edit to such a field restarts a one-second timer. When the timer fires, the handler reads
 * the last row's month text and multiplies it by monthFee. It then stores the amount, name and
 * value on that row, makes it the only checked row and rebinds everything. setMonthFee must have
 * supplied a non-empty fee first, or nothing is computed.
 */
package com.sydanex.jtyh.adapter;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.MonthFeeItemBean;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

public class MonthFeeListAdapter extends BaseQuickAdapter<MonthFeeItemBean, BaseViewHolder> {

    String monthFee;
    /**
     * Message code shared by mRunnable, which sends it, and mHandler, which acts only on it.
     */
    int EDIT_OK = 1;
    private  Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (EDIT_OK == msg.what) {
                // Always works on the last row of the data and looks up that row's views by
                // position, whichever field was typed in.
                int position = getData().size()-1;
                MonthFeeItemBean item = getData().get(position);
                EditText et_month= (EditText) getViewByPosition(position,R.id.et_month);
                TextView tv_fee= (TextView) getViewByPosition(position,R.id.tv_fee);
                String month=et_month.getText().toString();
                // Both strings must be non-empty and the month must pass Utils.isInteger. With
                // month "3" and monthFee "100", amount is 300.0 and the fee text is "￥300.0"
                // followed by the yuan string.
                if (!TextUtils.isEmpty(monthFee)&&!TextUtils.isEmpty(month)&&Utils.isInteger(month)){
                    double amount=Integer.valueOf(month)*Double.valueOf(monthFee);
                    tv_fee.setText("￥"+amount+Utils.getResourceString(mContext,R.string.yuan));
                    item.setValue(Integer.valueOf(month));
                    item.setName(month+ Utils.getResourceString(mContext,R.string.gey));
                    // Clears every row's check before setting this one, so at most one option
                    // stays checked.
                    for (MonthFeeItemBean monthFeeItemBean:getData()){
                        monthFeeItemBean.setChecked(false);
                    }
                    item.setChecked(true);
                    item.setAmount(amount);
                    // Rebinds all rows. convert removes each old watcher before setting text, so
                    // this rebind does not restart the timer.
                    notifyDataSetChanged();
                }
            }
        }
    };

    private Runnable mRunnable=new Runnable() {
        @Override
        public void run() {
            // Posted with a one-second delay by the text watcher; each keystroke removes the
            // pending post first, so the message is sent only after typing pauses for one second.
            mHandler.sendEmptyMessage(EDIT_OK);
        }
    };

    public MonthFeeListAdapter() {
        super(R.layout.month_fee_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MonthFeeItemBean item) {

        final EditText etmonth = helper.getView(R.id.et_month);
        // Gaining focus empties the field and resets amount, name and value, so no stale total
        // stays on the row while the user types a new count.
        etmonth.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    etmonth.setText("");
                    item.setAmount(0.0);
                    item.setName("");
                    item.setValue(0);
                }
            }
        });
        // The watcher from an earlier bind of this recycled view is kept in the tag under
        // R.id.et_month. Removing it first keeps one watcher per field and stops the setText below
        // from firing it.
        TextWatcher oldWatcher = (TextWatcher) etmonth.getTag(R.id.et_month);
        if (oldWatcher != null) {
            etmonth.removeTextChangedListener(oldWatcher);
            etmonth.setTag(R.id.et_month, null);
        }
        helper.setText(R.id.et_month, StringUtils.getText(item.getName()));
        // An amount of 0.0 means none has been computed, so the fee text is left untouched.
        if (item.getAmount()!=0.0) {
            helper.setText(R.id.tv_fee,"￥"+item.getAmount()+Utils.getResourceString(mContext,R.string.yuan));
        }
        // Rows not marked isSelf are read-only and get no watcher, so they never start the timer.
        if (!item.isSelf()){
            etmonth.setEnabled(false);
        }else {
            etmonth.setEnabled(true);
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mHandler.removeCallbacks(mRunnable);
                    mHandler.postDelayed(mRunnable,1000);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            etmonth.setTag(R.id.et_month, watcher);
            etmonth.addTextChangedListener(watcher);
        }
        if (item.isChecked()){
            helper.setBackgroundRes(R.id.iv_check, R.drawable.yfcz_checked);
        }else {
            helper.setBackgroundRes(R.id.iv_check, R.drawable.yfcz_uncheck);
        }
        // Taps on the check icon go to the adapter's child-click listener, which is set outside
        // this class.
        helper.addOnClickListener(R.id.iv_check);
    }

    /**
     * Read as a decimal string by Double.valueOf when the timer fires.
     */
    public void setMonthFee(String monthFee){
        this.monthFee=monthFee;
    }
}
