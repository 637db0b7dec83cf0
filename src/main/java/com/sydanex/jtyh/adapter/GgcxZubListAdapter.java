/*
 * Binds GgcxBmhzItemBean summary rows, one per 部门名称, into views inflated from
 * activity_ggcx_zub_item, with a count, a fee and a 1-based index. Tapping a row opens
 * GgcxZbmxListActivity with the host GgcxListActivity's sd/ed and the row's 部门名称. So the host must
 * be a GgcxListActivity.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.GgcxZubViewHolder;
import com.sydanex.jtyh.net.Entity.GgcxBmhzItemBean;
import com.sydanex.jtyh.ui.workbench.GgcxListActivity;
import com.sydanex.jtyh.ui.workbench.GgcxZbmxListActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class GgcxZubListAdapter extends RecyclerView.Adapter<GgcxZubViewHolder> {

    List<GgcxBmhzItemBean> list;

    Context context;

    public GgcxZubListAdapter(List<GgcxBmhzItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public GgcxZubViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_ggcx_zub_item, parent, false);
        return new GgcxZubViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final GgcxZubViewHolder holder, final int position) {
        // A null entry returns early, so the row shows nothing and is not clickable.
        final GgcxBmhzItemBean bean = list.get(position);
        if (bean == null) {
            return;
        }
        holder.bmmc.setText(StringUtils.getText(bean.get部门名称()));
        holder.renc.setText(String.valueOf(bean.get次数()));
        holder.taif.setText(String.valueOf(bean.get台费()));
        holder.index.setText(String.valueOf(position + 1));
        // The whole row is the tap target. sd and ed are read from the host at tap time.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GgcxZbmxListActivity.jumpToCurrentPage(context, ((GgcxListActivity) context).sd, ((GgcxListActivity) context).ed, bean.get部门名称());
            }
        });
    }

    /**
     * Returning the position makes every row a separate view type, so holders are not shared
     * across positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<GgcxBmhzItemBean> getList() {
        return list;
    }

    /**
     * The caller must notify the adapter after this, since only the reference changes.
     */
    public void setList(List<GgcxBmhzItemBean> list) {
        this.list = list;
    }
}
