/*
 * Lists TdmxItemBean rows showing get帐单号, quantity with unit, get菜品名称 and a time line; it is
 * display only, with no click handlers, and the host swaps data through setList and must notify
 * afterwards.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.TdmxViewHolder;
import com.sydanex.jtyh.net.Entity.TdmxItemBean;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class TdmxListAdapter extends RecyclerView.Adapter<TdmxViewHolder> {

    List<TdmxItemBean> list;

    Context context;

    public TdmxListAdapter(List<TdmxItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public TdmxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_tdmx_item, parent, false);
        return new TdmxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TdmxViewHolder holder, int position) {
        final TdmxItemBean bean = list.get(position);
        if (bean == null)
            return;
        holder.tvDanh.setText(StringUtils.getText(bean.get帐单号()));
        // Quantity and unit are concatenated with no separator, such as 5 and "pcs" giving "5pcs".
        holder.tvShul.setText(String.valueOf(bean.get数量()) + bean.get单位());
        holder.tvPinm.setText(StringUtils.getText(bean.get菜品名称()));
        // Date and get落单时间 are joined by one space; unlike the fields above, neither goes through
        // StringUtils.getText.
        holder.tvShij.setText(bean.get日期() + " " + bean.get落单时间());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<TdmxItemBean> getList() {
        return list;
    }

    public void setList(List<TdmxItemBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // View type equals position, so each row keeps its own holder pool.
        return position;
    }

}
