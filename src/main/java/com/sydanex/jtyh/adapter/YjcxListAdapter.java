/*
 * Binds ranked rows of per-person figures and numbers them from 1. It hands taps to an optional
 * listener that the owner registers through setOnItemClickListener.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.YjcxViewHolder;
import com.sydanex.jtyh.net.Entity.YjcxItemBean;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.List;

public class YjcxListAdapter extends RecyclerView.Adapter<YjcxViewHolder> {
    List<YjcxItemBean> list;
    Context context;
    /**
     * May stay null. Taps are then ignored.
     */
    OnItemClickListener onItemClickListener;

    public YjcxListAdapter(List<YjcxItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public YjcxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_yjcx_item_layout, parent, false);
        return new YjcxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(YjcxViewHolder holder, int position) {
        // A null entry leaves the holder's earlier contents untouched.
        YjcxItemBean bean = list.get(position);
        if (bean == null)
            return;
        holder.dfr.setText(StringUtils.getText(bean.get姓名()));
        // get业绩, get会员充值 and get合计 each go through Utils.getInteger before display.
        holder.yej.setText(Utils.getInteger(bean.get业绩()));
        holder.hycz.setText(Utils.getInteger(bean.get会员充值()));
        holder.hej.setText(Utils.getInteger(bean.get合计()));
        // The rank comes from the position, not from the bean. Example: position 0 shows "1" and
        // position 4 shows "5".
        holder.index.setText(String.valueOf(position + 1));

        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after binding still receives
                // clicks.
                if (onItemClickListener != null)
                    onItemClickListener.onClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<YjcxItemBean> getList() {
        return list;
    }

    public void setList(List<YjcxItemBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are never shared between positions.
        return position;
    }

    public interface OnItemClickListener {
        void onClick(YjcxItemBean item);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
