/*
 * Binds a List<WdzsItemBean> to display-only rows with a one-based index, 房台名称, 菜品名称, 数量 and 金额.
 * 金额 is formatted through StringUtils.getText and the rest through String.valueOf. No listeners
 * are attached.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.WdzsViewHolder;
import com.sydanex.jtyh.net.Entity.WdzsItemBean;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class WdzsListAdapter extends RecyclerView.Adapter<WdzsViewHolder> {

    List<WdzsItemBean> list ;
    Context context;

    public WdzsListAdapter(List<WdzsItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public WdzsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_wdzs_item, parent, false);

        return new WdzsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WdzsViewHolder holder, int position) {
        WdzsItemBean bean = list.get(position);
        if (bean == null){
            return;
        }
        // String.valueOf prints "null" for a null name, unlike the getText call used for 金额 below.
        holder.fh.setText(String.valueOf(bean.get房台名称()));
        holder.pm.setText(String.valueOf(bean.get菜品名称()));
        holder.sl.setText(String.valueOf(bean.get数量()));
        holder.je.setText(StringUtils.getText(bean.get金额()));
        // The index is position plus one: the third row shows "3".
        holder.index.setText(String.valueOf(position+1));
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so holders are reused only at the same position.
        return  position;
    }


    public List<WdzsItemBean> getList() {
        return list;
    }

    public void setList(List<WdzsItemBean> list) {
        // Only swaps the reference; the caller must notify the adapter.
        this.list = list;
    }

}
