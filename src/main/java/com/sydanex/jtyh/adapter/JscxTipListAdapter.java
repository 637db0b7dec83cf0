/*
 * Shows a selectable list of tip amounts. A checked entry turns blue and shows the check icon,
 * while an unchecked one turns black and hides it. Taps on ll_item go to the adapter's item child
 * click listener.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.XfItemBean;
import com.sydanex.jtyh.util.Utils;

public class JscxTipListAdapter extends BaseQuickAdapter<XfItemBean, BaseViewHolder> {
    Context mContext;

    public JscxTipListAdapter(Context context) {
        super(R.layout.jscx_tip_item_layout);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, XfItemBean item) {
        // Both branches set colour and icon, so a reused row does not keep an earlier item's
        // selection look.
        if (item.isCheked()) {
            helper.setTextColor(R.id.tv_tip, Utils.getResourceColor(mContext, R.color.color_3F80CB));
            helper.setGone(R.id.iv_check, true);
        } else {
            helper.setTextColor(R.id.tv_tip, Utils.getResourceColor(mContext, R.color.black));
            helper.setGone(R.id.iv_check, false);
        }
        // A tip of -1 is shown as "默认" instead of a number. Any other value, zero included, prints
        // as-is, so 50 shows "50".
        if (item.get小费() == -1) {
            helper.setText(R.id.tv_tip, "默认");
        } else {
            helper.setText(R.id.tv_tip, String.valueOf(item.get小费()));
        }

        helper.addOnClickListener(R.id.ll_item);
    }
}
