/*
 * Shows a list of employees with their scores, one row per JlpfItemBean. Rows are inflated from
 * activity_jlpf_item and filled on bind. Tapping a row opens JlpfDetailActivity with that
 * employee's code, or shows a short toast when the code is empty. setList swaps the list but does
 * not notify the RecyclerView.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.JlpfViewHolder;
import com.sydanex.jtyh.net.Entity.JlpfItemBean;
import com.sydanex.jtyh.ui.workbench.JlpfDetailActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

/**
 * 员工评分列表
 */
public class JlpfListAdapter extends RecyclerView.Adapter<JlpfViewHolder> {
    List<JlpfItemBean> list;
    Context context;

    public JlpfListAdapter(List<JlpfItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public JlpfViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.activity_jlpf_item, parent, false);
        return new JlpfViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final JlpfViewHolder holder, int position) {
        // A null entry writes nothing, so the row keeps whatever its views held before.
        final JlpfItemBean bean = list.get(position);
        if (bean == null) {
            return;
        }
        // Row numbers start at 1, so position 0 shows "1".
        holder.index.setText(String.valueOf(position + 1));
        if (!TextUtils.isEmpty(bean.get姓名())) {
            // The real name gets a trailing "/" so it reads before the stage name shown in name1.
            // An empty name leaves name2 untouched.
            holder.name2.setText(bean.get姓名() + "/");
        }
        holder.name1.setText(StringUtils.getText(bean.get艺名()));
        holder.zub.setText(StringUtils.getText(bean.get部门名称()));
        // The phone number is prefixed with the shouj string resource.
        holder.shouj.setText(context.getResources().getString(R.string.shouj) + StringUtils.getText(bean.get手机()));
        holder.pingf.setText(String.valueOf(bean.get平均分()));
        holder.zongf.setText(String.valueOf(bean.get评分()));
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the bean captured for this row, at the moment of the tap.
                if (!TextUtils.isEmpty(bean.get员工代码())) {
                    JlpfDetailActivity.jumpToCurrentPage(context, bean.get员工代码());
                } else {
                    Toast.makeText(context, context.getResources().getString(R.string.gygbuz), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so a holder is only reused for
        // the same position.
        return position;
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    public List<JlpfItemBean> getList() {
        return list;
    }

    public void setList(List<JlpfItemBean> list) {
        // Replaces only the reference. The caller must notify the adapter for the rows to refresh.
        this.list = list;
    }


}
