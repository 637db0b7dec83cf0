/*
 * Lists StxxItemBean rows in the activity_stxx_item layout with get部门名称, the count and the fee,
 * and opens SbxxZbmxListActivity for the tapped row's get部门代码 over the host's sd to ed range. The
 * Context must be a StxxActivity, since the click handler casts it to read that range.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.StxxViewHolder;
import com.sydanex.jtyh.net.Entity.StxxItemBean;
import com.sydanex.jtyh.ui.workbench.SbxxZbmxListActivity;
import com.sydanex.jtyh.ui.workbench.StxxActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class StxxListAdapter extends RecyclerView.Adapter<StxxViewHolder> {

    /**
     * Typed as ArrayList, unlike the List fields of the sibling adapters, so setList only accepts
     * an ArrayList while getList returns it as a List.
     */
    ArrayList<StxxItemBean> list;

    Context context;

    public StxxListAdapter(ArrayList<StxxItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public StxxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_stxx_item, parent, false);
        return new StxxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StxxViewHolder holder, int position) {
        final StxxItemBean bean = list.get(position);
        if (bean == null)
            return;
        holder.zub.setText(StringUtils.getText(bean.get部门名称()));
        holder.renc.setText(String.valueOf(bean.get次数()));
        holder.taif.setText(String.valueOf(bean.get台费()));
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sd and ed are read when tapped, so the range then set on the activity is the one
                // passed on.
                SbxxZbmxListActivity.jumpToCurrentPage(context, ((StxxActivity) context).sd,
                        ((StxxActivity) context).ed, bean.get部门代码());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<StxxItemBean> getList() {
        return list;
    }

    public void setList(ArrayList<StxxItemBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // A distinct view type per position keeps holders from being shared across rows.
        return position;
    }

}
