/*
 * Shows meal records from a supplied list: name, department, meal type, place, amount and date
 * with time, plus a one-based row number. Rows have no click handling, and the list and context
 * come from the constructor.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.MrmfViewHolder;
import com.sydanex.jtyh.net.Entity.MrmfItemBean;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.List;

public class MrmfListAdapter extends RecyclerView.Adapter<MrmfViewHolder> {

    List<MrmfItemBean> list;
    Context context;

    public MrmfListAdapter(List<MrmfItemBean> list, Context context){
        this.list=list;
        this.context=context;
    }

    @Override
    public MrmfViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_mrmf_item_layout, viewGroup, false);
        return new MrmfViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MrmfViewHolder holder, int i) {
        final MrmfItemBean bean = list.get(i);
        if(bean==null)
               return;
        holder.name.setText(StringUtils.getText(bean.get姓名()));
        holder.bum.setText(StringUtils.getText(bean.get部门名称()));
        holder.canx.setText(StringUtils.getText(bean.get餐型()));
        holder.xfd.setText(String.valueOf(bean.get消费地()));
        // The amount text comes from Utils.getInteger, not String.valueOf as the other numbers in
        // these adapters do.
        holder.jine.setText(Utils.getInteger(bean.get消费金额()));
        // Date and time are joined directly with one space, without going through
        // StringUtils.getText as in MrListAdapter.
        holder.riq.setText(bean.get日期()+" "+bean.get时间());
        // Displayed numbering starts at 1 for position 0.
        holder.index.setText(String.valueOf(i+1));
    }

    @Override
    public int getItemCount() {
        if(list==null)
            return 0;
        // A null list gives zero rows.
        return list.size();
    }

    public List<MrmfItemBean> getList() {
        return list;
    }

    public void setList(List<MrmfItemBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Each row position has a view type of its own, so holders are not shared.
        return position;  //返回view item的类型
    }
}
