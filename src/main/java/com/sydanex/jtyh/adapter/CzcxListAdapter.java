/*
 * Shows one row per CzrzItemBean in a RecyclerView, listing what changed, who changed it, the new
 * value, the time and a 1-based index. Paging goes through addList, which appends to the current
 * list, while setList swaps the list out. Neither method notifies the view.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.CzcxViewHolder;
import com.sydanex.jtyh.net.Entity.CzrzItemBean;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

/**
 * <p>操作日志项目 适配器</p>
 */

public class CzcxListAdapter extends RecyclerView.Adapter<CzcxViewHolder> {
    List<CzrzItemBean> list;
    Context context;

    public CzcxListAdapter(List<CzrzItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public CzcxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_czcx_item_layout, parent, false);
        return new CzcxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CzcxViewHolder holder, int position) {
        // Null elements return early with the holder left as it was.
        CzrzItemBean bean = list.get(position);
        if (bean == null) return;
        holder.name.setText(StringUtils.getText(bean.get修改项目()));
        holder.zhiw.setText(StringUtils.getText(bean.get修改人()));
        holder.pinm.setText(StringUtils.getText(bean.get修改值()));
        holder.time.setText(StringUtils.getText(bean.get修改时间()));
        // Row 0 shows "1".
        holder.index.setText((position + 1) + "");

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<CzrzItemBean> getList() {
        return list;
    }

    public void setList(List<CzrzItemBean> list) {
        this.list = list;
    }

    /**
     * Appends into the list the adapter already holds, so that list must accept addAll. When list
     * is null the new items are dropped, and a null newlist makes addAll throw
     * NullPointerException.
     */
    public void addList(List<CzrzItemBean> newlist) {
        if (list != null) {
            list.addAll(newlist);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position is used as view type, so holders stay tied to one row.
        return position;
    }
}
