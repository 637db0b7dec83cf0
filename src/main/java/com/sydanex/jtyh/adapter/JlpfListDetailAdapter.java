/*
 * Lists the score records of one employee, one row per PfmxItemBean: room name, score, date and
 * time, numbered from 1. Rows come from activity_jlpf_detail_item and have no click handling. The
 * item count is 0 while the list is null, so binding never reads a null list.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.JlpfDetailViewHolder;
import com.sydanex.jtyh.net.Entity.PfmxItemBean;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

/**
 * 评分记录详情
 */
public class JlpfListDetailAdapter extends RecyclerView.Adapter<JlpfDetailViewHolder> {
    List<PfmxItemBean> list;
    Context context;

    public JlpfListDetailAdapter(List<PfmxItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public JlpfDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.activity_jlpf_detail_item, parent, false);
        return new JlpfDetailViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final JlpfDetailViewHolder holder, int position) {
        final PfmxItemBean bean = list.get(position);
        // A null record skips binding and leaves the row's views as they were.
        if (bean == null) {
            return;
        }
        holder.index.setText(String.valueOf(position + 1));
        holder.fangh.setText(StringUtils.getText(bean.get房台名称()));
        // The score is printed as-is through String.valueOf, with no formatting.
        holder.pingf.setText(String.valueOf(bean.get评分()));
        holder.riq.setText(StringUtils.getText(bean.get日期()));
        holder.time.setText(StringUtils.getText(bean.get时间()));

    }

    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type, so holders are not shared across positions.
        return position;
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    public List<PfmxItemBean> getList() {
        return list;
    }

    public void setList(List<PfmxItemBean> list) {
        // Swaps the reference without notifying. Call a notify method afterwards so the rows show
        // the new list.
        this.list = list;
    }


}
