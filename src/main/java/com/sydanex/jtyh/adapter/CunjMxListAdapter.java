/*
 * Shows one row per CunjItemBean in a RecyclerView, with the name, the expiry date cut to its
 * leading part, the depositor, quantity, room, remark, guest and phone. Text fields go through
 * StringUtils.getText, and the quantity and index are converted with string concatenation. There
 * is no click handling. setList replaces the reference without notifying the view.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.CunjMxViewHolder;
import com.sydanex.jtyh.net.Entity.CunjItemBean;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

/**
 * <p>存酒明细项目 适配器</p>
 */

public class CunjMxListAdapter extends RecyclerView.Adapter<CunjMxViewHolder> {
    /**
     * May be null; getItemCount then returns 0.
     */
    List<com.sydanex.jtyh.net.Entity.CunjItemBean> list;
    Context context;

    public CunjMxListAdapter(List<com.sydanex.jtyh.net.Entity.CunjItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public CunjMxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_cunj_mx_item, parent, false);
        return new CunjMxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CunjMxViewHolder holder, int position) {
        // A null element returns before any view is set.
        com.sydanex.jtyh.net.Entity.CunjItemBean bean = list.get(position);
        if (bean == null) return;
        holder.pinm.setText(StringUtils.getText(bean.get品名()));
        // The length check guards substring(0, 10). A 19-character value keeps its first 10
        // characters. A value of 9 or fewer characters, or an empty one, is shown as it is.
        if (!TextUtils.isEmpty(bean.get过期日期()) && bean.get过期日期().length() > 9) {
            holder.riq.setText(bean.get过期日期().substring(0, 10));
        } else {
            holder.riq.setText(StringUtils.getText(bean.get过期日期()));
        }
        holder.cjr.setText(StringUtils.getText(bean.get存酒人()));
        holder.shul.setText(bean.get数量() + "");
        // Shows position + 1, so numbering starts at 1.
        holder.index.setText((position + 1) + "");
        holder.fangh.setText(StringUtils.getText(bean.get房号()));
        // The danw view is filled from 备注.
        holder.danw.setText(StringUtils.getText(bean.get备注()));
        holder.krxm.setText(StringUtils.getText(bean.get客人()));
        holder.krsj.setText(StringUtils.getText(bean.get手机()));
    }

    @Override
    public int getItemCount() {
        // A null list reports no rows.
        return list == null ? 0 : list.size();
    }

    public List<com.sydanex.jtyh.net.Entity.CunjItemBean> getList() {
        return list;
    }

    public void setList(List<com.sydanex.jtyh.net.Entity.CunjItemBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Each row is its own view type, so a holder is only rebound at its original position.
        return position;
    }
}
