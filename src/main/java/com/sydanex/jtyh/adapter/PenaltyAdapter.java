/*
 * Binds penalty query results into rows showing date, group, employee name, amount and remark, and
 * reports row taps through ll_item. Text fields pass through StringUtils.getText, while the amount
 * is turned into a string directly.
 */
package com.sydanex.jtyh.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.FkcxBean;
import com.sydanex.jtyh.util.StringUtils;

public class PenaltyAdapter extends BaseQuickAdapter<FkcxBean, BaseViewHolder> {

    public PenaltyAdapter() {
        super(R.layout.penalty_list_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, FkcxBean item) {
        helper.setText(R.id.tv_riq, StringUtils.getText(item.get罚款日期()));
        helper.setText(R.id.tv_zub, StringUtils.getText(item.get组别()));
        helper.setText(R.id.tv_xingm, StringUtils.getText(item.get员工姓名()));
        // The amount is shown exactly as String.valueOf renders it, with no formatting.
        helper.setText(R.id.tv_kouk, String.valueOf(item.get罚款金额()));
        helper.setText(R.id.tv_beiz, StringUtils.getText(item.get备注()));
        // Each row registers ll_item for the child-click listener.
        helper.addOnClickListener(R.id.ll_item);
    }
}
