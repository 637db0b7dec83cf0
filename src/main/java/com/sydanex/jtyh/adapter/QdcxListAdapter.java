/*
 * Lists one row per person from QdcItemBean, with count, stage name, department, name and remark.
 * A tap opens QdmxActivity for that person's employee code and name. The type and date range are
 * read from the hosting QdcxListActivity's jflx, sd and ed at tap time. The context must be a
 * QdcxListActivity for the cast in the click handler to succeed.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.QdcxViewHolder;
import com.sydanex.jtyh.net.Entity.QdcItemBean;
import com.sydanex.jtyh.ui.workbench.QdcxListActivity;
import com.sydanex.jtyh.ui.workbench.QdmxActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class QdcxListAdapter extends RecyclerView.Adapter<QdcxViewHolder> {
    List<QdcItemBean> list;
    Context context;

    public QdcxListAdapter(List<QdcItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public QdcxViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_qdcx_item_layout, viewGroup, false);
        return new QdcxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(QdcxViewHolder customViewHolder, int position) {
        // Null entries leave the holder unbound.
        final QdcItemBean bean = list.get(position);
        if (bean == null) return;
        customViewHolder.jfcs.setText(String.valueOf(bean.get次数()));
        customViewHolder.yim.setText(StringUtils.getText(bean.get艺名()));
        customViewHolder.bum.setText(StringUtils.getText(bean.get部门名称()));
        customViewHolder.xingm.setText(StringUtils.getText(bean.get姓名()));
        customViewHolder.beiz.setText(StringUtils.getText(bean.get备注()));
        customViewHolder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // jflx, sd and ed are read when the row is tapped, not when it is bound, so a
                // filter changed after binding is the one passed on.
                QdmxActivity.jumpToCurrentPage(context, bean.get员工代码(), bean.get姓名(), ((QdcxListActivity) context).jflx, ((QdcxListActivity) context).sd, ((QdcxListActivity) context).ed);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list == null ? 0 : list.size();
    }


    public List<QdcItemBean> getList() {
        return list;
    }

    /**
     * Replaces the data without notifying; call a notify method afterwards.
     */
    public void setList(List<QdcItemBean> list) {
        this.list = list;
    }

    /**
     * A distinct view type per position stops holders from being reused across positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


}
