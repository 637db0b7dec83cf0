/*
 * Fills each employee onboarding application row from a DrzEmployeeItemBean, passing every field
 * through StringUtils.getText and adding fixed labels. Clicks on ll_item are registered as child
 * clicks, so the host receives them through BaseQuickAdapter's item-child click listener rather
 * than an item click listener.
 */
package com.sydanex.jtyh.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.DrzEmployeeItemBean;
import com.sydanex.jtyh.util.StringUtils;

public class DrzEmployeeistAdapter extends BaseQuickAdapter<DrzEmployeeItemBean, BaseViewHolder> {

    String monthFee;

    public DrzEmployeeistAdapter() {
        super(R.layout.drz_employeet_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DrzEmployeeItemBean item) {
        // The name is followed by "的入职申请".
        helper.setText(R.id.tv_name, StringUtils.getText(item.get姓名())+"的入职申请");
        helper.setText(R.id.tv_xingb, "性别：" + StringUtils.getText(item.get性别()));
        helper.setText(R.id.tv_sheng, "身高：" + StringUtils.getText(item.get身高()));
        helper.setText(R.id.tv_zhiw, "职务：" + StringUtils.getText(item.get职务()));
        helper.setText(R.id.tv_sanw, "三围：" + StringUtils.getText(item.get三围()));
        // The birth date is shown without a label, unlike the fields above.
        helper.setText(R.id.tv_shengr,  StringUtils.getText(item.get出生日期()));
        helper.addOnClickListener(R.id.ll_item);
    }
}
