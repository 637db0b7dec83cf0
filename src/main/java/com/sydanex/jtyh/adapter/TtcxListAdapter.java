/*
 * Lists TtcxItemBean rows with a one-based index, room, group, both names, date and time and the
 * booker, and opens ZdxqActivity for the tapped row. The tap passes the row's get房台名称 value twice
 * and its get帐单号 value, together with the fixed values 8 and false.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.TtcxViewHolder;
import com.sydanex.jtyh.net.Entity.TtcxItemBean;
import com.sydanex.jtyh.ui.workbench.ZdxqActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class TtcxListAdapter extends RecyclerView.Adapter<TtcxViewHolder> {

    List<TtcxItemBean> list;

    Context context;

    public TtcxListAdapter(List<TtcxItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public TtcxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_ttcx_item, parent, false);
        return new TtcxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TtcxViewHolder holder, int position) {
        final TtcxItemBean bean = list.get(position);
        if (bean == null)
            return;
        holder.fangh.setText(StringUtils.getText(bean.get房台名称()));
        holder.zub.setText(StringUtils.getText(bean.get上台组别()));
        holder.xingm.setText(StringUtils.getText(bean.get姓名()));
        holder.yim.setText(StringUtils.getText(bean.get艺名()));
        // Only the date goes through StringUtils.getText; get上台时间 is appended as is after a single
        // space.
        holder.data.setText(StringUtils.getText(bean.get日期()) + " " + bean.get上台时间());
        holder.dfr.setText(StringUtils.getText(bean.get实订人()));
        // One-based numbering: the row at position 0 shows 1.
        holder.index.setText(String.valueOf(position + 1));
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is captured at bind time, so the page opened is for the row as last
                // bound, even if the list has since changed without a notify.
                ZdxqActivity.jumpToCurrentPage(context, bean.get房台名称(), bean.get帐单号(), bean.get房台名称(), 8, false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<TtcxItemBean> getList() {
        return list;
    }

    public void setList(List<TtcxItemBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
