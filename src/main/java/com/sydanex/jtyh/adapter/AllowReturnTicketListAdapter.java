/*
 * Binds each AllowReturnTicketBean to one allow_return_ticket_item row through BaseQuickAdapter:
 * the bean's checked flag picks the check image, and two text views get the bean's name and code
 * fields. Taps on the check icon go to whatever child-click listener the caller registers on the
 * adapter.
 */
package com.sydanex.jtyh.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.AllowReturnTicketBean;
import com.sydanex.jtyh.util.StringUtils;

public class AllowReturnTicketListAdapter extends BaseQuickAdapter<AllowReturnTicketBean, BaseViewHolder> {

    String monthFee;

    public AllowReturnTicketListAdapter() {
        super(R.layout.allow_return_ticket_item);
    }

    /**
     * Both branches set the image, so a recycled row never keeps the previous item's check state.
     */
    @Override
    protected void convert(BaseViewHolder helper, AllowReturnTicketBean item) {

        if(item.isChecked()){
            helper.setImageResource(R.id.iv_check,R.drawable.smtt_checked);
        }else {
            helper.setImageResource(R.id.iv_check,R.drawable.smtt_unchecked);
        }

        helper.setText(R.id.tv_room_name,StringUtils.getText(item.get房台名称()));
        helper.setText(R.id.tv_room_no,StringUtils.getText(item.get房台代码()));

        helper.addOnClickListener(R.id.iv_check);
    }
}
