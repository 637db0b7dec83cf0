/*
 * Shows QjcxItemBean rows read-only, with no click handling. Each row shows a 1-based index, room,
 * collector, product name and quantity, plus the collection date split by DateUtils into a date
 * part and a time part.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.QjcxViewHolder;
import com.sydanex.jtyh.net.Entity.QjcxItemBean;
import com.sydanex.jtyh.util.DateUtils;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class QjcxListAdapter extends RecyclerView.Adapter<QjcxViewHolder> {
    List<QjcxItemBean> list;
    Context context;

    public QjcxListAdapter(List<QjcxItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public QjcxViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_qjcx_item, viewGroup, false);
        return new QjcxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(QjcxViewHolder customViewHolder, int position) {
        final QjcxItemBean bean = list.get(position);
        // A null entry leaves the holder untouched.
        if (bean == null) return;
        // The bind position plus one, so the third row shows 3.
        customViewHolder.index.setText(String.valueOf(position+1));
        customViewHolder.position.setText(StringUtils.getText(bean.get房号()));
        customViewHolder.cjr.setText(StringUtils.getText(bean.get取酒人()));
        customViewHolder.pingm.setText(StringUtils.getText(bean.get品名()));
        customViewHolder.shul.setText(String.valueOf(bean.get数量()));
        // The same date value feeds both views: getNYR fills nyr and getSfm fills sfm.
        customViewHolder.nyr.setText(DateUtils.getNYR(bean.get取酒日期()));
        customViewHolder.sfm.setText(DateUtils.getSfm(bean.get取酒日期()));

    }

    @Override
    public int getItemCount() {
        // Null gives zero rows.
        return list == null ? 0 : list.size();
    }


    public List<QjcxItemBean> getList() {
        return list;
    }

    /**
     * No notify here; the caller refreshes the view.
     */
    public void setList(List<QjcxItemBean> list) {
        this.list = list;
    }

    /**
     * Each position is its own view type, so holders never move to another index.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


}
