/*
 * Shows the query types as a single-choice list. Tapping an unchecked entry runs check(), which
 * highlights that entry and writes its name into the hosting QdcxListActivity's jflx and typeText.
 * check() then hides typeList and asks the presenter to query again with sd, ed and jflx. views
 * and holders record every bind, so check() can reset the colour and checked flag of every other
 * recorded entry. The context must be a QdcxListActivity.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.FangxViewHolder;
import com.sydanex.jtyh.net.Entity.JflxItemBean;
import com.sydanex.jtyh.ui.workbench.QdcxListActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class QdcxLxListAdapter extends RecyclerView.Adapter<FangxViewHolder> {
    /**
     * views and holders grow together on every bind, so index i of each always refers to the same
     * holder and its fxName.
     */
    List<TextView> views = new ArrayList<>();
    List<FangxViewHolder> holders = new ArrayList<>();
    List<JflxItemBean> list;
    Context context;

    public QdcxLxListAdapter(List<JflxItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public FangxViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_qdcx_lx_item_layout, viewGroup, false);
        return new FangxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FangxViewHolder customViewHolder, int position) {
        final JflxItemBean bean = list.get(position);
        if (bean == null) return;
        views.add(customViewHolder.fxName);
        holders.add(customViewHolder);
        // Only the last row hides its divider. It is never shown again, because per-position view
        // types keep this holder at this position.
        if (position == list.size() - 1) {
            customViewHolder.line.setVisibility(View.GONE);
        }
        customViewHolder.fxName.setText(String.valueOf(bean.get类型名称()));
        customViewHolder.fxName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the entry already checked does nothing, so no repeat query is made.
                if (!customViewHolder.ischecked) {
                    check(customViewHolder, bean, position);
                }


            }
        });
    }

    /**
     * Marks the chosen holder checked and highlighted, and updates the host's type state before
     * re-querying. It then recolours and unchecks every other recorded holder.
     */
    public void check(FangxViewHolder customViewHolder, JflxItemBean bean, int position) {
        customViewHolder.fxName.setTextColor(context.getResources().getColor(R.color.color_40C08F));

        customViewHolder.ischecked = true;
        // The entry named 默认 stores an empty jflx, and any other entry stores its own name. For
        // example, picking 默认 sends an empty type to getQdcx.
        if (bean.get类型名称().equals("默认")) {
            ((QdcxListActivity) context).jflx = "";
        } else {
            ((QdcxListActivity) context).jflx = bean.get类型名称();
        }
        ((QdcxListActivity) context).typeText.setText(StringUtils.getText(bean.get类型名称()));
        ((QdcxListActivity) context).isTypeShow = false;
        ((QdcxListActivity) context).typeList.setVisibility(View.INVISIBLE);
        ((QdcxListActivity) context).presenter.getQdcx(((QdcxListActivity) context).sd, ((QdcxListActivity) context).ed, ((QdcxListActivity) context).jflx);

        // Every recorded entry whose holder is not the picked one is recoloured and marked
        // unchecked.
        for (int i = 0; i < views.size(); i++) {
            // Holders are compared by identity, so only the exact holder just picked keeps its
            // highlight.
            if (holders.get(i) != customViewHolder) {
                views.get(i).setTextColor(context.getResources().getColor(R.color.color_000059));
                holders.get(i).ischecked = false;
            }

        }
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return list == null ? 0 : list.size();
    }


    public List<JflxItemBean> getList() {
        return list;
    }

    /**
     * Swaps the data reference only. views and holders keep their old entries until later binds
     * append more.
     */
    public void setList(List<JflxItemBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are not recycled between positions.
        return position;
    }


}
