/*
 * Binds bill summary rows: place name, source, money totals and a date with a time range. Tapping
 * a row opens ZdxqActivity for that bill. The list can be replaced or appended to from outside.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.YjzdViewHolder;
import com.sydanex.jtyh.net.Entity.YjzdItemBean;
import com.sydanex.jtyh.ui.workbench.ZdxqActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class YjzdListAdapter extends RecyclerView.Adapter<YjzdViewHolder> {
    List<YjzdItemBean> list;
    Context context;

    public YjzdListAdapter(ArrayList<YjzdItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public YjzdViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_yjzd_item, parent, false);
        return new YjzdViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull YjzdViewHolder holder, int position) {
        // A null entry leaves the holder's earlier text in place.
        YjzdItemBean bean = list.get(position);
        if (bean == null)
            return;
        holder.ftmc.setText(StringUtils.getText(bean.get房台名称()));
        holder.ky.setText(StringUtils.getText(bean.get客源()));
        // get最低消费, get总金额 and get菜类总计 go through String.valueOf, not StringUtils.getText.
        holder.dix.setText(String.valueOf(bean.get最低消费()));
        holder.sdr.setText(StringUtils.getText(bean.get实订人()));
        holder.shis.setText(String.valueOf(bean.get总金额()));
        holder.xiaof.setText(String.valueOf(bean.get菜类总计()));
        // The date is written only when both times are non-empty and at least 4 characters long.
        // Each time is cut to its first 4 characters, so "183000" and "220000" give "（1830-2200）".
        // Otherwise the date view is not touched by this bind.
        if (!TextUtils.isEmpty(bean.get开始时间()) && !TextUtils.isEmpty(bean.get结束时间())) {
            if (bean.get开始时间().length() >= 4 && bean.get结束时间().length() >= 4)
                holder.date.setText(StringUtils.getText(bean.get日期()) + "（" + bean.get开始时间().substring(0, 4) + "-" + bean.get结束时间().substring(0, 4) + "）");
        }
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bill's get房台号, get帐单号 and get房台名称 together with the fixed arguments 8
                // and false.
                ZdxqActivity.jumpToCurrentPage(context, bean.get房台号(), bean.get帐单号(), bean.get房台名称(), 8, false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<YjzdItemBean> getList() {
        return list;
    }

    public void setList(List<YjzdItemBean> list) {
        this.list = list;
    }

    public void addList(List<YjzdItemBean> list) {
        // Appending is skipped when no list is set. No change notification is sent either way.
        if (this.list != null)
            this.list.addAll(list);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are reused only for that same position.
        return position;
    }
}
