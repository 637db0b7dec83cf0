/*
 * Shows one row per CpcxCpItemBean in a RecyclerView, filling the name, the order, gift, refund
 * and paid counts, the total and a 1-based index. It has no click handling. setList replaces the
 * list reference without notifying the view.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.CpcxCpViewHolder;
import com.sydanex.jtyh.net.Entity.CpcxCpItemBean;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

/**
 * <p>菜品项目 适配器</p>
 */

public class CpcxCpListAdapter extends RecyclerView.Adapter<CpcxCpViewHolder> {
    List<CpcxCpItemBean> list;
    Context context;

    public CpcxCpListAdapter(List<CpcxCpItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public CpcxCpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_cpcx_cp_item, parent, false);
        return new CpcxCpViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CpcxCpViewHolder holder, int position) {
        // Null elements return early without touching the holder's text.
        CpcxCpItemBean bean = list.get(position);
        if (bean == null) return;
        holder.caip.setText(StringUtils.getText(bean.get菜品名称()));
        holder.zengs.setText(bean.get赠送数() + "");
        holder.tuid.setText(bean.get退单数() + "");
        holder.maid.setText(bean.get买单数() + "");
        holder.hej.setText(bean.get合计() + "");
        holder.diand.setText(bean.get点单数() + "");
        // The index is position + 1, so row 0 shows "1".
        holder.index.setText((position + 1) + "");
    }

    @Override
    public int getItemCount() {
        // Reports 0 rows while list is null.
        return list == null ? 0 : list.size();
    }

    public List<CpcxCpItemBean> getList() {
        return list;
    }

    public void setList(List<CpcxCpItemBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are not shared between rows.
        return position;
    }
}
