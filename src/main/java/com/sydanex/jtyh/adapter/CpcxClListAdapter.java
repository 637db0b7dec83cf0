/*
 * Shows one row per CpcxClItemBean in a RecyclerView and opens CpcxZbmxListActivity when a row is
 * tapped. onCreateViewHolder inflates activity_cpcx_cl_item, and onBindViewHolder fills the row's
 * counts and a 1-based index. On a tap, the type field decides which activity the Context is cast
 * to, so that its sd and ed range can be passed on with the row's 菜类名称. The Context must therefore
 * be a CpcxNewListActivity when type is TYPE_NEW, and a CpcxListActivity otherwise. setList swaps
 * the list reference without calling any notify method.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.CpcxClViewHolder;
import com.sydanex.jtyh.net.Entity.CpcxClItemBean;
import com.sydanex.jtyh.ui.workbench.CpcxListActivity;
import com.sydanex.jtyh.ui.workbench.CpcxNewListActivity;
import com.sydanex.jtyh.ui.workbench.CpcxZbmxListActivity;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.List;

/**
 * <p>菜品查询列表 适配器</p>
 */

public class CpcxClListAdapter extends RecyclerView.Adapter<CpcxClViewHolder> {
    /**
     * May be null, in which case getItemCount reports 0 rows.
     */
    List<CpcxClItemBean> list;
    Context context;
    //标记 进入菜品类别方式 0-普通版；1-新版
    int type;

    public CpcxClListAdapter(List<CpcxClItemBean> list, Context context, int type) {
        this.list = list;
        this.context = context;
        this.type = type;
    }

    /**
     * Only TYPE_NEW is tested in the click handler, so TYPE_OLD and any other value both take the
     * CpcxListActivity branch.
     */
    public static int TYPE_OLD = 0;
    public static int TYPE_NEW = 1;

    @Override
    public CpcxClViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_cpcx_cl_item, parent, false);
        return new CpcxClViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CpcxClViewHolder holder, int position) {
        // A null element returns early, leaving the row with whatever text the holder already had.
        final CpcxClItemBean bean = list.get(position);
        if (bean == null) return;

        holder.cail.setText(StringUtils.getText(bean.get菜类名称()));
        holder.zengs.setText(Utils.getInteger(bean.get赠送数()));
        holder.tuid.setText(bean.get退单数() + "");
        holder.maid.setText(bean.get买单数() + "");
        holder.hej.setText(bean.get合计() + "");
        // Shows position + 1, so the first row reads "1".
        holder.index.setText((position + 1) + "");
        holder.diand.setText(bean.get点单数() + "");

        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast happens at tap time, so a Context of the other activity class throws
                // ClassCastException here.
                if (type == TYPE_NEW) {
                    CpcxZbmxListActivity.jumpToCurrentPage(context,
                            ((CpcxNewListActivity) context).sd,
                            ((CpcxNewListActivity) context).ed,
                            bean.get菜类名称());
                } else {
                    CpcxZbmxListActivity.jumpToCurrentPage(context,
                            ((CpcxListActivity) context).sd,
                            ((CpcxListActivity) context).ed,
                            bean.get菜类名称());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<CpcxClItemBean> getList() {
        return list;
    }

    public void setList(List<CpcxClItemBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so RecyclerView only recycles a
        // holder back into the same position.
        return position;
    }
}
