/*
 * Shows one row per CunjHzItemBean in a RecyclerView, with the name, the expired, confiscated and
 * stored counts, and two cost lines built with fixed Chinese prefixes. There is no click handling.
 * setList only replaces the reference, so the caller still has to refresh the view.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.CunjHzViewHolder;
import com.sydanex.jtyh.net.Entity.CunjHzItemBean;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

/**
 * <p>存酒汇总项目 适配器</p>
 */

public class CunjHzListAdapter extends RecyclerView.Adapter<CunjHzViewHolder> {
    List<com.sydanex.jtyh.net.Entity.CunjHzItemBean> list;
    Context context;

    public CunjHzListAdapter(List<com.sydanex.jtyh.net.Entity.CunjHzItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public CunjHzViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_cunj_hz_item, parent, false);
        return new CunjHzViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CunjHzViewHolder holder, int position) {
        // Returns early on a null element, so that row keeps its previous text.
        com.sydanex.jtyh.net.Entity.CunjHzItemBean bean = list.get(position);
        if (bean == null) return;
        holder.pinm.setText(StringUtils.getText(bean.get品名()));
        holder.guoq.setText(bean.get过期() + "");
        // Wraps 成本 in a prefix and per-bottle suffix: 30 shows as "成本:30/瓶".
        holder.cbGq.setText("成本:" + bean.get成本() + "/瓶");
        holder.chongg.setText(bean.get充公() + "");
        holder.index.setText((position + 1) + "");
        holder.cunj.setText(bean.get存酒() + "");
        // Prefixes 成本额 with a full-width colon label, e.g. 150 shows as "成本额：150".
        holder.cbCj.setText("成本额：" + bean.get成本额());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<com.sydanex.jtyh.net.Entity.CunjHzItemBean> getList() {
        return list;
    }

    public void setList(List<com.sydanex.jtyh.net.Entity.CunjHzItemBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // The position is the view type, so no holder moves between rows.
        return position;
    }
}
