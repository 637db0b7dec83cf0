/*
 * Renders a member's spending history: room number, old balance, amount spent, new balance and
 * time, with a one-based serial number. Amounts go through Utils.getInteger, and rows take no
 * clicks.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.HyxxXfViewHolder;
import com.sydanex.jtyh.net.Entity.HyxxXfItemBean;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.List;

public class HyxxXfListAdapter extends RecyclerView.Adapter<HyxxXfViewHolder> {

    List<HyxxXfItemBean> list;
    Context context;

    public HyxxXfListAdapter(List<HyxxXfItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public HyxxXfViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(context).inflate(
                R.layout.activity_hyxx_xf_item, viewGroup, false);
        return new HyxxXfViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull HyxxXfViewHolder itemViewHolder, int i) {
        final HyxxXfItemBean bean = list.get(i);
        if (bean == null) {
            return;
        }
        itemViewHolder.fangh.setText(StringUtils.getText(bean.get房号()));
        itemViewHolder.yye.setText(Utils.getInteger(bean.get原余额()));
        itemViewHolder.xiaof.setText(Utils.getInteger(bean.get消费金额()));
        itemViewHolder.xfh.setText(Utils.getInteger(bean.get余额()));
        // The serial number is the position plus one, so numbering stays sequential after addList
        // grows the list.
        itemViewHolder.index.setText(String.valueOf(i+1));
        itemViewHolder.riq.setText(StringUtils.getText(bean.get消费时间()));
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    public List<HyxxXfItemBean> getList() {
        return list;
    }

    public void setList(List<HyxxXfItemBean> list) {
        this.list = list;
    }

    /**
     * Appends in place, so the list must be non-null and modifiable. The caller must notify the
     * adapter for the new rows to appear.
     */
    public void addList(List<HyxxXfItemBean> list) {
        this.list.addAll(list);
    }


}
