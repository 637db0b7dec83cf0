/*
 * Lists level-search rows, each labelled with either a department name or a person's name
 * depending on the static ZscxNewListActivity.typeBmgr. Each row also shows three amounts passed
 * through Utils.getInteger. Tapping a row opens ZsmxNewListActivity in one of two modes:
 * department mode passes the department name and an empty 工号, and personal mode passes an empty
 * name and the 工号. Both also pass the hosting activity's sd and ed, so the context must be a
 * ZscxNewListActivity.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.ZscxNewViewHolder;
import com.sydanex.jtyh.net.Entity.LevelSearchItemBean;
import com.sydanex.jtyh.ui.workbench.ZscxNewListActivity;
import com.sydanex.jtyh.ui.workbench.ZsmxNewListActivity;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.List;

public class ZscxNewListAdapter extends RecyclerView.Adapter<ZscxNewViewHolder> {
    List<LevelSearchItemBean> list;
    Context context;

    public ZscxNewListAdapter(List<LevelSearchItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ZscxNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_zscx_new_recyclerview_item, parent, false);
        return new ZscxNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ZscxNewViewHolder holder, int position) {
        final LevelSearchItemBean bean = list.get(position);
        if (bean == null) {
            return;
        }
        // Even positions (0, 2, 4…) get the f9f9f9 background for striping, and odd ones keep the
        // layout's background. This works because holders never move between positions.
        if (position % 2 == 0) {
            holder.llItem.setBackgroundColor(Utils.getResourceColor(context, R.color.color_f9f9f9));
        }
        // typeBmgr is static, so every row bound while it equals TYPE_BM shows a department name.
        if (ZscxNewListActivity.typeBmgr == ZscxNewListActivity.TYPE_BM) {
            holder.rybm.setText(StringUtils.getText(bean.get部门名称()));
        } else {
            holder.rybm.setText(StringUtils.getText(bean.get姓名()));
        }
        holder.kez.setText(Utils.getInteger(bean.get可赠()));
        holder.yiz.setText(Utils.getInteger(bean.get赠送额()));
        holder.chaoz.setText(Utils.getInteger(bean.get超赠()));
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode is checked again at tap time, so a tap follows the current typeBmgr
                // rather than the value when the row was bound. sd and ed are likewise read when
                // the row is tapped.
                if (ZscxNewListActivity.typeBmgr == ZscxNewListActivity.TYPE_BM) {
                    ZsmxNewListActivity.jumpToCurrentPage(context, bean.get部门名称(), "", ZsmxNewListActivity.TYPE_BMMX, ((ZscxNewListActivity) context).sd, ((ZscxNewListActivity) context).ed);
                } else {
                    ZsmxNewListActivity.jumpToCurrentPage(context, "", bean.get工号(), ZsmxNewListActivity.TYPE_GRMX, ((ZscxNewListActivity) context).sd, ((ZscxNewListActivity) context).ed);

                }
            }
        });
    }

    /**
     * A null list means no rows.
     */
    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<LevelSearchItemBean> getList() {
        return list;
    }

    /**
     * Swapping the list needs a notify call from the caller before the rows change.
     */
    public void setList(List<LevelSearchItemBean> list) {
        this.list = list;
    }

    /**
     * One view type per position, so each holder only ever shows its own row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
