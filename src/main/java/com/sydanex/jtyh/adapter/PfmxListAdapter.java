/*
 * A plain RecyclerView adapter that lists score-detail rows, showing a running index, the venue
 * name, date, time and score. Text fields pass through StringUtils.getText, and the score is
 * turned into a string directly. setList only replaces the reference without notifying, so the
 * caller must refresh the adapter afterwards.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.PfmxViewHolder;
import com.sydanex.jtyh.net.Entity.PfmxItemBean;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class PfmxListAdapter extends RecyclerView.Adapter<PfmxViewHolder> {
    List<PfmxItemBean> list;
    Context context;

    public PfmxListAdapter(List<PfmxItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public PfmxViewHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.activity_pfmx_item, parent, false);
        return new PfmxViewHolder(view);

    }

    @Override
    public void onBindViewHolder(PfmxViewHolder holder, int position) {
        final PfmxItemBean bean = list.get(position);
        // A null entry leaves the row unbound.
        if (bean == null) {
            return;
        }
        // The index shown starts at 1, so adapter position 0 displays "1".
        holder.index.setText(String.valueOf(position+1));
        holder.fangh.setText(StringUtils.getText(bean.get房台名称()));
        holder.riq.setText(StringUtils.getText(bean.get日期()));
        holder.shij.setText(StringUtils.getText(bean.get时间()));
        // The score is shown as String.valueOf renders it, with no formatting.
        holder.pingf.setText(String.valueOf(bean.get评分()));
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty view.
        return list == null ? 0 : list.size();
    }

    public List<PfmxItemBean> getList() {
        return list;
    }

    public void setList(List<PfmxItemBean> list) {
        this.list = list;
    }

    /**
     * Giving each position its own view type means a holder is never rebound to a different row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
