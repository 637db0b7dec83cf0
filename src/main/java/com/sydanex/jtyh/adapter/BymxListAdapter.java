/*
 * Fills each RecyclerView row from a BymxItemBean with a 1-based index, 房号, 品名, 数量, 备注, 报盈时间 and
 * 姓名. Text fields go through StringUtils.getText and the quantity through String.valueOf. There is
 * no click handling, and setList only swaps the reference, so the caller must notify the adapter
 * after calling it.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.BymxViewHolder;
import com.sydanex.jtyh.net.Entity.BymxItemBean;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class BymxListAdapter extends RecyclerView.Adapter<BymxViewHolder> {

    List<BymxItemBean> list;
    Context context;
    public BymxListAdapter(List<BymxItemBean> list, Context context){
        this.list = list;
        this.context = context;
    }

    @Override
    public BymxViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_bymx_item, viewGroup, false);
        return new BymxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BymxViewHolder holder, int position) {
        // A null entry returns early and leaves the row's views as they were.
        BymxItemBean bymxItemBean = list.get(position);
        if(null == bymxItemBean){
            return;
        }
        holder.index.setText(String.valueOf(position+1));
        holder.fangh.setText(StringUtils.getText(bymxItemBean.get房号()));
        holder.pinm.setText(StringUtils.getText(bymxItemBean.get品名()));
        holder.shul.setText(String.valueOf(bymxItemBean.get数量()));
        holder.beiz.setText(StringUtils.getText(bymxItemBean.get备注()));
        holder.riq.setText(StringUtils.getText(bymxItemBean.get报盈时间()));
        holder.name.setText(StringUtils.getText(bymxItemBean.get姓名()));

    }

    @Override
    public int getItemCount() {
        return null == list ? 0 : list.size();
    }

    public List<BymxItemBean> getList() {
        return list;
    }

    public void setList(List<BymxItemBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }


}
