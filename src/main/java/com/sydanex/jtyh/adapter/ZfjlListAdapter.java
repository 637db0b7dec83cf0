/*
 * Binds record rows through BaseQuickAdapter with layout zfjl_item_layout. Each row shows a
 * 1-based index, a date cut to ten characters and four text fields, and three of those fields are
 * registered for child clicks.
 */
package com.sydanex.jtyh.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.ZfjlItemBean;
import com.sydanex.jtyh.util.StringUtils;

public class ZfjlListAdapter extends BaseQuickAdapter<ZfjlItemBean, BaseViewHolder> {


    public ZfjlListAdapter() {
        super(R.layout.zfjl_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZfjlItemBean item) {
        // The adapter position is zero-based, so the first row shows 1.
        helper.setText(R.id.tv_index, String.valueOf(helper.getAdapterPosition() + 1));
        // Only values of 10 or more characters are cut to characters 0–9. Empty or shorter values
        // leave tv_riq unset.
        if (!TextUtils.isEmpty(item.get日期()) && item.get日期().length() >= 10)
            helper.setText(R.id.tv_riq, StringUtils.getText(item.get日期().substring(0, 10)));
        helper.setText(R.id.tv_fangm, StringUtils.getText(item.get房号()));
        helper.setText(R.id.tv_zfr, StringUtils.getText(item.get值房人()));
        helper.setText(R.id.tv_dwr, StringUtils.getText(item.get订房人()));
        helper.setText(R.id.tv_sdr, StringUtils.getText(item.get实订人()));

        // Taps on these three views are reported through BaseQuickAdapter's item-child click
        // listener with the view's id, so a handler can tell which field was tapped. The row
        // itself isn't registered here.
        helper.addOnClickListener(R.id.tv_zfr);
        helper.addOnClickListener(R.id.tv_dwr);
        helper.addOnClickListener(R.id.tv_sdr);

    }
}
