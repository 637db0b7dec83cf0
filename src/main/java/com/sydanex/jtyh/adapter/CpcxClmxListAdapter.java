/*
 * Shows one row per CpcxClmxItemBean in a RecyclerView by inflating activity_cpcx_clmx_item_layout
 * and copying the bean's counts, price and unit into the holder. It has no click handling. setList
 * only swaps the list reference.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.CpcxClmxViewHolder;
import com.sydanex.jtyh.net.Entity.CpcxClmxItemBean;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

/**
 * <p>菜类明细项目 适配器</p>
 */

public class CpcxClmxListAdapter extends RecyclerView.Adapter<CpcxClmxViewHolder> {
    List<CpcxClmxItemBean> list;
    Context context;

    public CpcxClmxListAdapter(List<CpcxClmxItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public CpcxClmxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_cpcx_clmx_item_layout, parent, false);
        return new CpcxClmxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CpcxClmxViewHolder holder, int position) {
        // A null element returns early and leaves that row's views unchanged.
        CpcxClmxItemBean bean = list.get(position);
        if (bean == null) return;
        holder.caip.setText(StringUtils.getText(bean.get菜品名称()));
        holder.zengs.setText(bean.get赠送数() + "");
        holder.tuid.setText(bean.get退单数() + "");
        holder.diand.setText(bean.get点单数() + "");
        holder.maid.setText(bean.get买单数() + "");
        holder.hej.setText(bean.get合计() + "");
        // Joins price and unit with a slash: 价格 12 and 单位 "份" show as "12/份".
        holder.danj.setText(bean.get价格() + "/" + bean.get单位());
        holder.index.setText((position + 1) + "");
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    public List<CpcxClmxItemBean> getList() {
        return list;
    }

    public void setList(List<CpcxClmxItemBean> list) {
        this.list = list;
    }

    /**
     * Position doubles as view type, so each holder is only reused for the row it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
