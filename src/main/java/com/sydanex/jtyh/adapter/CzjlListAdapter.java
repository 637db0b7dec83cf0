/*
 * Shows one row per CzjlItemBean in a RecyclerView, with the card number, name, amount, gift
 * amount, time and referrer. Tapping a row's llxfjl view opens a JlDialog for that row's bean.
 * addList appends a further page to the current list, and setList replaces the list; neither
 * notifies the view.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.CzjlViewHolder;
import com.sydanex.jtyh.net.Entity.CzjlItemBean;
import com.sydanex.jtyh.selfUi.dialog.JlDialog;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.List;

/**
 * <p>充值记录项目 适配器</p>
 */

public class CzjlListAdapter extends RecyclerView.Adapter<CzjlViewHolder> {
    List<CzjlItemBean> list;
    Context context;

    public CzjlListAdapter(List<CzjlItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public CzjlViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_czjl_item, parent, false);
        return new CzjlViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CzjlViewHolder holder, int position) {
        // The bean is final, so the click listener keeps the row it was bound with.
        final CzjlItemBean bean = list.get(position);
        if (bean == null) return;
        holder.index.setText((position + 1) + "");
        holder.zengs.setText(Utils.getInteger(bean.get赠送金额()));
        // Prepends the R.string.tuij text to the 推荐人 value.
        holder.tjr.setText(context.getResources().getString(R.string.tuij) + StringUtils.getText(bean.get推荐人()));
        holder.rq.setText(bean.get充值时间() + "");
        holder.kh.setText(bean.get卡号() + "");
        holder.xm.setText(bean.get姓名() + "");
        // Amounts are formatted through Utils.getInteger, the same as the gift amount.
        holder.je.setText(Utils.getInteger(bean.get金额()));
        holder.llxfjl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a new dialog on every tap, passing the Context and this row's bean.
                new JlDialog(context, bean).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<CzjlItemBean> getList() {
        return list;
    }

    public void setList(List<CzjlItemBean> list) {
        this.list = list;
    }

    /**
     * Adds to the current list in place. If list is null the new page is discarded, and a null
     * newlist makes addAll throw NullPointerException.
     */
    public void addList(List<CzjlItemBean> newlist) {
        if (list != null) {
            list.addAll(newlist);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The position serves as view type, keeping each holder tied to one row.
        return position;
    }
}
