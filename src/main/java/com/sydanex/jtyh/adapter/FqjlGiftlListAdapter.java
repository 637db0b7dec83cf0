/*
 * Fills a RecyclerView with GiftArrBean entries using the kjml item layout. Each row puts get酒名 in
 * the name view and get数量 joined to get单位 in the num view. The adapter keeps the caller's list
 * instance, so edits made through getList show once the adapter is refreshed.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.FqjlKjmlViewHolder;
import com.sydanex.jtyh.net.Entity.fqjl.GiftArrBean;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class FqjlGiftlListAdapter extends RecyclerView.Adapter<FqjlKjmlViewHolder> {

    List<GiftArrBean> list;
    Context context;

    public FqjlGiftlListAdapter(List<GiftArrBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is never recycled
        // into a different position.
        return position;
    }

    @Override
    public FqjlKjmlViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_fqjl_kjml_item_layout, parent, false);
        return new FqjlKjmlViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FqjlKjmlViewHolder holder, int position) {
        final GiftArrBean bean = list.get(position);
        // A null element returns early, leaving the row's views as they were inflated.
        if (bean == null) {
            return;
        }
        holder.name.setText(StringUtils.getText(bean.get酒名()));
        // The two strings are joined with no separator, so "6" and "btl" show as "6btl".
        holder.num.setText(StringUtils.getText(bean.get数量()) + StringUtils.getText(bean.get单位()));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<GiftArrBean> getList() {
        return list;
    }

    public void setList(List<GiftArrBean> list) {
        // Only the reference changes; rows redraw after a notify call on this adapter.
        this.list = list;
    }
}
