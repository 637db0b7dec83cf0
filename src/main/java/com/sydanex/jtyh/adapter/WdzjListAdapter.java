/*
 * Binds a List<WdzjItemBean> to display-only rows showing 房台名称, 原余额, 金额, 余额, 日期 and 时间. The three
 * amounts use String.valueOf while the text fields go through StringUtils.getText. No listeners
 * are attached, and setList swaps the list without notifying the RecyclerView.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.WdzjViewHolder;
import com.sydanex.jtyh.net.Entity.WdzjItemBean;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class WdzjListAdapter extends RecyclerView.Adapter<WdzjViewHolder> {

    List<WdzjItemBean> list ;
    Context context;

    public WdzjListAdapter(List<WdzjItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public WdzjViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_wdzj_item, parent, false);

        return new WdzjViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WdzjViewHolder holder, int position) {
        // A null entry returns early, leaving the row's previous text.
        WdzjItemBean bean = list.get(position);
        if (bean == null){
            return;
        }
        holder.fangh.setText(StringUtils.getText(bean.get房台名称()));
        // 原余额, 金额 and 余额 go, in that order, into the yye, xiaof and xfh views.
        holder.yye.setText(String.valueOf(bean.get原余额()));
        holder.xiaof.setText(String.valueOf(bean.get金额()));
        holder.xfh.setText(String.valueOf(bean.get余额()));
        holder.date.setText(StringUtils.getText(bean.get日期()));
        holder.time.setText(StringUtils.getText(bean.get时间()));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position as view type means no holder is shared between positions.
        return  position;
    }


    public List<WdzjItemBean> getList() {
        return list;
    }

    public void setList(List<WdzjItemBean> list) {
        // Only swaps the reference; the caller must notify the adapter.
        this.list = list;
    }

}
