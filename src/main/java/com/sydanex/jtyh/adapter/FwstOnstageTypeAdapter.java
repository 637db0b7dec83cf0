/*
 * Renders StmsItemBean choices as selectable chips. A checked item gets the corner_3f80cb
 * background with white text, and an unchecked one gets gray_frame_bg with black text. Each chip
 * is a child-click target, and reset clears every item's checked flag.
 */
package com.sydanex.jtyh.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.StmsItemBean;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

public class FwstOnstageTypeAdapter extends BaseQuickAdapter<StmsItemBean, BaseViewHolder> {
    public FwstOnstageTypeAdapter() {
        super(R.layout.activity_fwst_onstage_type_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, StmsItemBean item) {
        if (item.isIschecked()){
            helper.setBackgroundRes(R.id.tv_type,R.drawable.corner_3f80cb);
            helper.setTextColor(R.id.tv_type, Utils.getResourceColor(mContext, R.color.white));
        }else{
            helper.setBackgroundRes(R.id.tv_type,R.drawable.gray_frame_bg);
            helper.setTextColor(R.id.tv_type, Utils.getResourceColor(mContext, R.color.black));
        }
        helper.setText(R.id.tv_type, StringUtils.getText(item.get名称()));
        // Taps on tv_type go to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.tv_type);

    }

    public void reset(){
        // Only the flags change; a notify call is needed before the chips redraw.
        for (StmsItemBean item:getData()
             ) {
            item.setIschecked(false);
        }
    }
}
