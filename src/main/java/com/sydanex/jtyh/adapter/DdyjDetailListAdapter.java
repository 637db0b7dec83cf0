/*
 * Shows one row per DdyjDetailItemBean in a RecyclerView, with the leading 10 characters of the
 * date, the room, the sales amount, the commission and a 1-based index. Amounts go through
 * Utils.getInteger. There is no click handling, and setList only replaces the list reference.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.DdyjDetailViewHolder;
import com.sydanex.jtyh.net.Entity.DdyjDetailItemBean;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.List;

/**
 * <p>业绩明细项目 适配器</p>
 */

public class DdyjDetailListAdapter extends RecyclerView.Adapter<DdyjDetailViewHolder> {
    List<DdyjDetailItemBean> list;
    Context context;

    public DdyjDetailListAdapter(List<DdyjDetailItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public DdyjDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_ddyj_detail_item, parent, false);
        return new DdyjDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DdyjDetailViewHolder holder, int position) {
        // A null element returns early, leaving the row as it was.
        DdyjDetailItemBean bean = list.get(position);
        if (bean == null) return;
        // Only a date of at least 10 characters is shown, cut to its first 10, so a 19-character
        // value shows 10. A shorter or empty date leaves tvDate untouched, so it keeps its layout
        // default or its earlier text.
        if (!TextUtils.isEmpty(bean.get日期()) && bean.get日期().length() >= 10) {
            holder.tvDate.setText(bean.get日期().substring(0, 10));
        }
        holder.tvFangh.setText(StringUtils.getText(bean.get房号()));
        holder.tvYej.setText(Utils.getInteger(bean.get业绩()));
        holder.tvTic.setText(Utils.getInteger(bean.get提成()));
        // The index is position + 1, starting at "1".
        holder.tvIndex.setText((position + 1) + "");
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<DdyjDetailItemBean> getList() {
        return list;
    }

    public void setList(List<DdyjDetailItemBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as view type stops holders being shared between rows.
        return position;
    }
}
