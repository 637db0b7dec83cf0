/*
 * A tappable list of area names (QyItemBean) used as an area filter by five host screens. mtype
 * selects which activity the context is cast to in check(). Tapping an unchecked row runs check(),
 * which colours it as chosen, writes the area into the host, reruns the host's filter or load,
 * hides the list and updates its label. It then greys out all the other recorded rows. The host
 * activity must match mtype, or the cast fails.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.QuyuViewHolder;
import com.sydanex.jtyh.net.Entity.QyItemBean;
import com.sydanex.jtyh.ui.workbench.FwftActivity;
import com.sydanex.jtyh.ui.workbench.JsftActivity;
import com.sydanex.jtyh.ui.workbench.WddfListActivity;
import com.sydanex.jtyh.ui.workbench.YdActivity;
import com.sydanex.jtyh.ui.workbench.YybbListActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class QyListAdapter extends RecyclerView.Adapter<QuyuViewHolder> {
    List<QyItemBean> list;
    Context context;
    /**
     * These TYPE_ constants pick the host activity in check(). They are plain static ints, not
     * final.
     */
    public static int TYPE_JSFT = 1;
    public static int TYPE_WDDF = 2;


    public static int TYPE_YYBB = 3;
    public static int TYPE_FWFT = 4;
    public static int TYPE_YD = 0;
    /**
     * The two-argument constructor leaves this at TYPE_YD, so such an adapter always drives a
     * YdActivity.
     */
    private int mtype = TYPE_YD;
    /**
     * Each entry is the name TextView of the holder stored at the same index in holders. It is
     * used to reset text colour.
     */
    List<TextView> views = new ArrayList<>();
    List<QuyuViewHolder> holders = new ArrayList<>();

    public QyListAdapter(ArrayList<QyItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public QyListAdapter(ArrayList<QyItemBean> list, Context context, int type) {
        this.mtype = type;
        this.list = list;
        this.context = context;
    }

    /**
     * This overrides without the annotation, and every row uses the same layout.
     */
    public QuyuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_quyu_yd_item, parent, false);
        return new QuyuViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull final QuyuViewHolder holder, final int position) {
        final QyItemBean bean = list.get(position);
        if (bean == null) return;
        // views and holders are appended together on every bind, so index i in both lists is the
        // same row. check() matches entries by holder, not by index.
        views.add(holder.qyName);
        holders.add(holder);
        // String.valueOf shows a null name as the text "null" instead of throwing.
        holder.qyName.setText(String.valueOf(bean.get名称()));
        // The last row hides its divider and all other rows show it. Both branches are set because
        // holders may be bound again.
        if (position == list.size() - 1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
        holder.qyName.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A row that is already checked ignores taps, so the host filter is not rerun for
                // the same area.
                if (!holder.ischecked) {
                    check(holder, bean, position);
                }


            }
        });
    }

    /**
     * check() works in three stages: mark the tapped holder, update the host selected by mtype,
     * then reset every other holder. For TYPE_YYBB it sets presenter.yes to 1 and isLoadMore to
     * false, then requests summary and list data with the raw name. It does not apply the "默认"
     * mapping.
     */
    public void check(QuyuViewHolder holder, QyItemBean bean, int position) {
        holder.qyName.setTextColor(context.getResources().getColor(R.color.color_40C08F));
        holder.ischecked = true;
        if (mtype == TYPE_YD) {
            // The name "默认" becomes an empty quyu and any other name is stored as is. After that,
            // shaix() is called with no arguments and the popup list is hidden.
            if (bean.get名称().equals("默认")) {
                ((YdActivity) context).quyu = "";
            } else {
                ((YdActivity) context).quyu = bean.get名称();
            }
            ((YdActivity) context).shaix();
            ((YdActivity) context).qyRecycle.setVisibility(View.INVISIBLE);
            ((YdActivity) context).isqyshow = false;
            ((YdActivity) context).quyTv.setText(StringUtils.getText(bean.get名称()));
        } else if (mtype == TYPE_JSFT) {
            // The same name mapping is used here, but shaix takes the host's current ftztList,
            // quyu, fangxing and px, so the other filters stay in effect.
            if (bean.get名称().equals("默认")) {
                ((JsftActivity) context).quyu = "";
            } else {
                ((JsftActivity) context).quyu = bean.get名称();
            }
            ((JsftActivity) context).shaix(((JsftActivity) context).ftztList, ((JsftActivity) context).quyu, ((JsftActivity) context).fangxing, ((JsftActivity) context).px);
            ((JsftActivity) context).qyRc.setVisibility(View.INVISIBLE);
            ((JsftActivity) context).isquyshow = false;
            ((JsftActivity) context).quyText.setText(StringUtils.getText(bean.get名称()));

        } else if (mtype == TYPE_WDDF) {

            // This branch does the same as the JsftActivity branch, against WddfListActivity's
            // fields.
            if (bean.get名称().equals("默认")) {
                ((WddfListActivity) context).quyu = "";
            } else {
                ((WddfListActivity) context).quyu = bean.get名称();
            }
            ((WddfListActivity) context).shaix(((WddfListActivity) context).ftztList, ((WddfListActivity) context).quyu, ((WddfListActivity) context).fangxing, ((WddfListActivity) context).px);
            ((WddfListActivity) context).qyRc.setVisibility(View.INVISIBLE);
            ((WddfListActivity) context).isquyshow = false;
            ((WddfListActivity) context).quyText.setText(StringUtils.getText(bean.get名称()));
        } else if (mtype == TYPE_YYBB) {
            ((YybbListActivity) context).presenter.yes = 1;
            ((YybbListActivity) context).presenter.isLoadMore = false;
            ((YybbListActivity) context).presenter.yybbHjData(((YybbListActivity) context).sd, ((YybbListActivity) context).ed, bean.get名称(), ((YybbListActivity) context).fangx);
            ((YybbListActivity) context).presenter.yybbList(((YybbListActivity) context).sd, ((YybbListActivity) context).ed, bean.get名称(), ((YybbListActivity) context).fangx);
            ((YybbListActivity) context).isQyShow = false;
            ((YybbListActivity) context).quyList.setVisibility(View.INVISIBLE);
            ((YybbListActivity) context).quyText.setText(StringUtils.getText(bean.get名称()));
            ((YybbListActivity) context).quy = bean.get名称();
        } else if (mtype == TYPE_FWFT) {
            // This branch does the same as the JsftActivity branch, against FwftActivity's fields.
            if (bean.get名称().equals("默认")) {
                ((FwftActivity) context).quyu = "";
            } else {
                ((FwftActivity) context).quyu = bean.get名称();
            }
            ((FwftActivity) context).shaix(((FwftActivity) context).ftztList, ((FwftActivity) context).quyu, ((FwftActivity) context).fangxing, ((FwftActivity) context).px);
            ((FwftActivity) context).qyRc.setVisibility(View.INVISIBLE);
            ((FwftActivity) context).isquyshow = false;
            ((FwftActivity) context).quyText.setText(StringUtils.getText(bean.get名称()));
        }
        // Resetting runs after the host has been updated, and it skips only the entries that
        // belong to the clicked holder.
        for (int i = 0; i < this.views.size(); i++) {
            if (this.holders.get(i) != holder) {
                // color_000059 is the unchecked text colour, and the tapped row has color_40C08F
                // set at the start of check().
                this.views.get(i).setTextColor(context.getResources().getColor(R.color.color_000059));
                this.holders.get(i).ischecked = false;
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public List<QyItemBean> getList() {
        return list;
    }

    public void setList(List<QyItemBean> list) {
        // This replaces the list reference only. The views and holders lists are not cleared, and
        // the adapter is not notified.
        this.list = list;
    }

}
