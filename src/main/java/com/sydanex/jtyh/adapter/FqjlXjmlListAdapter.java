/*
 * Shows SaleWineArrBean entries in the kjml item layout, one row per list element. get酒名 goes to
 * the name view, and get数量 joined to get单位 goes to the num view. The list is held by reference,
 * and getItemCount treats null as empty.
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
import com.sydanex.jtyh.net.Entity.fqjl.SaleWineArrBean;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class FqjlXjmlListAdapter extends RecyclerView.Adapter<FqjlKjmlViewHolder> {

    List<SaleWineArrBean> list;
    Context context;

    public FqjlXjmlListAdapter(List<SaleWineArrBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as view type means onCreateViewHolder inflates a separate holder
        // for every row.
        return position;
    }

    @Override
    public FqjlKjmlViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_fqjl_kjml_item_layout, parent, false);
        return new FqjlKjmlViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FqjlKjmlViewHolder holder, int position) {
        final SaleWineArrBean bean = list.get(position);
        // Null elements end the bind early, leaving the inflated defaults in place.
        if (bean == null) {
            return;
        }
        holder.name.setText(StringUtils.getText(bean.get酒名()));
        // Quantity and unit are concatenated with nothing between them.
        holder.num.setText(StringUtils.getText(bean.get数量()) + StringUtils.getText(bean.get单位()));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<SaleWineArrBean> getList() {
        return list;
    }

    public void setList(List<SaleWineArrBean> list) {
        // Setting a new list does not notify the RecyclerView; the caller must.
        this.list = list;
    }
}
