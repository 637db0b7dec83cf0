/*
 * Lists one row per person with performance, gift and deduction amounts and a 1-based index.
 * Tapping a row opens ZsmxListActivity for that person's 工号 over the range held in the hosting
 * ZscxListActivity's sd and ed. The context must be that activity, since the tap handler casts it.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.ZscxViewHolder;
import com.sydanex.jtyh.net.Entity.ZscxItemBean;
import com.sydanex.jtyh.ui.workbench.ZscxListActivity;
import com.sydanex.jtyh.ui.workbench.ZsmxListActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class ZscxListAdapter extends RecyclerView.Adapter<ZscxViewHolder> {
    List<ZscxItemBean> list;
    Context context;

    public ZscxListAdapter(List<ZscxItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ZscxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_zscx_item, parent, false);
        return new ZscxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ZscxViewHolder holder, int position) {
        final ZscxItemBean bean = list.get(position);
        if (bean == null) {
            return;
        }
        holder.yej.setText(String.valueOf(bean.get业绩()));
        holder.name.setText(StringUtils.getText(bean.get姓名()));
        holder.kez.setText(String.valueOf(bean.get可赠()));
        holder.yiz.setText(String.valueOf(bean.get赠送额()));
        holder.chaoz.setText(String.valueOf(bean.get超赠()));
        holder.kouk.setText(String.valueOf(bean.get扣款()));
        // position + 1 gives 1-based numbering, so the third row shows 3.
        holder.index.setText(String.valueOf(position + 1));

        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sd and ed are read when the row is tapped, so a range changed on the activity
                // after binding is the one passed on.
                ZsmxListActivity.jumpToCurrentPage(context,bean.get工号(),((ZscxListActivity)context).sd,((ZscxListActivity)context).ed);

            }
        });



    }

    /**
     * Zero rows when the list is null.
     */
    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<ZscxItemBean> getList() {
        return list;
    }

    /**
     * The adapter must be notified after this for the new rows to appear.
     */
    public void setList(List<ZscxItemBean> list) {
        this.list = list;
    }
     /**
      * Returning the position makes every row its own view type, so holders aren't recycled across
      * positions.
      */
     @Override
    public int getItemViewType(int position) {
        return position;
    }
}
