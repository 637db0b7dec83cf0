/*
 * Shows each item's name in a list inside ZhuanfActivity. Tapping a row stores that item's code in
 * the activity's mbdm and opens a UsualTipDialog of type TYPE_RKBF. The context must be a
 * ZhuanfActivity, since the tap handler casts it.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.ZfKbfhViewHolder;
import com.sydanex.jtyh.net.Entity.KbfhItemBean;
import com.sydanex.jtyh.selfUi.dialog.UsualTipDialog;
import com.sydanex.jtyh.ui.workbench.ZhuanfActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ZfKbfhListAdapter extends RecyclerView.Adapter<ZfKbfhViewHolder> {
    List<KbfhItemBean> list;
    Context context;


    public ZfKbfhListAdapter(ArrayList<KbfhItemBean> list, Context context) {
        this.list = list;
        this.context = context;

    }

    @Override
    public ZfKbfhViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.zhuanf_kbfh_item, parent, false);
        return new ZfKbfhViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ZfKbfhViewHolder holder, int position) {
        final KbfhItemBean bean = list.get(position);
        if (bean == null) {
            return;
        }
        holder.ftmc.setText(StringUtils.getText(bean.get房台名称()));
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((ZhuanfActivity) context).mbdm = bean.get房台代码();
                // Arguments are the tapped item's name, then a message built from string sfj, the
                // static ZhuanfActivity.mFtmc and string dfjzdhbd. mFtmc is read at tap time, not
                // at bind time.
                UsualTipDialog dialog = new UsualTipDialog(context, bean.get房台名称(), context.getResources().getString(R.string.sfj) + ZhuanfActivity.mFtmc + context.getResources().getString(R.string.dfjzdhbd), UsualTipDialog.TYPE_RKBF);
                // Touches outside the dialog don't dismiss it.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });
    }

    /**
     * A null list counts as zero rows.
     */
    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<KbfhItemBean> getList() {
        return list;
    }

    /**
     * Only replaces the reference; the caller must notify the adapter for the rows to redraw.
     */
    public void setList(List<KbfhItemBean> list) {
        this.list = list;
    }

    /**
     * Using the position as view type keeps every holder tied to one position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
