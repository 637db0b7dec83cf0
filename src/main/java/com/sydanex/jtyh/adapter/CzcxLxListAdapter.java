/*
 * Lists the operation-log types as tappable text in a RecyclerView and drives a reload of the host
 * CzcxListActivity when one is chosen. Each bind records its holder and name view, and a tap on an
 * unchecked row runs check(). check() marks that row, writes the chosen type into the activity,
 * hides the type list, resets the presenter to page 1 and calls getCzcx. It then unmarks every
 * other recorded holder. The Context must be a CzcxListActivity.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.CzcxLxViewHolder;
import com.sydanex.jtyh.net.Entity.CzjlTypeItemBean;
import com.sydanex.jtyh.ui.workbench.CzcxListActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>操作日志类型 适配器</p>
 */

public class CzcxLxListAdapter extends RecyclerView.Adapter<CzcxLxViewHolder> {
    List<CzjlTypeItemBean> list;
    Context context;
    /**
     * Every bound holder is appended here in bind order. check() tells the tapped holder apart
     * by identity, so a holder that is bound more than once may appear at several indices.
     */
    List<TextView> views = new ArrayList<>();
    /**
     * Kept in step with views: each bind adds to both lists, so views.get(i) is
     * holders.get(i).projectName.
     */
    List<CzcxLxViewHolder> holders = new ArrayList<>();

    public CzcxLxListAdapter(List<CzjlTypeItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public CzcxLxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_czcx_lx_item_layout, parent, false);
        return new CzcxLxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CzcxLxViewHolder holder, final int position) {
        final CzjlTypeItemBean bean = list.get(position);
        if (bean == null) return;
        // Recording happens before the divider and text are set, and only for non-null beans.
        views.add(holder.projectName);
        holders.add(holder);
        // The last row hides its divider; other rows set it back to VISIBLE in case the holder had
        // hidden it before.
        if (position == list.size() - 1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
        holder.projectName.setText(bean.get修改项目() + "");
        holder.projectName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a row that is already checked does nothing, so the same type is not
                // fetched twice.
                if (!holder.ischecked) {
                    check(holder, bean, position);
                }
            }
        });
    }

    /**
     * 选中 处理逻辑
     */
    public void check(CzcxLxViewHolder holder, CzjlTypeItemBean bean, int pos) {
        // check() first colors and flags the tapped holder. It then sets the activity's czlx,
        // updates typeText and hides typeList, sets presenter.isLoadMore to false and
        // presenter.yes to 1, and requests page 1 for sd, ed and czlx.
        holder.projectName.setTextColor(context.getResources().getColor(R.color.color_40C08F));
        holder.ischecked = true;

        // "默认" becomes an empty czlx, and any other value is passed through. A null 修改项目 throws
        // NullPointerException here.
        if (bean.get修改项目().equals("默认")) {
            ((CzcxListActivity) context).czlx = "";
        } else {
            ((CzcxListActivity) context).czlx = bean.get修改项目();
        }
        ((CzcxListActivity) context).typeText.setText(StringUtils.getText(bean.get修改项目()));

        ((CzcxListActivity) context).isTypeShow = false;
        ((CzcxListActivity) context).typeList.setVisibility(View.INVISIBLE);

        ((CzcxListActivity) context).presenter.isLoadMore = false;
        ((CzcxListActivity) context).presenter.yes = 1;

        ((CzcxListActivity) context).presenter.getCzcx(((CzcxListActivity) context).sd
                , ((CzcxListActivity) context).ed
                , ((CzcxListActivity) context).czlx, 1);
        // isLoadMore and yes are set before getCzcx runs. Every other collected holder then goes
        // back to the unchecked color and flag, so only the tapped holder stays marked.
        for (int i = 0; i < views.size(); i++) {
            if (holders.get(i) != holder) {
                // Unchecked rows get color_000059, and checked ones get color_40C08F.
                views.get(i).setTextColor(context.getResources().getColor(R.color.color_000059));
                holders.get(i).ischecked = false;
            }
        }

    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<CzjlTypeItemBean> getList() {
        return list;
    }

    public void setList(List<CzjlTypeItemBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are not reused across rows.
        return position;
    }

}
