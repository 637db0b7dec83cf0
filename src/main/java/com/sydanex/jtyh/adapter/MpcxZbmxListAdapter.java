/*
 * Shows one row per person within a group, with the person's name and count. Every row has the
 * same period label, built from VariableClass.historySd and historyEd. A tap opens
 * MpcxGrMpjlListActivity for that name, using the period held by the hosting MpcxZbmxListActivity.
 * MpcxZubListAdapter opens MpcxZbmxListActivity, and this adapter opens the next list down.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.MpcxZbmxViewHolder;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.net.Entity.MpcxZbmxItemBean;
import com.sydanex.jtyh.ui.workbench.MpcxGrMpjlListActivity;
import com.sydanex.jtyh.ui.workbench.MpcxZbmxListActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class MpcxZbmxListAdapter extends RecyclerView.Adapter<MpcxZbmxViewHolder> {

    List<MpcxZbmxItemBean> list;
    Context context;

    public MpcxZbmxListAdapter(List<MpcxZbmxItemBean> list, Context context){
        this.list=list;
        this.context=context;
    }

    @Override
    public MpcxZbmxViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_mpcx_zbmx_item_layout, viewGroup, false);
        return new MpcxZbmxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MpcxZbmxViewHolder holder, int i) {
        final MpcxZbmxItemBean bean = list.get(i);
        if(bean==null)
               return;
        holder.sqr.setText(StringUtils.getText(bean.get姓名()));
        holder.cis.setText(String.valueOf(bean.get次数()));
        // Uses the shared VariableClass period for display, while the click uses the activity's
        // own sd and ed fields, so the two can differ.
        holder.qzsj.setText(VariableClass.historySd+context.getResources().getString(R.string.zhi)+VariableClass.historyEd);
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The context must be a MpcxZbmxListActivity, or the click throws
                // ClassCastException. The period comes from its sd and ed fields.
                MpcxGrMpjlListActivity.jumpToCurrentPage(context,((MpcxZbmxListActivity)context).sd,((MpcxZbmxListActivity)context).ed,bean.get姓名());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 while no list has been given.
        if(list==null)
            return 0;
        return list.size();
    }

    public List<MpcxZbmxItemBean> getList() {
        return list;
    }

    public void setList(List<MpcxZbmxItemBean> list) {
        // Replaces the list without notifying; the caller triggers the redraw.
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // A distinct type per position means holders are never shared between rows.
        return position;  //返回view item的类型
    }
}
