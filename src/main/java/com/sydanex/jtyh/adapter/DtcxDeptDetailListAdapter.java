/*
 * Fills each department detail row with the person's 姓名, 艺名 and 部门名称, each passed through
 * StringUtils.getText.
 */
package com.sydanex.jtyh.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.DtcxDeptDetailtemBean;
import com.sydanex.jtyh.util.StringUtils;

public class DtcxDeptDetailListAdapter extends BaseQuickAdapter<DtcxDeptDetailtemBean, BaseViewHolder> {

    /**
     * Every row uses dtcx_dept_detail_item_layout, and convert sets the three text views in it.
     */
    public DtcxDeptDetailListAdapter() {
        super(R.layout.dtcx_dept_detail_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, DtcxDeptDetailtemBean item) {
        helper.setText(R.id.tv_name, StringUtils.getText(item.get姓名()));
        helper.setText(R.id.tv_stage_name, StringUtils.getText(item.get艺名()));
        helper.setText(R.id.tv_dept, StringUtils.getText(item.get部门名称()));
    }
}
