/*
 * Shows WaitOnStageItemBean rows through BaseQuickAdapter, which inflates wait_onstage_item_layout
 * and calls convert once per bound item. Four counts and the department name fill text views by
 * id.
 */
package com.sydanex.jtyh.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.WaitOnStageItemBean;
import com.sydanex.jtyh.util.StringUtils;

public class WaitOnstageListAdapter extends BaseQuickAdapter<WaitOnStageItemBean, BaseViewHolder> {


    public WaitOnstageListAdapter() {
        super(R.layout.wait_onstage_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaitOnStageItemBean item) {
        helper.setText(R.id.tv_cqrs, String.valueOf(item.get出勤人数()));
        helper.setText(R.id.tv_dbrs, String.valueOf(item.get待台人数()));
        helper.setText(R.id.tv_sbrs, String.valueOf(item.get上台人数()));
        helper.setText(R.id.tv_zrs,String.valueOf(item.get人数()));
        helper.setText(R.id.tv_dept, StringUtils.getText(item.get部门名称()));
        // Registers ll_item as a child-click target, so taps reach the host's item child click
        // listener instead of being handled here.
        helper.addOnClickListener(R.id.ll_item);
    }
}
