/*
 * A plain RecyclerView adapter that lists notices, showing creator, start time, title and content
 * for each. Text goes through StringUtils.getText before display, and the start time is turned
 * into a date string by DateUtils.timeStamp2Date. The list can be swapped with setList, which does
 * not notify, so the caller must refresh the adapter afterwards.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.NoticeViewHolder;
import com.sydanex.jtyh.net.Entity.NoticeListBean;
import com.sydanex.jtyh.util.DateUtils;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class NoticeListAdapter extends RecyclerView.Adapter<NoticeViewHolder> {
    List<NoticeListBean> list;
    Context context;

    public NoticeListAdapter(List<NoticeListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public NoticeViewHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.activity_notice_item, parent, false);
        return new NoticeViewHolder(view);

    }

    @Override
    public void onBindViewHolder(NoticeViewHolder holder, int position) {
        final NoticeListBean bean = list.get(position);
        // A null entry returns early and leaves the row's views unbound.
        if (bean == null) {
            return;
        }
        holder.tvFbr.setText(StringUtils.getText(bean.getCreator()));
        // startTime is treated as milliseconds and integer-divided into a seconds string before
        // formatting with an empty pattern argument; for example, 1234567890 becomes "1234567".
        holder.tvTime.setText(StringUtils.getText(DateUtils.timeStamp2Date(String.valueOf(bean.getStartTime() / 1000L), "")));
        holder.tvTitle.setText(StringUtils.getText(bean.getNoticeTitle()));
        holder.tvContent.setText(StringUtils.getText(bean.getNoticeContent()));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<NoticeListBean> getList() {
        return list;
    }

    public void setList(List<NoticeListBean> list) {
        this.list = list;
    }

    /**
     * Each position returns its own view type, so a holder is only reused for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
