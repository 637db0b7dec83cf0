/*
 * Binds OpenWineArrBean entries to the kjml item layout, one row per list element. get酒名 goes to
 * the name view, and get数量 plus get单位 go to the num view. getItemCount treats a null list as
 * empty, so bind calls reach list.get only when a list exists.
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
import com.sydanex.jtyh.net.Entity.fqjl.OpenWineArrBean;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class FqjlKjmlListAdapter extends RecyclerView.Adapter<FqjlKjmlViewHolder> {

    List<OpenWineArrBean> list;
    Context context;

    public FqjlKjmlListAdapter(List<OpenWineArrBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so onCreateViewHolder ignores viewType and inflates
        // a fresh holder per row instead of reusing another row's.
        return position;
    }

    @Override
    public FqjlKjmlViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_fqjl_kjml_item_layout, parent, false);
        return new FqjlKjmlViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FqjlKjmlViewHolder holder, int position) {
        final OpenWineArrBean bean = list.get(position);
        // Null entries are skipped, so their row keeps the layout's default text.
        if (bean == null) {
            return;
        }
        holder.name.setText(StringUtils.getText(bean.get酒名()));
        // Quantity and unit are concatenated directly, e.g. "2" and "box" become "2box".
        holder.num.setText(StringUtils.getText(bean.get数量()) + StringUtils.getText(bean.get单位()));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<OpenWineArrBean> getList() {
        return list;
    }

    public void setList(List<OpenWineArrBean> list) {
        // Swaps the list without notifying; the caller must trigger a refresh.
        this.list = list;
    }
}
