/*
 * Builds a category column with BaseQuickAdapter, turning each YsjsCailBean into a
 * diand_ysjs_category_item row. The row's colours follow the item's checked flag. Taps on ll_item
 * are reported to whatever child-click listener the owner sets on the adapter.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.YsjsCailBean;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

public class YsjsCailListAdapter extends BaseQuickAdapter<YsjsCailBean, BaseViewHolder> {
    Context mContxt;

    public YsjsCailListAdapter(Context context) {
        super(R.layout.diand_ysjs_category_item);
        mContxt = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, YsjsCailBean item) {

        // Both branches set the text colour and the background, so a reused row never keeps the
        // colours of the item it showed before.
        if (item.isChecked()) {
            helper.setTextColor(R.id.tv_cail, Utils.getResourceColor(mContxt,R.color.color_2E96F7));
            helper.setBackgroundColor(R.id.ll_item, Utils.getResourceColor(mContxt,R.color.white));
        }else {
            helper.setTextColor(R.id.tv_cail, Utils.getResourceColor(mContxt,R.color.black));
            helper.setBackgroundColor(R.id.ll_item, Utils.getResourceColor(mContxt,R.color.F8F8F8));
        }
        helper.setText(R.id.tv_cail, StringUtils.getText(item.getCatagoryName()));
        helper.addOnClickListener(R.id.ll_item);
    }
}
