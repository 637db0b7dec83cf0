/*
 * Shows each department's short name as one row and reports taps on the row to the adapter's
 * child-click listener.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.YgBmItemBean;
import com.sydanex.jtyh.util.StringUtils;

//部门列表adapter
public class ContactsDepartmentListAdapter extends BaseQuickAdapter<YgBmItemBean, BaseViewHolder> {
    Context mContext;

    public ContactsDepartmentListAdapter(Context context) {
        super(R.layout.contacts_department_item_layout);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, YgBmItemBean item) {
        // The department short-name field is passed through StringUtils.getText before it is
        // shown.
        helper.setText(R.id.tv_name, StringUtils.getText(item.get部门简称()));
        helper.addOnClickListener(R.id.ll_item);
    }
}
