/*
 * A RecyclerView adapter that turns a list of DdyjItemBean into rows of the
 * activity_ddyj_item_layout layout. Each row shows the 姓名 and 工号 text, the 点单 and 提成 values
 * formatted by Utils.getInteger, and a 1-based row number. A tap on a row passes that row's bean
 * to an optional OnItemClickListener.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.DdyjViewHolder;
import com.sydanex.jtyh.net.Entity.DdyjItemBean;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.List;

public class DdyjListAdapter extends RecyclerView.Adapter<DdyjViewHolder> {

    /**
     * Held by reference; setList only swaps the reference and raises no change notification, so
     * the caller has to refresh the adapter.
     */
    List<DdyjItemBean> list;
    Context context;
    OnItemClickListener onItemClickListener;

    public DdyjListAdapter(List<DdyjItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public DdyjViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_ddyj_item_layout, parent, false);
        return new DdyjViewHolder(view);
    }
    @Override
    public void onBindViewHolder(DdyjViewHolder holder, int position) {
        // A null element skips binding entirely, so the holder keeps whatever text it last showed.
        DdyjItemBean itemBean = list.get(position);
        if (itemBean == null) {
            return;
        }
        holder.name.setText(StringUtils.getText(itemBean.get姓名()));
        holder.gongh.setText(StringUtils.getText(itemBean.get工号()));
        holder.diand.setText(Utils.getInteger(itemBean.get点单()));
        holder.tic.setText(Utils.getInteger(itemBean.get提成()));
        // Row numbers are 1-based: position 0 shows "1".
        holder.index.setText(String.valueOf(position + 1));
        // The listener field is read when the tap happens, not at bind time, so a listener set
        // after binding still fires; with no listener the tap does nothing.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(itemBean);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows rather than failing.
        return list == null ? 0 : list.size();
    }

    public List<DdyjItemBean> getList() {
        return list;
    }

    public void setList(List<DdyjItemBean> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView never reuses a
     * holder for a different position; onCreateViewHolder ignores the type.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public interface OnItemClickListener{
        void onClick(DdyjItemBean vbean);
    }
}
