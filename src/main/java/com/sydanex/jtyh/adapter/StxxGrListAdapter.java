/*
 * Lists StxxGeRItemBean rows with a one-based index, department, room, two names, fee, two
 * balances and a time line. Tapping the name block asks the host's presenter for the employee's
 * details by get工号; the Context must be a StxxGerListActivity or that tap throws
 * ClassCastException.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.StxxGrViewHolder;
import com.sydanex.jtyh.net.Entity.StxxGeRItemBean;
import com.sydanex.jtyh.ui.workbench.StxxGerListActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class StxxGrListAdapter extends RecyclerView.Adapter<StxxGrViewHolder> {

    List<StxxGeRItemBean> list;

    Context context;

    public StxxGrListAdapter(List<StxxGeRItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public StxxGrViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_stxx_grmx_item, parent, false);
        return new StxxGrViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StxxGrViewHolder holder, int position) {
        final StxxGeRItemBean bean = list.get(position);
        if (bean == null)
            return;
        holder.index.setText(String.valueOf(position + 1));
        holder.bum.setText(StringUtils.getText(bean.get部门名称()));
        holder.fangh.setText(StringUtils.getText(bean.get房台名称()));
        holder.name1.setText(StringUtils.getText(bean.get艺名()));
        // The second name follows the first after a slash, so name1 "A" and name2 "B" read
        // together as "A/B".
        holder.name2.setText("/" + StringUtils.getText(bean.get姓名()));
        holder.taif.setText(String.valueOf(bean.get台费()));
        holder.yue.setText(String.valueOf(bean.get余额()));
        holder.yye.setText(String.valueOf(bean.get原余额()));
        holder.llName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((StxxGerListActivity) context).presenter.getPlaceEmployeeDetail(bean.get工号());
            }
        });
        // If is是否退台 is true the line is date, space, start, dash, end, such as "D 10:00-11:30"; if
        // false the end is left off, giving "D 10:00".
        if (bean.is是否退台()) {
            holder.time.setText(bean.get日期() + " " + bean.get开始时间() + "-" + bean.get结束时间());
        } else {
            holder.time.setText(bean.get日期() + " " + bean.get开始时间());
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<StxxGeRItemBean> getList() {
        return list;
    }

    public void setList(List<StxxGeRItemBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Per-position view type, so a holder is only reused for the same row.
        return position;
    }

}
