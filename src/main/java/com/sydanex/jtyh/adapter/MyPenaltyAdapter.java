/*
 * Binds the user's own penalty records into list rows, and the layout depends on the static
 * MyPenaltyActivity.isPaid string. When isPaid is "true", the row shows the payment date and hides
 * the action area. Otherwise, the action area is shown and its tv_caoz button is registered for
 * child clicks.
 */
package com.sydanex.jtyh.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.WdfkBean;
import com.sydanex.jtyh.ui.MyPenaltyActivity;
import com.sydanex.jtyh.util.StringUtils;

public class MyPenaltyAdapter extends BaseQuickAdapter<WdfkBean, BaseViewHolder> {

    public MyPenaltyAdapter() {
        super(R.layout.my_penalty_list_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, WdfkBean item) {
        helper.setText(R.id.tv_riq, StringUtils.getText(item.get罚款日期()));
        helper.setText(R.id.tv_leix, StringUtils.getText(item.get罚款类型()));
        helper.setText(R.id.tv_jine, String.valueOf(item.get罚款金额()));
        // isPaid must be non-null here, because equals is called on it.
        if (MyPenaltyActivity.isPaid.equals("true")) {
            helper.setText(R.id.tv_jnsj, StringUtils.getText(item.get缴纳日期()));
            // In BaseQuickAdapter's BaseViewHolder, setGone(id, true) makes the view visible and
            // false sets it to GONE.
            helper.setGone(R.id.tv_jnsj, true);
            helper.setGone(R.id.fl_caoz, false);
        } else {
            helper.setGone(R.id.tv_jnsj, false);
            helper.setGone(R.id.fl_caoz, true);
            helper.addOnClickListener(R.id.tv_caoz);
        }
        // Every row registers ll_item, so row taps reach the child-click listener in both modes.
        helper.addOnClickListener(R.id.ll_item);
    }
}
