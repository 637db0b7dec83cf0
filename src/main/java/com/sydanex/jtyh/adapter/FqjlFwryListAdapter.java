/*
 * Shows a read-only list of Groups2Bean rows with 部门名称, 员工代码, 姓名, 手机 and 小费, each passed through
 * StringUtils.getText; nothing is clickable.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.FqjlFwryViewHolder;
import com.sydanex.jtyh.net.Entity.fqjl.Groups2Bean;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class FqjlFwryListAdapter extends RecyclerView.Adapter<FqjlFwryViewHolder> {
    List<Groups2Bean> list;

    Context context;

    public FqjlFwryListAdapter(List<Groups2Bean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public FqjlFwryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_fqjl_fwry_item_layout, parent, false);
        return new FqjlFwryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FqjlFwryViewHolder holder, int position) {
        // A null entry returns before any field is set.
        Groups2Bean bean=list.get(position);
        if(bean==null){
            return;
        }

        holder.zub.setText(StringUtils.getText(bean.get部门名称()));
        holder.bianh.setText(StringUtils.getText(bean.get员工代码()));
        holder.mingz.setText(StringUtils.getText(bean.get姓名()));
        holder.dianh.setText(StringUtils.getText(bean.get手机()));
        // 小费 is shown as text through StringUtils.getText, with no number formatting applied here.
        holder.fwf.setText(StringUtils.getText(bean.get小费()));



    }

    @Override
    public int getItemCount() {
        return (list==null)?0:list.size();
    }

    /**
     * Returns the adapter's own list, so edits to it change what the adapter shows once it is
     * notified.
     */
    public List<Groups2Bean> getList() {
        return list;
    }

    /**
     * Only swaps the reference; the caller must notify the adapter to redraw.
     */
    public void setList(List<Groups2Bean> list) {
        this.list = list;
    }

    /**
     * One view type per position, so holders are not reused across rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


}
