/*
 * Binds GgcxGrhzItemBean rows into views inflated from activity_ggcx_ger_item, numbering them from
 * 1. It also wires three taps per row that reach back into the host GgcxListActivity: one calls
 * its presenter with the row's 员工代码, and two open other screens with the activity's sd/ed range
 * and that code. The Context passed in must be a GgcxListActivity, or the first tap throws
 * ClassCastException.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.GgcxGrViewHolder;
import com.sydanex.jtyh.net.Entity.GgcxGrhzItemBean;
import com.sydanex.jtyh.ui.workbench.GgcxListActivity;
import com.sydanex.jtyh.ui.workbench.GpmxListActivity;
import com.sydanex.jtyh.ui.workbench.StxxGerListActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class GgcxGerListAdapter extends RecyclerView.Adapter<GgcxGrViewHolder> {

    List<GgcxGrhzItemBean> list;

    Context context;

    public GgcxGerListAdapter(List<GgcxGrhzItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public GgcxGrViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_ggcx_ger_item, parent, false);
        return new GgcxGrViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final GgcxGrViewHolder holder, final int position) {
        // A null entry returns early, so the row keeps its inflated look and gets no click
        // listeners.
        final GgcxGrhzItemBean bean = list.get(position);
        if (bean == null) {
            return;
        }
        holder.name.setText(StringUtils.getText(bean.get艺名()));
        // Prefixed with a slash, so a get姓名 of X shows as /X.
        holder.yim.setText("/" + StringUtils.getText(bean.get姓名()));
        holder.renc.setText(String.valueOf(bean.get次数()));
        holder.taif.setText(String.valueOf(bean.get台费()));
        // The display index is 1-based: position 0 shows 1.
        holder.index.setText(String.valueOf(position + 1));
        holder.stcs.setText(String.valueOf(bean.get上台次数()));
        holder.llName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((GgcxListActivity) context).presenter.getPlaceEmployeeDetail(bean.get员工代码());
            }
        });
        holder.renc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sd and ed are read when the tap happens, not at bind time, so a range changed on
                // the activity after binding is still the one passed on.
                GpmxListActivity.jumpToCurrentPage(context, ((GgcxListActivity) context).sd, ((GgcxListActivity) context).ed, bean.get员工代码());
            }
        });
        holder.stcs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StxxGerListActivity.jumpToCurrentPage(context, bean.get员工代码(), true, ((GgcxListActivity) context).sd, ((GgcxListActivity) context).ed);
            }
        });
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView only rebinds a
     * holder that was created for that same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<GgcxGrhzItemBean> getList() {
        return list;
    }

    /**
     * Only the reference is swapped; the caller must notify the adapter, for example with
     * notifyDataSetChanged, before the new rows appear.
     */
    public void setList(List<GgcxGrhzItemBean> list) {
        this.list = list;
    }
}
