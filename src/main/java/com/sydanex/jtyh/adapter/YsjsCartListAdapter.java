/*
 * Shows cart lines with BaseQuickAdapter. Each YsjsCartBean fills a diand_ysjs_cart_item row from
 * its wrapped data bean (get品名 and get单价) and from its own getShul count.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.YsjsCartBean;
import com.sydanex.jtyh.util.StringUtils;

public class YsjsCartListAdapter extends BaseQuickAdapter<YsjsCartBean, BaseViewHolder> {
    Context mContxt;

    public YsjsCartListAdapter(Context context) {
        super(R.layout.diand_ysjs_cart_item);
        mContxt = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, YsjsCartBean item) {
        helper.setText(R.id.tv_goods_name, StringUtils.getText(item.getData().get品名()));
        // String.valueOf keeps numbers from being read as resource ids by setText.
        helper.setText(R.id.tv_goods_price, String.valueOf(item.getData().get单价()));
        helper.setText(R.id.tv_goods_num, String.valueOf(item.getShul()));
    }
}
