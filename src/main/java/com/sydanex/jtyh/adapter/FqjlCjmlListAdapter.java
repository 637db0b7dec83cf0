/*
 * Shows a read-only list of SaveWineArrBean entries, where each row gives the 酒名 and the 数量 joined
 * with the 单位; no click handling is attached.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.FqjlKjmlViewHolder;
import com.sydanex.jtyh.net.Entity.fqjl.SaveWineArrBean;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class FqjlCjmlListAdapter extends RecyclerView.Adapter<FqjlKjmlViewHolder> {
    List<SaveWineArrBean> list;
    Context context;

    public FqjlCjmlListAdapter(List<SaveWineArrBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public FqjlKjmlViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_fqjl_kjml_item_layout, parent, false);
        return new FqjlKjmlViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FqjlKjmlViewHolder holder, int position) {
        // A null entry skips binding and leaves the row's views as inflated.
        SaveWineArrBean bean=list.get(position);
        if(bean==null){
            return;
        }
        holder.name.setText(StringUtils.getText(bean.get酒名()));
        // Quantity and unit are joined with no separator, so a 数量 of 2 with 单位 text u shows as 2u.
        holder.num.setText(StringUtils.getText(bean.get数量())+StringUtils.getText(bean.get单位()));


    }

    @Override
    public int getItemCount() {
        return (list==null)?0:list.size();
    }

    public List<SaveWineArrBean> getList() {
        return list;
    }

    /**
     * Only swaps the reference; the caller must notify the adapter to redraw.
     */
    public void setList(List<SaveWineArrBean> list) {
        this.list = list;
    }

    /**
     * One view type per position, so a holder never moves to another row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
