/*
 * Shows groups of JslbItemBean2, each row a heading from getClmc above a nested RecyclerView of
 * the group's getData() items. The public ispic flag picks the child layout when a row is bound:
 * true gives a four-column grid driven by DiandListItemAdapter, false a vertical list driven by
 * DiandListItem2Adapter. Changing ispic affects only rows bound afterwards, so the whole adapter
 * has to be rebound for every group to switch.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.JslbViewHolder;
import com.sydanex.jtyh.net.Entity.JslbItemBean2;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class DiandListAdapter extends RecyclerView.Adapter<JslbViewHolder>{
    Context context;
    /**
     * Each refers only to the child adapter made by the latest bind and is replaced on the next
     * one, so neither identifies a particular group.
     */
    DiandListItemAdapter adapter;
    DiandListItem2Adapter adapter2;
    public DiandListAdapter(List<JslbItemBean2> list, Context context){
        this.list=list;
        this.context=context;
    }
    List<JslbItemBean2> list;
    public boolean ispic;
    @NonNull
    @Override
    public JslbViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.activity_diand_item,parent,false);
        return new JslbViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull JslbViewHolder holder, final int position) {
        final JslbItemBean2 jslbItemBean=list.get(position);
          if(jslbItemBean!=null){
              holder.jsmc.setText(StringUtils.getText(jslbItemBean.getClmc()));
              holder.recyclerView.setEmptyView(holder.emptyView);
              if(ispic) {
                  // Example: a group of 10 items in picture mode lays out as rows of 4, 4 and 2
                  // cells.
                  holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
                  adapter=new DiandListItemAdapter(jslbItemBean.getData(), context);
                  holder.recyclerView.setAdapter(adapter);
              }
              else {
                  // Every bind builds a new layout manager and child adapter, so scrolling a group
                  // back into view rebuilds its nested list from getData().
                  holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                  adapter2=new DiandListItem2Adapter(jslbItemBean.getData(), context);
                  holder.recyclerView.setAdapter(adapter2);
              }
          }

    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }

    /**
     * One view type per position means a group's holder is never reused for a different group.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public List<JslbItemBean2> getList() {
        return list;
    }

    public void setList(List<JslbItemBean2> list) {
        this.list = list;
    }
}
