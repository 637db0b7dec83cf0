/*
 * Lists TdcxItemBean rows with a one-based index, name and quantity with unit, and opens
 * TdmxActivity for the tapped row's get菜品名称 value. It holds a BaseSecondPageActivity instead of a
 * plain Context so the click handler can read that activity's sd and ed range without a cast.
 */
package com.sydanex.jtyh.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.TdcxViewHolder;
import com.sydanex.jtyh.net.Entity.TdcxItemBean;
import com.sydanex.jtyh.ui.BaseSecondPageActivity;
import com.sydanex.jtyh.ui.workbench.TdmxActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class TdcxListAdapter extends RecyclerView.Adapter<TdcxViewHolder> {

    List<TdcxItemBean> list;

    /**
     * Used both to inflate rows and as the source of sd and ed at tap time.
     */
    BaseSecondPageActivity activity;

    public TdcxListAdapter(List<TdcxItemBean> list, BaseSecondPageActivity activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public TdcxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.activity_tdcx_item, parent, false);
        return new TdcxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TdcxViewHolder holder, int position) {
        final TdcxItemBean bean = list.get(position);
        if (bean == null)
            return;
        holder.cdmc.setText(StringUtils.getText(bean.get菜品名称()));
        // Quantity and unit are joined with no space, so 3 and "kg" show as "3kg".
        holder.shul.setText(String.valueOf(bean.get数量()) + bean.get单位());
        holder.index.setText(String.valueOf(position + 1));
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TdmxActivity.jumpToCurrentPage(activity, bean.get菜品名称(), activity.sd, activity.ed);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<TdcxItemBean> getList() {
        return list;
    }

    public void setList(List<TdcxItemBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so holders are not shared between rows.
        return position;
    }

}
