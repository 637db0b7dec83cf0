/*
 * A single-choice list of CangkuItemBean names. The current choice lives in the static fields ckdm
 * and ckmc of QyChooseActivity, not in the adapter. Every bound holder is remembered so that a new
 * choice can clear the check mark on all the others.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.QyChooseListViewHolder;
import com.sydanex.jtyh.net.Entity.CangkuItemBean;
import com.sydanex.jtyh.ui.workbench.QyChooseActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class QyChooseListAdapter extends RecyclerView.Adapter<QyChooseListViewHolder> {
  public   List<CangkuItemBean> list;
    public Context context;
    /**
     * This collects each holder that has ever been bound and is only used to uncheck rows. Holders
     * can appear more than once if they are bound again.
     */
    List<QyChooseListViewHolder> holders = new ArrayList<>();
    public QyChooseListAdapter(List<CangkuItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }


    public QyChooseListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.activity_qy_choose_item_layout, parent, false);
        return new QyChooseListViewHolder(view);


    }

    @Override
    public void onBindViewHolder(@NonNull final QyChooseListViewHolder holder, int position) {
        final CangkuItemBean bean = list.get(position);
        // The holder is recorded before the null check, so rows with a null bean still take part
        // in clearing.
        holders.add(holder);
        if (bean == null) return;
        holder.qyName.setText(StringUtils.getText(bean.get名称()));
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the checked row again unchecks it and sets both static selection fields
                // to the empty string, which means no choice.
                if (holder.isChecked) {
                    holder.ivCheck.setVisibility(View.GONE);
                    holder.isChecked = false;
                    QyChooseActivity.ckdm = "";
                    QyChooseActivity.ckmc = "";

                } else {
                    // Every recorded holder is cleared before the tapped one is marked, so at most
                    // one check icon stays visible.
                    for (QyChooseListViewHolder holders : holders) {
                        holders.isChecked = false;
                        holders.ivCheck.setVisibility(View.GONE);
                    }
                    holder.ivCheck.setVisibility(View.VISIBLE);
                    holder.isChecked = true;
                    // The code and the name are stored together, so QyChooseActivity can read both
                    // for the current choice.
                    QyChooseActivity.ckdm = bean.get代码();
                    QyChooseActivity.ckmc = bean
                            .get名称();
                }

            }
        });

    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list == null ? 0 : list.size();
    }

    public List<CangkuItemBean> getList() {
        return list;
    }

    public void setList(List<CangkuItemBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // With one view type per position, a holder is only reused at its own position, which
        // keeps the holders list consistent with what is shown.
        return position;
    }

}
