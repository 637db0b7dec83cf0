/*
 * Shows one QyhzItemBean per row as a per-area summary. Each numeric field goes through
 * Utils.getInteger before being shown as text, and the average per opened room is computed here
 * from 实收 and 开房.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.QyhzListViewHolder;
import com.sydanex.jtyh.net.Entity.QyhzItemBean;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.List;

public class QyhzListAdapter extends RecyclerView.Adapter<QyhzListViewHolder> {
    List<QyhzItemBean> list;
    Context context;

    public QyhzListAdapter(List<QyhzItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }


    public QyhzListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.activity_qyhz_item, parent, false);
        return new QyhzListViewHolder(view);


    }

    @Override
    public void onBindViewHolder(@NonNull QyhzListViewHolder holder, int position) {

        QyhzItemBean bean = list.get(position);
        if (bean == null) return;
        holder.bxm.setText(StringUtils.getText(bean.get区域()));
        // The average is 实收 divided by 开房, with a guard so that 0 rooms shows 0 instead of
        // dividing by zero. For example, 实收 1000 and 开房 4 show 250.
        holder.junx.setText(String.valueOf(Utils.getInteger(bean.get开房() == 0 ? 0 : bean.get实收() / bean.get开房())));
        holder.fangf.setText(String.valueOf(Utils.getInteger(bean.get房费())));
        holder.kfs.setText(String.valueOf(Utils.getInteger(bean.get开房())));
        holder.zhek.setText(String.valueOf(Utils.getInteger(bean.get折扣())));
        holder.shis.setText(String.valueOf(Utils.getInteger(bean.get实收())));
        // The dxw field shows the 赠送 value.
        holder.dxw.setText(String.valueOf(Utils.getInteger(bean.get赠送())));

        holder.xiaof.setText(String.valueOf(Utils.getInteger(bean.get消费())));


    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list == null ? 0 : list.size();
    }

    public List<QyhzItemBean> getList() {
        return list;
    }

    public void setList(List<QyhzItemBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so holders are only reused at the same position.
        return position;
    }

}
