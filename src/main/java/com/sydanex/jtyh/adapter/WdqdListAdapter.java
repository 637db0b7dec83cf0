/*
 * Binds a List<WdqdItemBean> to rows of three text views showing 日期, 上班打卡时间 and 下班打卡时间, each
 * converted with String.valueOf. Rows have no click handling, and setList replaces the list
 * without notifying the RecyclerView.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.WdqdViewHolder;
import com.sydanex.jtyh.net.Entity.WdqdItemBean;

import java.util.List;

public class WdqdListAdapter extends RecyclerView.Adapter<WdqdViewHolder> {

    List<WdqdItemBean> list ;
    Context context;

    public WdqdListAdapter(List<WdqdItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public WdqdViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_wdqd_item, parent, false);

        return new WdqdViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WdqdViewHolder holder, int position) {
        // A null entry returns early, leaving the row's previous text.
        WdqdItemBean bean = list.get(position);
        if (bean == null){
            return;
        }
        // String.valueOf prints a null object as the word "null", so a missing value shows that
        // word rather than blank.
        holder.rq.setText(String.valueOf(bean.get日期()));
        holder.sbsj.setText(String.valueOf(bean.get上班打卡时间()));
        holder.xbsj.setText(String.valueOf(bean.get下班打卡时间()));

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Per-position view types mean a holder is reused only for the same position.
        return  position;
    }


    public List<WdqdItemBean> getList() {
        return list;
    }

    public void setList(List<WdqdItemBean> list) {
        this.list = list;
    }

}
