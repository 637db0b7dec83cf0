/*
 * Shows a selectable list of roles, each row with its name and a check icon. A checked row turns
 * blue and shows the icon, while an unchecked one turns black and hides it. Taps on ll_item go to
 * the adapter's item child click listener.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.XuanxRoleBean;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

public class JscxDeptListAdapter extends BaseQuickAdapter<XuanxRoleBean, BaseViewHolder> {
    Context mContext;

    public JscxDeptListAdapter(Context context) {
        super(R.layout.jscx_dept_item_layout);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, XuanxRoleBean item) {
        // Both branches set colour and icon, so a reused row never keeps the look of an earlier
        // item.
        if (item.isCheck()) {
            helper.setTextColor(R.id.tv_dept, Utils.getResourceColor(mContext, R.color.color_3F80CB));
            helper.setGone(R.id.iv_check, true);
        } else {
            helper.setTextColor(R.id.tv_dept, Utils.getResourceColor(mContext, R.color.black));
            helper.setGone(R.id.iv_check, false);
        }
        helper.setText(R.id.tv_dept, StringUtils.getText(item.getRole()));
        // Registered on each bind so ll_item taps reach the OnItemChildClickListener with this
        // row's position.
        helper.addOnClickListener(R.id.ll_item);
    }
}
