/*
 * Shows one row per WcqmxItemBean with three text fields and get台费(); it sets no click handlers.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.KqcxWcqmxViewHolder;
import com.sydanex.jtyh.net.Entity.WcqmxItemBean;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class KqcxWcqmxListAdapter extends RecyclerView.Adapter<KqcxWcqmxViewHolder> {
    List<WcqmxItemBean> list;
    Context context;
    public KqcxWcqmxListAdapter(List<WcqmxItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }
    @Override
    public KqcxWcqmxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_kqcx_wcqmx_item, parent, false);
        return new KqcxWcqmxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(KqcxWcqmxViewHolder holder, int position) {
        WcqmxItemBean bean = list.get(position);
        // A null entry returns before any view is set, so the row keeps its earlier text.
        if (bean == null) {
            return;
        }
        holder.ygxm.setText(StringUtils.getText(bean.get姓名()));
        holder.yim.setText(StringUtils.getText(bean.get艺名()));
        holder.zhiw.setText(StringUtils.getText(bean.get职务()));
        // String.valueOf prints the raw value, without the Utils.getInteger formatting used by
        // LfcxListAdapter.
        holder.banf.setText(String.valueOf(bean.get台费()));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Each position has its own view type, so holders are not shared between positions.
        return i;
    }

    public List<WcqmxItemBean> getList() {
        return list;
    }

    public void setList(List<WcqmxItemBean> list) {
        // Only swaps the reference; the caller must notify the adapter to redraw.
        this.list = list;
    }
}
