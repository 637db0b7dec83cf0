/*
 * Shows one row per group with its count and a shared period label from VariableClass.historySd
 * and historyEd. A tap opens MpcxZbmxListActivity for that group, with the sd and ed held by the
 * hosting MpcxListActivity. That screen's adapter, MpcxZbmxListAdapter, then lists the people in
 * the group.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.MpcxZubViewHolder;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.net.Entity.MpcxZubItemBean;
import com.sydanex.jtyh.ui.workbench.MpcxListActivity;
import com.sydanex.jtyh.ui.workbench.MpcxZbmxListActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class MpcxZubListAdapter extends RecyclerView.Adapter<MpcxZubViewHolder> {

    List<MpcxZubItemBean> list;
    Context context;

    public MpcxZubListAdapter(List<MpcxZubItemBean> list, Context context){
        this.list=list;
        this.context=context;
    }

    @Override
    public MpcxZubViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_mpcx_zub_item, viewGroup, false);
        return new MpcxZubViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MpcxZubViewHolder holder, int i) {
        final MpcxZubItemBean bean = list.get(i);
        if(bean==null)
               return;
        // The sqr view shows the group value here, not a person's name as in the other Mpcx
        // adapters.
        holder.sqr.setText(StringUtils.getText(bean.get组别()));
        holder.cis.setText(String.valueOf(bean.get次数()));
        holder.qzsj.setText(VariableClass.historySd+context.getResources().getString(R.string.zhi)+VariableClass.historyEd);
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The context must be a MpcxListActivity; its sd and ed set the period for the
                // next screen.
                MpcxZbmxListActivity.jumpToCurrentPage(context,((MpcxListActivity)context).sd,((MpcxListActivity)context).ed,bean.get组别());
            }
        });
    }

    @Override
    public int getItemCount() {
        if(list==null)
            return 0;
        // A null list is treated as empty.
        return list.size();
    }

    public List<MpcxZubItemBean> getList() {
        return list;
    }

    public void setList(List<MpcxZubItemBean> list) {
        // Reference swap only; the caller must notify the adapter.
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so every row keeps holders of its own.
        return position;  //返回view item的类型
    }
}
