/*
 * Fills tip choice rows from XfItemBean, showing "全部" for the -1 entry and the number otherwise,
 * and reports taps on the label to the host.
 */
package com.sydanex.jtyh.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.XfItemBean;

public class DtcxTipListAdapter extends BaseQuickAdapter<XfItemBean, BaseViewHolder> {

    public DtcxTipListAdapter() {
        super(R.layout.activity_xiaof_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, XfItemBean item) {

        // A 小费 of -1 marks the "全部" row; any other value is printed as its number, so 20 shows
        // "20".
        if (item.get小费()==-1){
            helper.setText(R.id.xiaof, "全部");
        }else {
            helper.setText(R.id.xiaof, String.valueOf(item.get小费()));
        }
        // Taps arrive through the item-child click listener, keyed by the xiaof view id.
        helper.addOnClickListener(R.id.xiaof);
    }


}
