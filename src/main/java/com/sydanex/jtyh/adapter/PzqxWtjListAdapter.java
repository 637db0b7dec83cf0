/*
 * Shows module entries and, on a tap, moves the tapped entry from this list into the dialog's
 * ytjList, then refreshes the dialog's ytjListAdapter. The dialog's ytjList and ytjListAdapter
 * fields are read and changed directly, so both must be set before any row is tapped. The list
 * passed in is stored, not copied, so removals here also change the caller's list.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.PzqxWtjViewHolder;
import com.sydanex.jtyh.net.Entity.ModuleListBean;
import com.sydanex.jtyh.selfUi.dialog.YtjflDialog;
import com.sydanex.jtyh.util.ClickUtil;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class PzqxWtjListAdapter extends RecyclerView.Adapter<PzqxWtjViewHolder> {
    /**
     * Shared with the caller, and changed in place by clicks.
     */
    List<ModuleListBean> list;
    Context context;
    YtjflDialog mDialog;

    public PzqxWtjListAdapter(List<ModuleListBean> list, Context context, YtjflDialog dialog) {
        this.list = list;
        this.context = context;
        mDialog = dialog;
    }

    @Override
    public PzqxWtjViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_pzqx_wtj_item, viewGroup, false);
        return new PzqxWtjViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PzqxWtjViewHolder customViewHolder, int position) {
        final ModuleListBean bean = list.get(position);
        if (bean == null) return;
        customViewHolder.groupName.setText(StringUtils.getText(bean.getModuleName()));
        customViewHolder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The move runs only when ClickUtil.isFastClick() returns true; otherwise the tap
                // does nothing.
                if(ClickUtil.isFastClick()){
                    // Items shift after removals, so use the holder's current position
                    int adapterPosition = customViewHolder.getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) return;
                    // The target list is grown and its adapter fully refreshed first, and only
                    // then is the entry removed here, so the bean is never absent from both lists.
                    mDialog.ytjList.add(bean);
                    mDialog.ytjListAdapter.setList(mDialog.ytjList);
                    mDialog.ytjListAdapter.notifyDataSetChanged();
                    list.remove(adapterPosition);
                    notifyItemRemoved(adapterPosition);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return list == null ? 0 : list.size();
    }


    public List<ModuleListBean> getList() {
        return list;
    }

    /**
     * Only swaps the reference; the caller must call a notify method for the view to update.
     */
    public void setList(List<ModuleListBean> list) {
        this.list = list;
    }

    /**
     * Each position gets its own view type, so a recycled holder is only reused at the same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


}
