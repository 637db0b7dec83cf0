/*
 * Lists LfcxItemBean rows showing get轮房人(), four amounts formatted through Utils.getInteger, and a
 * 1-based number. Tapping a row opens LfrmxListActivity for that get轮房人(), passing the sd and ed
 * fields of the hosting LfcxListActivity. This means the context passed to the constructor must be
 * that activity.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.LfcxViewHolder;
import com.sydanex.jtyh.net.Entity.LfcxItemBean;
import com.sydanex.jtyh.ui.workbench.LfcxListActivity;
import com.sydanex.jtyh.ui.workbench.LfrmxListActivity;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.List;

public class LfcxListAdapter extends RecyclerView.Adapter<LfcxViewHolder> {
    List<LfcxItemBean> list;
    Context context;
    public LfcxListAdapter(List<LfcxItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }
    @Override
    public LfcxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_lfcx_item, parent, false);
        return new LfcxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LfcxViewHolder holder, final int position) {
        final LfcxItemBean bean = list.get(position);
        if (bean == null) {
            // A null entry returns before any view is set, so the row keeps its earlier text.
            return;
        }
        holder.lfr.setText(StringUtils.getText(bean.get轮房人()));
        holder.taif.setText(Utils.getInteger(bean.get台费()));
        holder.xiaof.setText(Utils.getInteger(bean.get消费()));
        holder.zengs.setText(Utils.getInteger(bean.get赠送()));
        holder.zhek.setText(Utils.getInteger(bean.get折扣()));
        // Converts the 0-based position to a row number, e.g. position 2 shows 3.
        holder.index.setText(String.valueOf(position + 1));
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // sd and ed are read from the activity when the tap happens, not at bind time, so
                // values changed after binding are used.
                LfrmxListActivity.jumpToCurrentPage(context, ((LfcxListActivity)context).sd, ((LfcxListActivity)context).ed, bean.get轮房人());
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

    public List<LfcxItemBean> getList() {
        return list;
    }

    public void setList(List<LfcxItemBean> list) {
        this.list = list;
    }
}
