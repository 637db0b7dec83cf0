/*
 * Lists TaocItemBean rows as a name plus an amount line multiplied by a fixed count given at
 * construction; rows have no click handling.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.TaocViewHolder;
import com.sydanex.jtyh.net.Entity.TaocItemBean;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class TaocListAdapter extends RecyclerView.Adapter<TaocViewHolder> {

    List<TaocItemBean> list;

    public Context context;

    /**
     * Fixed for the adapter's life; every row's amount line ends with ×shul, and no setter changes
     * it.
     */
    int shul;


    public TaocListAdapter(List<TaocItemBean> list, Context context, int shul) {
        this.list = list;
        this.context = context;
        this.shul = shul;
    }

    @Override
    public TaocViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.gwc_item_item2_layout, parent, false);
        return new TaocViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TaocViewHolder holder, int position) {
        final TaocItemBean bean = list.get(position);
        if (bean == null)
            return;
        holder.name.setText(StringUtils.getText(bean.get菜品名称()));
        // Built as quantity, unit, ×, shul with no spaces: a quantity of 2, unit "box" and shul 3
        // give "2box×3".
        holder.shul.setText(String.valueOf(bean.get数量()) + bean.get单位() + "×" + shul);
        // Made visible on each bind so the amount shows whatever visibility the layout gives the
        // view.
        holder.shul.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<TaocItemBean> getList() {
        return list;
    }

    public void setList(List<TaocItemBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
