/*
 * Binds each FqcxItemBean into a row of 房台名称, 日期 and 订位人. A tap opens FqjlShowActivity with that
 * whole bean, its 工号 and false. Nothing beyond the list and context is shared.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.FqcxViewHolder;
import com.sydanex.jtyh.net.Entity.FqcxItemBean;
import com.sydanex.jtyh.ui.workbench.FqjlShowActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class FqcxListAdapter extends RecyclerView.Adapter<FqcxViewHolder> {

    List<FqcxItemBean> list;
    Context context;

    public FqcxListAdapter(List<FqcxItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public FqcxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_fqcx_item, parent, false);
       return new FqcxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FqcxViewHolder holder, int position) {
        // A null entry returns before any text or listener is set.
        FqcxItemBean bean=list.get(position);
        if(bean==null){
            return;
        }
        holder.fangh.setText(StringUtils.getText(bean.get房台名称()));
        holder.riq.setText(StringUtils.getText(bean.get日期()));
        holder.dfr.setText(StringUtils.getText(bean.get订位人()));

        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean captured at bind time is passed, so a tap always opens the record of
                // this row.
                FqjlShowActivity.jumptoCurrentPage(FqcxListAdapter.this.context,bean,bean.get工号(),false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return (list==null)?0:list.size();
    }

    public List<FqcxItemBean> getList() {
        return list;
    }

    /**
     * Only swaps the reference; call a notify method on the adapter afterwards.
     */
    public void setList(List<FqcxItemBean> list) {
        this.list = list;
    }

    /**
     * Each position is its own view type, so a holder is only rebound to its own position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
