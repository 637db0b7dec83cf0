/*
 * Does the reverse of the unsubmitted-list adapter: a tap tells the hosting PzqxActivity to delete
 * the group at that index. It then returns the entry to the dialog's moduleListBeans, refreshes
 * wtjListAdapter and removes the row here. The context must be a PzqxActivity, or the cast in the
 * click handler throws ClassCastException.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.PzqxYtjViewHolder;
import com.sydanex.jtyh.net.Entity.ModuleListBean;
import com.sydanex.jtyh.selfUi.dialog.YtjflDialog;
import com.sydanex.jtyh.ui.workbench.PzqxActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class PzqxYtjListAdapter extends RecyclerView.Adapter<PzqxYtjViewHolder> {
    /**
     * Stored by reference, so each removal also shrinks the caller's list.
     */
    List<ModuleListBean> list;
    Context context;
    YtjflDialog mDialog;

    public PzqxYtjListAdapter(List<ModuleListBean> list, Context context, YtjflDialog dialog) {
        this.list = list;
        this.context = context;
        mDialog = dialog;
    }

    @Override
    public PzqxYtjViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_pzqx_ytj_item, viewGroup, false);
        return new PzqxYtjViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PzqxYtjViewHolder customViewHolder, int position) {
        final ModuleListBean bean = list.get(position);
        if (bean == null) return;
        customViewHolder.groupName.setText(StringUtils.getText(bean.getModuleName()));
        customViewHolder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time because earlier removals shift rows.
                // NO_POSITION means the holder no longer maps to a row, so the tap is ignored.
                int pos = customViewHolder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                ((PzqxActivity) context).deleteGroup(pos);
                // deleteGroup runs first with the same index that is then removed from this list,
                // so both must be in the same order.
                mDialog.moduleListBeans.add(bean);
                mDialog.wtjListAdapter.setList(mDialog.moduleListBeans);
                mDialog.wtjListAdapter.notifyDataSetChanged();
                list.remove(pos);
                notifyItemRemoved(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null is treated as an empty list.
        return list == null ? 0 : list.size();
    }


    public List<ModuleListBean> getList() {
        return list;
    }

    /**
     * No notify is sent here; the caller must refresh the view.
     */
    public void setList(List<ModuleListBean> list) {
        this.list = list;
    }

    /**
     * Each position is its own view type, so holders are not shared between positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


}
