/*
 * Shows one read-only row per LevelSearchDetailItemBean with name, room, quantity with unit, and
 * amount, with no index column. The list is held by reference, and setList does not notify, so
 * callers must notify the adapter after swapping the list.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.ZsmxNewViewHolder;
import com.sydanex.jtyh.net.Entity.LevelSearchDetailItemBean;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.List;

/**
 * 赠送明细列表（新）：菜品、房台、数量、金额
 */
public class ZsmxNewListAdapter extends RecyclerView.Adapter<ZsmxNewViewHolder> {
    List<LevelSearchDetailItemBean> list;
    Context context;

    public ZsmxNewListAdapter(List<LevelSearchDetailItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ZsmxNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_zsmx_new_item, parent, false);
        return new ZsmxNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ZsmxNewViewHolder holder, int position) {
        LevelSearchDetailItemBean bean = list.get(position);
        if (bean == null) {
            // A null entry returns before any view is set, leaving the previous contents of a
            // recycled row.
            return;
        }
        holder.name.setText(StringUtils.getText(bean.get菜品名称()));
        holder.weiz.setText(StringUtils.getText(bean.get房台名称()));
        // Quantity and unit are joined with no separator, the same format ZsmxListAdapter uses.
        holder.shul.setText(bean.get数量() + StringUtils.getText(bean.get单位()));
        holder.jine.setText(Utils.getInteger(bean.get金额()));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setList(List<LevelSearchDetailItemBean> list) {
        this.list = list;
    }
}
