/*
 * Binds a list of penalty types for single-item picking, where an item's checked flag sets both
 * its text colour and whether the check icon shows. Row taps are reported through ll_item, so
 * whatever handles the click must update the flags and refresh the list to move the highlight.
 */
package com.sydanex.jtyh.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.PenaltyTypeBean;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.List;

public class PenaltyTypeListAdapter extends BaseQuickAdapter<PenaltyTypeBean, BaseViewHolder> {
    public PenaltyTypeListAdapter(List<PenaltyTypeBean> data) {
        super(R.layout.penalty_type_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PenaltyTypeBean item) {

        // A checked item gets the highlight colour and a visible check icon; an unchecked item
        // gets black text and a hidden icon.
        if (item.isChecked()) {
            helper.setTextColor(R.id.tv_name, Utils.getResourceColor(R.color.color_2E96F7));
            helper.setGone(R.id.iv_check, true);
        } else {
            helper.setTextColor(R.id.tv_name, Utils.getResourceColor(R.color.black));
            helper.setGone(R.id.iv_check, false);
        }

        helper.setText(R.id.tv_name, StringUtils.getText(item.get类型名称()));

        // ll_item is registered on every row, so taps on any type are reported.
        helper.addOnClickListener(R.id.ll_item);
    }
}
