/*
 * Shows member records in two layouts per row: a compact one built from the "2" views and a fuller
 * one with type, points, discount rate, phone and expiry. Both layouts are filled from the same
 * bean on each bind. Tapping the compact layout swaps it for the full one, and tapping the full
 * layout opens HyxxCzxfActivity for that member. Further pages are appended through addList.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.HyxxViewHolder;
import com.sydanex.jtyh.net.Entity.HyxxItemBean;
import com.sydanex.jtyh.ui.workbench.HyxxCzxfActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class HyxxListAdapter extends RecyclerView.Adapter<HyxxViewHolder> {

    List<HyxxItemBean> list;
    Context context;

    public HyxxListAdapter(List<HyxxItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public HyxxViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(context).inflate(
                R.layout.activity_hyxx_item, viewGroup, false);
        return new HyxxViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final HyxxViewHolder itemViewHolder, int i) {
        final HyxxItemBean bean = list.get(i);
        if (bean == null) {
            return;
        }
        itemViewHolder.xingm.setText(StringUtils.getText(bean.get姓名()));
        itemViewHolder.kah.setText(StringUtils.getText(bean.get卡号()));
        itemViewHolder.fkd.setText(StringUtils.getText(bean.get店名()));
        itemViewHolder.yue.setText(String.valueOf(bean.get可用金额()));

        // The "2" copies get the same name, card, shop and balance as the first four views, so
        // both layouts agree whichever one is visible.
        itemViewHolder.xingm2.setText(StringUtils.getText(bean.get姓名()));
        itemViewHolder.kah2.setText(StringUtils.getText(bean.get卡号()));
        itemViewHolder.fkd2.setText(StringUtils.getText(bean.get店名()));
        itemViewHolder.yue2.setText(String.valueOf(bean.get可用金额()));

        itemViewHolder.yue2.setText(String.valueOf(bean.get可用金额()));
        itemViewHolder.leix.setText(StringUtils.getText(bean.get类型名称()));
        itemViewHolder.jif.setText(String.valueOf(bean.get积分()));
        itemViewHolder.zhel.setText(String.valueOf(bean.get折扣率()));
        itemViewHolder.dianh.setText(String.valueOf(bean.get手机()));
        itemViewHolder.daoq.setText(StringUtils.getText(bean.get限制日期()));
        itemViewHolder.type.setText(StringUtils.getText(bean.get类型名称()));

        itemViewHolder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HyxxCzxfActivity.jumpToCurrentPage(context,bean);
            }
        });

        // The empty listener makes the name view clickable. A tap on the name is therefore
        // consumed there and does not reach the item listener that opens the detail screen.
        itemViewHolder.xingm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        itemViewHolder.item2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this direction of the swap is handled. Bind does not touch visibility, so
                // the holder keeps whichever layout was last shown.
                itemViewHolder.item.setVisibility(View.VISIBLE);
                itemViewHolder.item2.setVisibility(View.GONE);

            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<HyxxItemBean> getList() {
        return list;
    }

    public void setList(List<HyxxItemBean> list) {
        this.list = list;
    }

    public void addList(List<HyxxItemBean> list) {
        // A null list is skipped silently, unlike a plain addAll. The caller still has to notify
        // the adapter for new rows to appear.
        if (this.list != null){
            this.list.addAll(list);
        }
    }

}
