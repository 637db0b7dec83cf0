/*
 * Shows one read-only row per GzcxNotRecycleItemBean, with a 1-based index, text fields passed
 * through StringUtils.getText and the two amounts passed through Utils.getInteger. The list is
 * held by reference, and setList replaces it without calling notifyDataSetChanged, so the caller
 * has to notify the adapter afterwards.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.GzcxViewHolder;
import com.sydanex.jtyh.net.Entity.GzcxNotRecycleItemBean;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.List;

/**
 * 挂账查询列表：序号、日期、房台、部门、挂账人、挂账单位、挂账额、实收
 */
public class GzcxListAdapter extends RecyclerView.Adapter<GzcxViewHolder> {
    List<GzcxNotRecycleItemBean> list;
    Context context;

    public GzcxListAdapter(List<GzcxNotRecycleItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public GzcxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_gzcx_item, parent, false);
        return new GzcxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GzcxViewHolder holder, int position) {
        GzcxNotRecycleItemBean bean = list.get(position);
        // A null entry returns before any setText, so the row keeps whatever its views last
        // showed.
        if (bean == null) {
            return;
        }
        // The index is position + 1, so the first row reads 1.
        holder.index.setText(String.valueOf(position + 1));
        holder.riq.setText(StringUtils.getText(bean.get日期()));
        holder.ftmc.setText(StringUtils.getText(bean.get房台名称()));
        holder.bum.setText(StringUtils.getText(bean.get部门名称()));
        holder.dfr.setText(StringUtils.getText(bean.get挂账人()));
        holder.gzdw.setText(StringUtils.getText(bean.getGzdw()));
        holder.gze.setText(Utils.getInteger(bean.get挂账额()));
        holder.shis.setText(Utils.getInteger(bean.get实收()));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setList(List<GzcxNotRecycleItemBean> list) {
        this.list = list;
    }
}
