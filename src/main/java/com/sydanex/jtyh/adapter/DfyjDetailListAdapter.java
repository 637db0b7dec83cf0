/*
 * Binds DfyjDetailItemBean rows into the activity_dfyj_detail_item layout. Each row shows the
 * 开始时间, the 房台名称, the 实订人, the 业绩 and 菜类总计 amounts, and a 1-based row number. The rows have no
 * click handling.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.DfyjDetailViewHolder;
import com.sydanex.jtyh.net.Entity.DfyjDetailItemBean;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.List;

public class DfyjDetailListAdapter extends RecyclerView.Adapter<DfyjDetailViewHolder> {

    List<DfyjDetailItemBean> list;
    Context context;

    public DfyjDetailListAdapter(List<DfyjDetailItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public DfyjDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_dfyj_detail_item, parent, false);
        return new DfyjDetailViewHolder(view);
    }
    @Override

    public void onBindViewHolder(DfyjDetailViewHolder holder, int position) {
        // A null element returns early, leaving the recycled row's old content.
        DfyjDetailItemBean itemBean = list.get(position);
        if (itemBean == null) {
            return;
        }
        // 开始时间 is shown as-is, without the StringUtils.getText wrapping used for the other text
        // fields.
        holder.tvDate.setText(itemBean.get开始时间());
        holder.tvFangh.setText(StringUtils.getText(itemBean.get房台名称()));
        holder.tvYej.setText(Utils.getInteger(itemBean.get业绩()));
        holder.tvDfr.setText(StringUtils.getText(itemBean.get实订人()));
        // The tvShis column is filled from 菜类总计.
        holder.tvShis.setText(Utils.getInteger(itemBean.get菜类总计()));
        // Row numbers start at 1.
        holder.tvIndex.setText(String.valueOf(position + 1));

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list == null ? 0 : list.size();
    }

    public List<DfyjDetailItemBean> getList() {
        return list;
    }

    public void setList(List<DfyjDetailItemBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the type keeps every row's holder separate.
        return position;
    }
}
