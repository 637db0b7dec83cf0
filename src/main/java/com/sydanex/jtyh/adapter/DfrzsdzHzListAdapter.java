/*
 * Binds DfrzsdzHzItemBean summary rows, one per 订房人, into the activity_dfrzsdzhz_item layout. Each
 * row shows counts and amounts formatted through Utils.getInteger, plus an average worked out from
 * 实收 divided by 订房. The rows have no click handling.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.DfrzsdzhzListViewHolder;
import com.sydanex.jtyh.net.Entity.DfrzsdzHzItemBean;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.List;

public class DfrzsdzHzListAdapter extends RecyclerView.Adapter<DfrzsdzhzListViewHolder> {

    List<DfrzsdzHzItemBean> list;
    Context context;

    public DfrzsdzHzListAdapter(List<DfrzsdzHzItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public DfrzsdzhzListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_dfrzsdzhz_item, parent, false);
        return new DfrzsdzhzListViewHolder(view);
    }
    @Override
    public void onBindViewHolder(DfrzsdzhzListViewHolder holder, int position) {
        // A null element is skipped without touching the holder.
        DfrzsdzHzItemBean itemBean = list.get(position);
        if (itemBean == null) {
            return;
        }
        holder.dfr.setText(StringUtils.getText(itemBean.get订房人()));
        // The average guards against a zero 订房 by showing 0. Otherwise 实收 is divided by 订房 and
        // then formatted, e.g. 1000 and 4 give 250.
        holder.junx.setText(String.valueOf(itemBean.get订房() == 0 ? 0 : Utils.getInteger(itemBean.get实收() / itemBean.get订房())));
        holder.bmjc.setText(StringUtils.getText(itemBean.get部门简称()));
        holder.dfs.setText(String.valueOf(Utils.getInteger(itemBean.get订房())));
        holder.dxw.setText(String.valueOf(Utils.getInteger(itemBean.get低消外())));
        // Amount fields get the yuan string appended after the formatted number; count fields are
        // shown without a unit.
        holder.shis.setText(Utils.getInteger(itemBean.get实收()) + context.getResources().getString(R.string.yuan));
        holder.zengs.setText(String.valueOf(Utils.getInteger(itemBean.get赠送())));
        holder.yej.setText(Utils.getInteger(itemBean.get业绩()) + context.getResources().getString(R.string.yuan));
        holder.yud.setText(String.valueOf(Utils.getInteger(itemBean.get预订())));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    public List<DfrzsdzHzItemBean> getList() {
        return list;
    }

    public void setList(List<DfrzsdzHzItemBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Position doubles as view type, so each row gets its own holder.
        return position;
    }
}
