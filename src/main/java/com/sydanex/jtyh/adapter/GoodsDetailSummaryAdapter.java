/*
 * Fills activity_xfmx_hz_item rows from GoodsDetailSummaryBean items through BaseQuickAdapter's
 * convert callback. Each row shows a 1-based index, 菜品名称, a line total, an optional 赠提 note in
 * parentheses, and quantity and price per unit.
 */
package com.sydanex.jtyh.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.GoodsDetailSummaryBean;
import com.sydanex.jtyh.util.StringUtils;

public class GoodsDetailSummaryAdapter extends BaseQuickAdapter<GoodsDetailSummaryBean,BaseViewHolder> {
    public GoodsDetailSummaryAdapter() {
        super(R.layout.activity_xfmx_hz_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailSummaryBean item) {
        helper.setText(R.id.index,String.valueOf(helper.getAdapterPosition()+1));
        helper.setText(R.id.hz_cpmc,StringUtils.getText(item.get菜品名称()));
        // The total is 价格 multiplied by 数量, passed through String.valueOf with 元 appended.
        helper.setText(R.id.hz_jine,String.valueOf(item.get价格()*item.get数量())+"元");
        // An empty or null 赠提 sets the view to "" explicitly, so a recycled row does not keep a
        // previous item's note.
        if(!TextUtils.isEmpty(item.get赠提())){
            helper.setText(R.id.hz_ddxx,"("+item.get赠提()+")");
        }else {
            helper.setText(R.id.hz_ddxx,"");
        }
        if(!TextUtils.isEmpty(item.get单位())){
            helper.setText(R.id.hz_shul,item.get数量()+"/"+item.get单位());
            helper.setText(R.id.hz_price, String.valueOf(item.get价格()) + "元/" + item.get单位());
        }else{
            helper.setText(R.id.hz_shul,item.get数量()+"/份");
            helper.setText(R.id.hz_price, String.valueOf(item.get价格()) + "元/份");
        }
    }
}
