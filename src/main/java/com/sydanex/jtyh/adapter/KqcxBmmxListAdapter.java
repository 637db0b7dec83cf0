/*
 * Shows one row per WdqdItemBean: three text fields from the bean, a combined status, and a
 * 1-based row number. Tapping the name calls getPlaceEmployeeDetail on the presenter of the
 * hosting KqcxbmmxListActivity with get员工代码(), so the context passed to the constructor has to be
 * that activity.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.KqcxBmmxViewHolder;
import com.sydanex.jtyh.net.Entity.WdqdItemBean;
import com.sydanex.jtyh.ui.workbench.KqcxbmmxListActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class KqcxBmmxListAdapter extends RecyclerView.Adapter<KqcxBmmxViewHolder> {
    List<WdqdItemBean> list;
    Context context;
    public KqcxBmmxListAdapter(List<WdqdItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }
    @Override
    public KqcxBmmxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_kqcx_bmmx_item, parent, false);
        return new KqcxBmmxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(KqcxBmmxViewHolder holder, final int position) {
        final WdqdItemBean bean = list.get(position);
        // A null entry returns before any view is set, so the row keeps whatever it showed before.
        if (bean == null) {
            return;
        }
        holder.ygxm.setText(StringUtils.getText(bean.get员工姓名()));
        holder.sbsj.setText(StringUtils.getText(bean.get上班打卡时间()));
        holder.xbsj.setText(StringUtils.getText(bean.get下班打卡时间()));
        // Status column: if both values are present, it shows "A/B". If only one is present, it
        // shows that one. If both are empty, the text is cleared.
        if(!TextUtils.isEmpty(bean.get上班状态()) && !TextUtils.isEmpty(bean.get下班状态())){
            holder.zhuangt.setText(bean.get上班状态() + "/" + bean.get下班状态());
        }else if(TextUtils.isEmpty(bean.get上班状态()) && !TextUtils.isEmpty(bean.get下班状态())){
            holder.zhuangt.setText(bean.get下班状态());
        }else if(!TextUtils.isEmpty(bean.get上班状态()) && TextUtils.isEmpty(bean.get下班状态())){
            holder.zhuangt.setText(bean.get上班状态());
        }else{
            // Setting empty text is needed because a reused holder otherwise keeps the status from
            // its earlier bind.
            holder.zhuangt.setText("");
        }
        // Converts the 0-based position to a row number, e.g. position 0 shows 1.
        holder.index.setText(String.valueOf(position + 1));
        // The bean is captured at bind time. The context is cast to KqcxbmmxListActivity only when
        // the tap happens, so any other context type throws ClassCastException at that moment.
        holder.ygxm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((KqcxbmmxListActivity)context).presenter.getPlaceEmployeeDetail(bean.get员工代码());
            }
        });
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

    public List<WdqdItemBean> getList() {
        return list;
    }

    public void setList(List<WdqdItemBean> list) {
        // Only swaps the reference; no notify call is made here, so the caller must refresh the
        // list.
        this.list = list;
    }
}
