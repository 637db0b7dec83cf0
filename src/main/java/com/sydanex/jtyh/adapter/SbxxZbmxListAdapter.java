/*
 * Lists SbxxZbmxItemBean rows with a one-based index, employee fields, fee and count, and wires
 * two taps per row. Tapping the name asks the host activity's presenter for that employee's
 * details by the get工号 value; tapping the row opens StxxGerListActivity for the same value over
 * the host's mSd to mEd range. Both handlers cast the Context to SbxxZbmxListActivity, so the
 * adapter works only when created with that activity.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.GgcxZbmxViewHolder;
import com.sydanex.jtyh.net.Entity.SbxxZbmxItemBean;
import com.sydanex.jtyh.ui.workbench.SbxxZbmxListActivity;
import com.sydanex.jtyh.ui.workbench.StxxGerListActivity;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.List;

public class SbxxZbmxListAdapter extends RecyclerView.Adapter<GgcxZbmxViewHolder> {

    List<SbxxZbmxItemBean> list;

    Context context;

    public SbxxZbmxListAdapter(List<SbxxZbmxItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public GgcxZbmxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_sbxx_zbmx_item_layout, parent, false);
        return new GgcxZbmxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GgcxZbmxViewHolder holder, int position) {
        final SbxxZbmxItemBean bean = list.get(position);
        if (bean == null)
            return;
        holder.ygdm.setText(StringUtils.getText(bean.get工号()));
        holder.xingm.setText(StringUtils.getText(bean.get姓名()));
        holder.yph.setText(StringUtils.getText(bean.get腰牌号()));
        holder.taif.setText(Utils.getInteger(bean.get台费()));
        holder.cis.setText(String.valueOf(bean.get次数()));
        // position is zero-based, so the first row shows 1 and the tenth shows 10.
        holder.index.setText(String.valueOf(position + 1));
        holder.xingm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((SbxxZbmxListActivity) context).presenter.getPlaceEmployeeDetail(bean.get工号());
            }
        });
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mSd and mEd are read from the activity when the row is tapped, not when it is
                // bound, so whatever range the activity holds at tap time is passed on.
                StxxGerListActivity.jumpToCurrentPage(context, bean.get工号(), false,
                        ((SbxxZbmxListActivity) context).mSd, ((SbxxZbmxListActivity) context).mEd);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<SbxxZbmxItemBean> getList() {
        return list;
    }

    public void setList(List<SbxxZbmxItemBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so holders are never shared between positions.
        return position;
    }

}
