/*
 * Lists departments for picking one. A tap posts the chosen department on EventBus as TYPE_BMXZ
 * and closes the hosting screen, which must be a BmChooseActivity.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.YsbbBmxzListViewHolder;
import com.sydanex.jtyh.net.Entity.OrganzationTreeBmBean;
import com.sydanex.jtyh.ui.workbench.BmChooseActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class YsbbBmxzListAdapter extends RecyclerView.Adapter<YsbbBmxzListViewHolder> {
    /**
     * Public, so callers can read or replace the list directly; doing so sends no change
     * notification.
     */
    public List<OrganzationTreeBmBean> list;
    public Context context;

    public YsbbBmxzListAdapter(List<OrganzationTreeBmBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public YsbbBmxzListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_bmxz_item_layout, parent, false);
        return new YsbbBmxzListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(YsbbBmxzListViewHolder holder, int position) {
        // A null entry is skipped and the holder keeps its earlier content.
        final OrganzationTreeBmBean bean = list.get(position);
        if (bean == null)
            return;
        holder.bmmc.setText(StringUtils.getText(bean.get名称()));
        // The badge shows the first two characters of get名称. A null or one-character name leaves
        // the badge unchanged for this bind.
        if (bean.get名称() != null && bean.get名称().length() >= 2)
            holder.head.setText(bean.get名称().substring(0, 2));

        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is posted before the screen is finished. The cast fails unless context
                // is a BmChooseActivity.
                EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_BMXZ, bean));
                ((BmChooseActivity) context).finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list == null ? 0 : list.size();
    }

    public List<OrganzationTreeBmBean> getList() {
        return list;
    }

    public void setList(List<OrganzationTreeBmBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row a distinct view type.
        return position;
    }
}
