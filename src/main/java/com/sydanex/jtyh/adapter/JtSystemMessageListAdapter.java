/*
 * Shows system messages in a list through BaseQuickAdapter, filling each row from one
 * JtSystemMessageBean. The base class inflates the layout and calls convert once per bound row.
 */
package com.sydanex.jtyh.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.JtSystemMessageBean;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

public class JtSystemMessageListAdapter extends BaseQuickAdapter<JtSystemMessageBean, BaseViewHolder> {
    public JtSystemMessageListAdapter() {
        // The single layout passed here is used for every row.
        super(R.layout.jt_system_message_item);
    }

    /**
     * The same creation time fills both time views. The sender is appended through StringUtils, like
     * the other fields.
     */
    @Override
    protected void convert(BaseViewHolder mHolder, JtSystemMessageBean item) {
        mHolder.setText(R.id.tv_time, StringUtils.getText(item.getCreateTime()));
        mHolder.setText(R.id.tv_time2, StringUtils.getText(item.getCreateTime()));
        mHolder.setText(R.id.tv_content, StringUtils.getText(item.getContent()));
        mHolder.setText(R.id.tv_fsr, Utils.getResourceString( mContext,R.string.fsr2)+StringUtils.getText(item.getSender()));
    }
}
