/*
 * Binds GetWineArrBean entries to the kjml item layout. Each row shows get酒名 in the name view, and
 * get数量 followed by get单位 in the num view. The adapter stores the caller's list instance, and
 * getItemCount reports 0 when it is null.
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
import com.sydanex.jtyh.net.Entity.fqjl.GetWineArrBean;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class FqjlTjmlListAdapter extends RecyclerView.Adapter<FqjlKjmlViewHolder> {

    List<GetWineArrBean> list;
    Context context;

    public FqjlTjmlListAdapter(List<GetWineArrBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type, so no holder is reused across rows.
        return position;
    }

    @Override
    public FqjlKjmlViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_fqjl_kjml_item_layout, parent, false);
        return new FqjlKjmlViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FqjlKjmlViewHolder holder, int position) {
        final GetWineArrBean bean = list.get(position);
        // A null entry is skipped, leaving the row's views untouched.
        if (bean == null) {
            return;
        }
        holder.name.setText(StringUtils.getText(bean.get酒名()));
        // No separator is inserted, so "3" and "btl" read "3btl".
        holder.num.setText(StringUtils.getText(bean.get数量()) + StringUtils.getText(bean.get单位()));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<GetWineArrBean> getList() {
        return list;
    }

    public void setList(List<GetWineArrBean> list) {
        // The reference is swapped silently; a notify call is needed to redraw.
        this.list = list;
    }
}
