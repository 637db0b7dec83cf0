/*
 * Binds GgcxZbmxItemBean rows into views inflated from activity_ggcx_zbmx_item_layout, numbering
 * them from 1. Tapping llName asks the host activity's presenter for detail on the row's 员工代码.
 * Tapping cis or stcs opens GpmxListActivity or StxxGerListActivity with that code and the host's
 * qSd/qEd. The Context must be a GgcxZbmxListActivity; any other host fails with
 * ClassCastException on the first tap.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.GgcxZbmxViewHolder;
import com.sydanex.jtyh.net.Entity.GgcxZbmxItemBean;
import com.sydanex.jtyh.ui.workbench.GgcxZbmxListActivity;
import com.sydanex.jtyh.ui.workbench.GpmxListActivity;
import com.sydanex.jtyh.ui.workbench.StxxGerListActivity;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.List;

public class GgcxZbmxListAdapter extends RecyclerView.Adapter<GgcxZbmxViewHolder> {
    List<GgcxZbmxItemBean> list;
    Context context;

    public GgcxZbmxListAdapter(List<GgcxZbmxItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public GgcxZbmxViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_ggcx_zbmx_item_layout, parent, false);
        return new GgcxZbmxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final GgcxZbmxViewHolder holder, final int position) {
        // A null entry returns early, leaving the row blank and without listeners.
        final GgcxZbmxItemBean bean = list.get(position);
        if (bean == null) {
            return;
        }
        holder.ygdm.setText(StringUtils.getText(bean.get员工代码()));
        holder.xingm.setText(StringUtils.getText(bean.get艺名()));
        holder.yph.setText(StringUtils.getText(bean.get腰牌号()));
        // 台费 is formatted through Utils.getInteger, while 次数 and 上台次数 go through String.valueOf.
        holder.taif.setText(Utils.getInteger(bean.get台费()));
        holder.cis.setText(String.valueOf(bean.get次数()));
        // The index is 1-based, so position 4 shows 5.
        holder.index.setText(String.valueOf(position + 1));
        holder.yim.setText(StringUtils.getText(bean.get姓名()));
        holder.stcs.setText(String.valueOf(bean.get上台次数()));
        holder.llName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((GgcxZbmxListActivity) context).presenter.getPlaceEmployeeDetail(bean.get员工代码());
            }
        });
        holder.cis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The date range comes from this screen's own qSd/qEd.
                GpmxListActivity.jumpToCurrentPage(context, ((GgcxZbmxListActivity) context).qSd, ((GgcxZbmxListActivity) context).qEd, bean.get员工代码());
            }
        });
        holder.stcs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This call's argument order (context, code, flag, start, end) differs from
                // GpmxListActivity's (context, start, end, code), so keep each order when editing
                // either call.
                StxxGerListActivity.jumpToCurrentPage(context, bean.get员工代码(), true, ((GgcxZbmxListActivity) context).qSd, ((GgcxZbmxListActivity) context).qEd);
            }
        });
    }

    /**
     * Each position is its own view type, so a holder is only reused for the position it was built
     * for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return list == null ? 0 : list.size();
    }

    public List<GgcxZbmxItemBean> getList() {
        return list;
    }

    /**
     * Replaces the reference without notifying; the caller has to trigger a refresh.
     */
    public void setList(List<GgcxZbmxItemBean> list) {
        this.list = list;
    }
}
