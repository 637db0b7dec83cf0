/*
 * Shows a list of category names for ZhuanfActivity and keeps one of them marked as selected. Each
 * bind records the row's text view and holder in two parallel lists. Tapping an unselected row
 * goes through check, which styles that row blue on white, stores its name in the activity's lxmc,
 * runs the activity's filter method for the current mType, and then greys out every other recorded
 * row. Row 0 is drawn in the selected style whenever it is bound. The context must be a
 * ZhuanfActivity, because check casts it.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.ZfFxViewHolder;
import com.sydanex.jtyh.net.Entity.FangxItemBean;
import com.sydanex.jtyh.ui.workbench.ZhuanfActivity;

import java.util.ArrayList;
import java.util.List;

public class ZfFxListAdapter extends RecyclerView.Adapter<ZfFxViewHolder> {
    /**
     * Backing data; a null list is reported by getItemCount as zero rows.
     */
    List<FangxItemBean> list;
    Context context;
    int type;
    /**
     * views and holders grow in step on every bind, so index i in one matches index i in the
     * other. A holder that is bound again is appended again.
     */
    List<TextView> views = new ArrayList<>();
    List<ZfFxViewHolder> holders = new ArrayList<>();

    public ZfFxListAdapter(ArrayList<FangxItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ZfFxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.zhuanf_fangx_item, parent, false);
        return new ZfFxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ZfFxViewHolder holder, int position) {
        final FangxItemBean bean = list.get(position);
        if (bean == null) {
            return;
        }

        views.add(holder.fxName);
        holders.add(holder);

        holder.fxName.setText(String.valueOf(bean.get类型名称()));

        holder.fxName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row already marked checked ignores taps, so its filter call isn't repeated.
                if (!holder.ischecked) {
                    check(holder, bean, position);
                }


            }


        });
        // Position 0 gets the selected look, but ischecked stays false, so the first tap on it
        // still runs check.
        if (position == 0) {
            holder.llItem.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.fxName.setTextColor(context.getResources().getColor(R.color.color_2E96F7));
        }
    }

    public void check(ZfFxViewHolder holder, FangxItemBean bean, int position) {
        holder.fxName.setTextColor(context.getResources().getColor(R.color.color_2E96F7));
        holder.llItem.setBackgroundColor(context.getResources().getColor(R.color.white));
        holder.ischecked = true;
        ((ZhuanfActivity) context).lxmc = bean.get类型名称();
        // The first two mType cases exclude each other. The TYPE_RKBF test is a separate if that
        // runs after them.
        if (((ZhuanfActivity) context).mType == ZhuanfActivity.TYPE_ZYYD) {
            ((ZhuanfActivity) context).shaix();
        } else if (((ZhuanfActivity) context).mType == ZhuanfActivity.TYPE_RKZF) {
            ((ZhuanfActivity) context).kzshaix();
        }
        if (((ZhuanfActivity) context).mType == ZhuanfActivity.TYPE_RKBF) {
            ((ZhuanfActivity) context).kbShaix();
        }
        // Each recorded entry whose holder is not the tapped holder gets grey text, the F6F6F6
        // background and ischecked cleared.
        for (int i = 0; i < views.size(); i++) {
            if (holders.get(i) != holder) {
                views.get(i).setTextColor(context.getResources().getColor(R.color.color_999999));
                holders.get(i).ischecked = false;
                holders.get(i).llItem.setBackgroundColor(context.getResources().getColor(R.color.F6F6F6));

            }
        }
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<FangxItemBean> getList() {
        return list;
    }

    public void setList(List<FangxItemBean> list) {
        this.list = list;
    }
    /**
     * Each position is its own view type, so RecyclerView only reuses a holder for the position it
     * was created for. onCreateViewHolder ignores the type.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
