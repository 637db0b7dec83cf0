/*
 * Renders a member's top-up history: referrer, old balance, top-up amount, bonus, new balance,
 * type, shop, points and time, with a one-based row number. Amounts pass through Utils.getInteger
 * and other text through StringUtils.getText. Rows have no click handling, and more pages are
 * appended with addList.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.HyxxCzViewHolder;
import com.sydanex.jtyh.net.Entity.HyxxCzItemBean;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.List;

public class HyxxCzListAdapter extends RecyclerView.Adapter<HyxxCzViewHolder> {

    List<HyxxCzItemBean> list;
    Context context;

    public HyxxCzListAdapter(List<HyxxCzItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public HyxxCzViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(context).inflate(
                R.layout.activity_hyxx_cz_item, viewGroup, false);
        return new HyxxCzViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull HyxxCzViewHolder itemViewHolder, int i) {
        final HyxxCzItemBean bean = list.get(i);
        if (bean == null) {
            return;
        }
        itemViewHolder.tjr.setText(StringUtils.getText(bean.get推荐人()));
        itemViewHolder.yye.setText(Utils.getInteger(bean.get原余额()));
        itemViewHolder.chongz.setText(Utils.getInteger(bean.get金额()));
        itemViewHolder.zengs.setText(Utils.getInteger(bean.get赠送金额()));
        itemViewHolder.czh.setText(Utils.getInteger(bean.get余额()));
        // The shown number is the adapter position plus one, so the first row reads 1. It follows
        // position, not any field of the bean.
        itemViewHolder.index.setText(String.valueOf(i+1));
        itemViewHolder.yhlx.setText(StringUtils.getText(bean.get类型名称()));
        itemViewHolder.dianm.setText(StringUtils.getText(bean.get店名()));
        itemViewHolder.jif.setText(String.valueOf(bean.get积分()));
        itemViewHolder.riq.setText(StringUtils.getText(bean.get充值时间()));
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<HyxxCzItemBean> getList() {
        return list;
    }

    public void setList(List<HyxxCzItemBean> list) {
        this.list = list;
    }

    /**
     * Appends to the current list in place, so that list must be non-null and modifiable or this
     * throws. No notify call is made here, so the caller must refresh the view afterwards.
     */
    public void addList(List<HyxxCzItemBean> list) {
        this.list.addAll(list);
    }


}
