/*
 * Binds GpmxItemBean records into activity_gpmx_item_layout rows. 充值时间 is split at "T" into date
 * and time views, followed by 原余额, 充值金额, 余额 and a 1-based index. Numeric fields are rendered with
 * String.valueOf.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.GpmxViewHolder;
import com.sydanex.jtyh.net.Entity.GpmxItemBean;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class GpmxListAdapter extends RecyclerView.Adapter<GpmxViewHolder> {

    List<GpmxItemBean> list;

    Context context;

    public GpmxListAdapter(List<GpmxItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public GpmxViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_gpmx_item_layout, parent, false);
        return new GpmxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final GpmxViewHolder holder, final int position) {
        // A null entry returns early and leaves the row as inflated.
        final GpmxItemBean bean = list.get(position);
        if (bean == null) {
            return;
        }
        try {
            // A value shaped "<day>T<time>" puts <day> in date and <time> in time. With a second
            // T, only the text between the first and second T reaches time. With no T the views
            // are left untouched. A null 充值时间 throws inside the try, the exception is printed, and
            // the amounts below are still bound.
            String[] ss = bean.get充值时间().split("T");
            if (ss.length >= 2) {
                holder.date.setText(StringUtils.getText(ss[0]));
                holder.time.setText(StringUtils.getText(ss[1]));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.yye.setText(String.valueOf(bean.get原余额()));
        holder.czje.setText(String.valueOf(bean.get充值金额()));
        holder.yue.setText(String.valueOf(bean.get余额()));
        holder.index.setText(String.valueOf(position + 1));
    }

    /**
     * Each position gets its own view type, so holders are only rebound to their own row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<GpmxItemBean> getList() {
        return list;
    }

    /**
     * Replaces the reference without notifying; the caller must refresh the adapter afterwards.
     */
    public void setList(List<GpmxItemBean> list) {
        this.list = list;
    }
}
