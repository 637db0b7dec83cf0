/*
 * Binds query result rows, each showing its 源房, 类型, 目标房 and 操作时间 values and a running number.
 * There is no click handling.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.ZfcxViewHolder;
import com.sydanex.jtyh.net.Entity.ZfcxItemBean;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class ZfcxListAdapter extends RecyclerView.Adapter<ZfcxViewHolder> {
    List<ZfcxItemBean> list;
    Context context;

    public ZfcxListAdapter(List<ZfcxItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ZfcxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_zfcx_item_layout, parent, false);
        return new ZfcxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ZfcxViewHolder holder, int position) {
        final ZfcxItemBean bean = list.get(position);
        // A null entry returns before any text is set.
        if (bean == null) {
            return;
        }
        holder.yuanf.setText(StringUtils.getText(bean.get源房()));
        holder.leix.setText(StringUtils.getText(bean.get类型()));
        holder.mbf.setText(StringUtils.getText(bean.get目标房()));
        holder.czsj.setText(StringUtils.getText(bean.get操作时间()));
        // Numbering is 1-based: position 0 shows "1" and position 9 shows "10".
        holder.index.setText(String.valueOf(position + 1));
    }

    /**
     * A null list gives an empty view.
     */
    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<ZfcxItemBean> getList() {
        return list;
    }

    /**
     * The caller must notify the adapter after swapping lists.
     */
    public void setList(List<ZfcxItemBean> list) {
        this.list = list;
    }
     /**
      * Position as view type keeps holders from being shared between rows.
      */
     @Override
    public int getItemViewType(int position) {
        return position;
    }
}
