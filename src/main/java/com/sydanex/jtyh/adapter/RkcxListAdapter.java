/*
 * Shows one RkcxItemBean per row with item name, 出品名称, quantity, purchase price, a line amount
 * computed here as quantity times price, and a 1-based row number.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.RkcxViewHolder;
import com.sydanex.jtyh.net.Entity.RkcxItemBean;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class RkcxListAdapter extends RecyclerView.Adapter<RkcxViewHolder> {
    List<RkcxItemBean> list;
    Context context;

    public RkcxListAdapter(List<RkcxItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }


    public RkcxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.activity_rkcx_item, parent, false);
        return new RkcxViewHolder(view);


    }

    @Override
    public void onBindViewHolder(@NonNull RkcxViewHolder holder, int position) {
        RkcxItemBean bean = list.get(position);
        if (bean == null) return;
        holder.pinm.setText(StringUtils.getText(bean.get菜品名称()));
        holder.place.setText(StringUtils.getText(bean.get出品名称()));
        holder.shul.setText(String.valueOf(bean.get数量()));
        holder.jinj.setText(String.valueOf(bean.get进价()));
        // The amount is not read from the bean but calculated as 数量 × 进价. For example, 3 and 12
        // show 36.
        holder.jine.setText(String.valueOf(bean.get数量() * bean.get进价()));
        // The row number is the adapter position plus one, so the first row shows 1.
        holder.index.setText(String.valueOf(position + 1));


    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list == null ? 0 : list.size();
    }

    public List<RkcxItemBean> getList() {
        return list;
    }

    public void setList(List<RkcxItemBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
