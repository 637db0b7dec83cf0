/*
 * Shows PublicConfigurationBean entries as selectable payment-way tiles: each row shows the bean's
 * dic_value and is drawn checked or unchecked from the bean's checked flag. Taps on the tile are
 * reported through BaseQuickAdapter's child-click listener. The adapter never changes the flags
 * itself, so moving the highlight needs the caller to update them and refresh the list.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.PublicConfigurationBean;
import com.sydanex.jtyh.util.Utils;

import java.util.List;

public class ApplyOrderPayAdapter extends BaseQuickAdapter<PublicConfigurationBean, BaseViewHolder> {

    /**
     * Stored by the constructor; convert reads its drawables and colours through Utils and does
     * not use this field.
     */
    Context mContext;

    public ApplyOrderPayAdapter(List<PublicConfigurationBean> data,Context mContext) {
        super(R.layout.sqmd_fkfs_item_layout, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, PublicConfigurationBean item) {
        helper.setText(R.id.tv_pay_way,item.getDic_value());
        helper.addOnClickListener(R.id.fl_pay_way);

        FrameLayout flItem = helper.getView(R.id.fl_pay_way);
        TextView tvPayWay = helper.getView(R.id.tv_pay_way);
        // Background and text colour are set in both branches so a recycled row always shows the
        // current item's state: white text on fkfs_checked, color_8a8686 text on fkfs_uncheck.
        if(item.isChecked()){
            flItem.setBackground(Utils.getResourceDrawable(R.drawable.fkfs_checked));
            tvPayWay.setTextColor(Utils.getResourceColor(R.color.white));
        }else {
            flItem.setBackground(Utils.getResourceDrawable(R.drawable.fkfs_uncheck));
            tvPayWay.setTextColor(Utils.getResourceColor(R.color.color_8a8686));
        }
    }
}
