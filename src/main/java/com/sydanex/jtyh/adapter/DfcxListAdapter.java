/*
 * Binds DfcxItemBean rows whose labels and tap target both depend on the static
 * DfcxListActivity.mType. In mode 1, a row shows the 部门简称 and a tap opens DfcxZbmxListActivity for
 * that department. Any other mode shows 订房人 with 部门名称, and a tap opens BaseSecondPageActivity with
 * TYPE_DFCX extras for that person. Both tap paths cast context to DfcxListActivity to read its sd
 * and ed range, so the adapter must be created with that activity as its context.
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
import com.sydanex.jtyh.ViewHolder.DfcxViewHolder;
import com.sydanex.jtyh.net.Entity.DfcxItemBean;
import com.sydanex.jtyh.ui.BaseSecondPageActivity;
import com.sydanex.jtyh.ui.workbench.DfcxListActivity;
import com.sydanex.jtyh.ui.workbench.DfcxZbmxListActivity;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.List;

public class DfcxListAdapter extends RecyclerView.Adapter<DfcxViewHolder> {

    List<DfcxItemBean> list;
    Context context;

    public DfcxListAdapter(List<DfcxItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public DfcxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_dfcx_item, parent, false);
        return new DfcxViewHolder(view);
    }
    @Override
    public void onBindViewHolder(DfcxViewHolder holder, int position) {
        // A null element leaves the holder unbound and without a click listener update.
        DfcxItemBean itemBean = list.get(position);
        if (itemBean == null) {
            return;
        }


        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mType is read at tap time, so a mode change after binding changes where an
                // existing row navigates.
                if (DfcxListActivity.mType == 1){
                    // The start/end values are taken from the hosting activity at the moment of
                    // the tap, not captured at bind time.
                    DfcxZbmxListActivity.jumpToCurrentPage(context,
                            ((DfcxListActivity)context).sd,
                            ((DfcxListActivity)context).ed,
                            itemBean.get部门简称());
                } else {
                    // Without a 订位人代码 there is nobody to query, so a short toast is shown and no
                    // screen opens; TextUtils.isEmpty treats null and "" alike.
                    if (TextUtils.isEmpty(itemBean.get订位人代码())){
                        Toast.makeText(context, Utils.getResourceString(context,R.string.dwrdmwk),Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // BaseSecondPageActivity reads these extras: the date range, the person's
                    // code, the page type and a title made of 订房人 followed by the dfmx string.
                    Intent intent = new Intent(context, BaseSecondPageActivity.class);
                    intent.putExtra("dfcxStarTime",((DfcxListActivity)context).sd);
                    intent.putExtra("dfcxEndTime",((DfcxListActivity)context).ed);
                    intent.putExtra("dfcxYgdm",itemBean.get订位人代码());
                    intent.putExtra("type", BaseSecondPageActivity.TYPE_DFCX);
                    intent.putExtra("topName",itemBean.get订房人() + Utils.getResourceString(context,R.string.dfmx));
                    context.startActivity(intent);
                }
            }
        });

        // In mode 1 the second label is explicitly cleared so it never shows a 部门名称 from an
        // earlier bind.
        if (DfcxListActivity.mType == 1){
            holder.bum.setText(StringUtils.getText(itemBean.get部门简称()));
            holder.dfr.setText("");
        } else {
            holder.bum.setText(StringUtils.getText(itemBean.get订房人()));
            holder.dfr.setText(StringUtils.getText(itemBean.get部门名称()));
        }
        // The value is appended to a label string, e.g. the zengs2 text followed by the
        // Utils.getInteger form of 赠送.
        holder.zengs.setText(context.getResources().getString(R.string.zengs2)+Utils.getInteger(itemBean.get赠送()));
        holder.dfs.setText(String.valueOf(itemBean.get订房()));
        holder.yej.setText(Utils.getInteger(itemBean.get业绩()));
        holder.dxw.setText(Utils.getInteger(itemBean.get低消外()));
        holder.index.setText(String.valueOf(position + 1));
        // The 订房率 text is shown through StringUtils.getText without numeric formatting.
        holder.dfl.setText(StringUtils.getText(itemBean.get订房率()));
        // A null or empty 服务费 shows "0"; any other value is shown exactly as received.
        if (TextUtils.isEmpty(itemBean.get服务费())){
            holder.fwf.setText("0");
        } else {
            holder.fwf.setText(itemBean.get服务费());
        }
        holder.shis.setText(context.getResources().getString(R.string.shis2)+Utils.getInteger(itemBean.get实收()));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return list == null ? 0 : list.size();
    }

    public List<DfcxItemBean> getList() {
        return list;
    }

    public void setList(List<DfcxItemBean> list) {
        this.list = list;
    }

    /**
     * Position as view type gives each row a distinct type, so holders are not shared between
     * positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
