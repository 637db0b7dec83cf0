/*
 * Shows each item's name in a list inside ZhuanfActivity. Tapping a row stores the item's code in
 * the activity's mbdm and opens a UsualTipDialog of type TYPE_RKZF. The context must be a
 * ZhuanfActivity, because the tap handler casts it.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.ZfKzfhViewHolder;
import com.sydanex.jtyh.net.Entity.KzfhItemBean;
import com.sydanex.jtyh.selfUi.dialog.UsualTipDialog;
import com.sydanex.jtyh.ui.workbench.ZhuanfActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ZfKzfhListAdapter extends RecyclerView.Adapter<ZfKzfhViewHolder> {
    List<KzfhItemBean> list;
    Context context;

    public ZfKzfhListAdapter(ArrayList<KzfhItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ZfKzfhViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.zhuanf_kzfh_item, parent, false);
        return new ZfKzfhViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ZfKzfhViewHolder holder, int position) {
        final KzfhItemBean bean = list.get(position);
        if (bean == null) {
            return;
        }
        holder.ftmc.setText(StringUtils.getText(bean.get房台名称()));
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((ZhuanfActivity) context).mbdm = bean.get房台代码();
                // Arguments are the tapped name, then a message made of string sfj, the static
                // mFtmc and string dfjzdzyd. These are read when the row is tapped.
                UsualTipDialog dialog = new UsualTipDialog(context, bean.get房台名称(), context.getResources().getString(R.string.sfj) + ZhuanfActivity.mFtmc + context.getResources().getString(R.string.dfjzdzyd), UsualTipDialog.TYPE_RKZF);
                // An outside touch does not close the dialog.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });
    }

    /**
     * Returns 0 when list is null.
     */
    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<KzfhItemBean> getList() {
        return list;
    }

    /**
     * The new list isn't shown until the caller notifies the adapter.
     */
    public void setList(List<KzfhItemBean> list) {
        this.list = list;
    }
    /**
     * Each position gets its own view type, so a holder is only rebound to the position it was
     * made for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
