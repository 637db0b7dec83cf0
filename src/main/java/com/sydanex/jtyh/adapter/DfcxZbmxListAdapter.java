/*
 * Binds DfZbmxItemBean rows for a detail list hosted by DfcxZbmxListActivity. Each row shows the
 * 订房人 together with its counts, amounts and a 1-based row number. A tap opens
 * BaseSecondPageActivity for that row's 订位人代码, using the hosting activity's mSd and mEd as the
 * date range. The context must be a DfcxZbmxListActivity because the click handler casts it.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.DfcxZbmxViewHolder;
import com.sydanex.jtyh.net.Entity.DfZbmxItemBean;
import com.sydanex.jtyh.ui.BaseSecondPageActivity;
import com.sydanex.jtyh.ui.workbench.DfcxZbmxListActivity;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.List;

public class DfcxZbmxListAdapter extends RecyclerView.Adapter<DfcxZbmxViewHolder> {

    List<DfZbmxItemBean> list;
    Context context;

    public DfcxZbmxListAdapter(List<DfZbmxItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public DfcxZbmxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_dfcx_zbmx_item, parent, false);
        return new DfcxZbmxViewHolder(view);
    }
    @Override
    public void onBindViewHolder(DfcxZbmxViewHolder holder, int position) {
        // A null element is skipped, leaving the holder's previous content.
        DfZbmxItemBean itemBean = list.get(position);
        if (itemBean == null) {
            return;
        }
        holder.bum.setText(StringUtils.getText(itemBean.get订房人()));
        // 赠送 and 实收 are prefixed with their label strings; the other numbers are shown bare.
        holder.zengs.setText(context.getResources().getString(R.string.zengs2) + Utils.getInteger(itemBean.get赠送()));
        holder.dfs.setText(String.valueOf(itemBean.get订房()));
        holder.yej.setText(Utils.getInteger(itemBean.get业绩()));
        holder.dxw.setText(Utils.getInteger(itemBean.get低消外()));
        holder.index.setText(String.valueOf(position + 1));
        holder.dfl.setText(StringUtils.getText(itemBean.get订房率()));
        holder.shis.setText(context.getResources().getString(R.string.shis2) + Utils.getInteger(itemBean.get实收()));

        // Each bind installs a new listener capturing this row's bean, replacing the one from the
        // holder's previous bind.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing 订位人代码 stops the tap with a toast instead of opening an empty query.
                if (TextUtils.isEmpty(itemBean.get订位人代码())){
                    Toast.makeText(context,Utils.getResourceString(context,R.string.dwrdmwk),Toast.LENGTH_SHORT).show();
                    return;
                }
                // Uses the same extra keys and TYPE_DFCX page type as the non-department branch of
                // DfcxListAdapter, so BaseSecondPageActivity handles both the same way.
                Intent intent = new Intent(context, BaseSecondPageActivity.class);
                intent.putExtra("dfcxStarTime", ((DfcxZbmxListActivity)context).mSd);
                intent.putExtra("dfcxEndTime",((DfcxZbmxListActivity)context).mEd);
                intent.putExtra("dfcxYgdm",itemBean.get订位人代码());
                intent.putExtra("type", BaseSecondPageActivity.TYPE_DFCX);
                intent.putExtra("topName",itemBean.get订房人() + Utils.getResourceString(context,R.string.dfmx));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return list == null ? 0 : list.size();
    }

    public List<DfZbmxItemBean> getList() {
        return list;
    }

    public void setList(List<DfZbmxItemBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so no holder is reused across positions.
        return position;
    }
}
