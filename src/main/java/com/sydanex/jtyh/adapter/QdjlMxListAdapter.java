/*
 * Fills each activity_qdjlmx_item row from a QdmxItemBean through BaseQuickAdapter's convert hook.
 * Each row shows a 1-based index, the swipe time split into date and time parts, and the text
 * fields.
 */
package com.sydanex.jtyh.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.QdmxItemBean;
import com.sydanex.jtyh.util.StringUtils;

public class QdjlMxListAdapter extends BaseQuickAdapter<QdmxItemBean, BaseViewHolder> {

    public QdjlMxListAdapter() {
        super(R.layout.activity_qdjlmx_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, QdmxItemBean item) {
        // The index is the adapter position plus one, so the first row reads 1.
        holder.setText(R.id.index, String.valueOf(holder.getAdapterPosition()+1));
        // Only values longer than 11 characters are split. Characters 0 to 9 go to tv_nyr,
        // character 10 is dropped, and the rest goes to tv_sfm; a 19-character value gives 10 and
        // 8 characters. Shorter or empty values leave both views as they were.
        if(!TextUtils.isEmpty(item.get刷卡时间()) && item.get刷卡时间().length()>11){
            holder.setText(R.id.tv_nyr, StringUtils.getText(item.get刷卡时间().substring(0,10)));
            holder.setText(R.id.tv_sfm, StringUtils.getText(item.get刷卡时间().substring(11)));
        }
        holder.setText(R.id.tv_xingm, StringUtils.getText(item.get姓名()));
        holder.setText(R.id.tv_bum, StringUtils.getText(item.get部门名称()));
        holder.setText(R.id.tv_ftmc, StringUtils.getText(item.get房台名称()));
        holder.setText(R.id.tv_jflx, StringUtils.getText(item.get进房类型()));
        holder.setText(R.id.tv_remark, StringUtils.getText(item.get备注()));

    }
}
