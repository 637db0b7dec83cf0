/*
 * Shows a read-only list of WaiterArrBean rows with 员工代码, 姓名 and 手机, each passed through
 * StringUtils.getText; no click handling is attached.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.FqjlFwyViewHolder;
import com.sydanex.jtyh.net.Entity.fqjl.WaiterArrBean;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class FqjlFwyListAdapter extends RecyclerView.Adapter<FqjlFwyViewHolder> {
    List<WaiterArrBean> list;

    Context context;

    public FqjlFwyListAdapter(List<WaiterArrBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public FqjlFwyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_fqjl_fwy_item_layout, parent, false);
        return new FqjlFwyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FqjlFwyViewHolder holder, int position) {
        // A null entry returns before any field is set, leaving the inflated views as they are.
        WaiterArrBean bean=list.get(position);
        if(bean==null){
            return;
        }

        holder.bianh.setText(StringUtils.getText(bean.get员工代码()));
        holder.mingz.setText(StringUtils.getText(bean.get姓名()));
        holder.dianh.setText(StringUtils.getText(bean.get手机()));

    }

    @Override
    public int getItemCount() {
        // A null list reports no rows, so binding never runs.
        return (list==null)?0:list.size();
    }

    public List<WaiterArrBean> getList() {
        return list;
    }

    /**
     * Only swaps the reference; the caller must notify the adapter to redraw.
     */
    public void setList(List<WaiterArrBean> list) {
        this.list = list;
    }

    /**
     * One view type per position, so a holder is only rebound to the position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


}
