/*
 * Shows each item's name in a list inside ZhuanfActivity. A tap stores the item's code in the
 * activity's mbdm and opens a UsualTipDialog of type TYPE_ZYYD. The context must be a
 * ZhuanfActivity, since the tap handler casts it.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.ZfKdfhViewHolder;
import com.sydanex.jtyh.net.Entity.KdfhItemBean;
import com.sydanex.jtyh.selfUi.dialog.UsualTipDialog;
import com.sydanex.jtyh.ui.workbench.ZhuanfActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ZfKdfhListAdapter extends RecyclerView.Adapter<ZfKdfhViewHolder> {
    List<KdfhItemBean> list;
    Context context;

    public ZfKdfhListAdapter(ArrayList<KdfhItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ZfKdfhViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.zhuanf_kdfh_item, parent, false);
        return new ZfKdfhViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ZfKdfhViewHolder holder, int position) {
        final KdfhItemBean bean = list.get(position);
        if (bean == null) {
            return;
        }
        holder.ftmc.setText(StringUtils.getText(bean.get房台名称()));
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ZhuanfActivity) context).mbdm = bean.get房台代码();
                // Unlike the sibling adapters, the composed message (sfj, the static mFtmc,
                // dfjydzyd) comes first here and the tapped name second. Both are read at tap
                // time.
                UsualTipDialog dialog = new UsualTipDialog(context, context.getResources().getString(R.string.sfj) + ZhuanfActivity.mFtmc + context.getResources().getString(R.string.dfjydzyd), bean.get房台名称(), UsualTipDialog.TYPE_ZYYD);
                // Tapping outside the dialog leaves it open.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });
    }

    /**
     * A null list gives zero rows.
     */
    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<KdfhItemBean> getList() {
        return list;
    }

    /**
     * Swaps the reference only; nothing is redrawn until the caller notifies the adapter.
     */
    public void setList(List<KdfhItemBean> list) {
        this.list = list;
    }
    /**
     * One view type per position, so holders aren't shared between positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
