/*
 * An area picker for YdActivity. The chosen row shows blue text and a check icon, and the other
 * rows show grey text with the icon hidden. Row 0 is drawn as chosen when it is bound. A tap on an
 * unchecked row runs check(), which updates the host only when mtype is TYPE_YD, and then clears
 * every other recorded holder.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.QuyYdViewHolder;
import com.sydanex.jtyh.net.Entity.QyItemBean;
import com.sydanex.jtyh.ui.workbench.YdActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class QyYdListAdapter extends RecyclerView.Adapter<QuyYdViewHolder> {
    List<QyItemBean> list;
    Context context;
    public static int TYPE_JSFT = 1;
    public static int TYPE_WDDF = 2;


    public static int TYPE_YYBB = 3;
    public static int TYPE_YD = 0;
    /**
     * Only TYPE_YD (0) has host behaviour in check(). With any other type, a tap only changes the
     * highlight.
     */
    private int mtype = 0;
    List<QuyYdViewHolder> holders = new ArrayList<>();

    public QyYdListAdapter(ArrayList<QyItemBean> list, Context context, int type) {
        this.mtype = type;
        this.list = list;
        this.context = context;
    }


    public QuyYdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_new_quyu_yd_item, parent, false);
        return new QuyYdViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull final QuyYdViewHolder holder, final int position) {
        final QyItemBean bean = list.get(position);
        if (bean == null) return;
        // The holder is recorded after the null check, so a row with a null bean is never reset by
        // check().
        holders.add(holder);
        // Row 0 looks selected but its ischecked flag is not set, so tapping it still runs check()
        // and applies the filter.
        if (position == 0) {
            holder.qyName.setTextColor(context.getResources().getColor(R.color.color_2E96F7));
            holder.qyChecked.setVisibility(View.VISIBLE);
        }
        holder.qyName.setText(String.valueOf(bean.get名称()));
        // Only the last row's divider is hidden. With one view type per position, no other
        // position reuses this holder.
        if (position == list.size() - 1) {
            holder.line.setVisibility(View.GONE);
        }
        holder.qyName.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!holder.ischecked) {
                    check(holder, bean, position);
                }


            }
        });
    }

    /**
     * The tapped holder is highlighted before the host is updated, so the clearing loop below can
     * tell it apart from the rest.
     */
    public void check(QuyYdViewHolder holder, QyItemBean bean, int position) {
        holder.qyName.setTextColor(context.getResources().getColor(R.color.color_2E96F7));
        holder.qyChecked.setVisibility(View.VISIBLE);
        holder.ischecked = true;
        if (mtype == TYPE_YD) {
            // "默认" maps to an empty quyu and any other name is stored as is. The host then
            // refilters, hides the list and its dark overlay, and shows the name in quyTv.
            if (bean.get名称().equals("默认")) {
                ((YdActivity) context).quyu = "";
            } else {
                ((YdActivity) context).quyu = bean.get名称();
            }
            ((YdActivity) context).shaix();
            ((YdActivity) context).qyRecycle.setVisibility(View.INVISIBLE);
            ((YdActivity) context).isqyshow = false;
            ((YdActivity) context).quyTv.setText(StringUtils.getText(bean.get名称()));
            ((YdActivity) context).frameDark.setVisibility(View.GONE);
        }
        // Every other recorded holder is set back to grey with its check icon hidden. The
        // tapped holder itself is skipped.
        for (int i = 0; i < this.holders.size(); i++) {
            if (this.holders.get(i) != holder) {
                this.holders.get(i).ischecked = false;
                this.holders.get(i).qyChecked.setVisibility(View.GONE);
                // color_999999 is the unselected text colour, and color_2E96F7 marks the selected
                // row.
                this.holders.get(i).qyName.setTextColor(context.getResources().getColor(R.color.color_999999));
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
        // This replaces the reference only, and the caller must notify the adapter.
        this.list = list;
    }

}
