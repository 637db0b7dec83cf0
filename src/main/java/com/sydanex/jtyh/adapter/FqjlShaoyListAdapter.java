/*
 * Lists PrinceArrBean entries using the same fwy layout and FqjlFwyViewHolder as
 * FqjlMdyListAdapter. get员工代码, get姓名 and get手机 fill the bianh, mingz and dianh views. getItemCount
 * returns 0 for a null list, so binding only runs against a real list.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.FqjlFwyViewHolder;
import com.sydanex.jtyh.net.Entity.fqjl.PrinceArrBean;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class FqjlShaoyListAdapter extends RecyclerView.Adapter<FqjlFwyViewHolder> {

    List<PrinceArrBean> list;
    Context context;

    public FqjlShaoyListAdapter(List<PrinceArrBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position means a fresh holder per row, never a recycled one from
        // elsewhere.
        return position;
    }

    @Override
    public FqjlFwyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_fqjl_fwy_item_layout, parent, false);
        return new FqjlFwyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FqjlFwyViewHolder holder, int position) {
        final PrinceArrBean bean = list.get(position);
        // Null elements are skipped, so that row shows the layout's default text.
        if (bean == null) {
            return;
        }
        holder.bianh.setText(StringUtils.getText(bean.get员工代码()));
        holder.mingz.setText(StringUtils.getText(bean.get姓名()));
        holder.dianh.setText(StringUtils.getText(bean.get手机()));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<PrinceArrBean> getList() {
        return list;
    }

    public void setList(List<PrinceArrBean> list) {
        // The adapter holds this exact list; call a notify method afterwards so rows redraw.
        this.list = list;
    }
}
