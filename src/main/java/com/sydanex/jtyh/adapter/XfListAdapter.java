/*
 * Shows 小费 amounts as buttons where at most one is chosen at a time. The choice lives in each
 * holder's ischecked flag and its background and text colour, not in the beans. Every bound holder
 * is recorded in holders, so a tap can reset the other recorded rows. Since each position is its
 * own view type, each recorded holder stands for one position.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.XiaofViewHolder;
import com.sydanex.jtyh.net.Entity.XfItemBean;

import java.util.ArrayList;
import java.util.List;

public class XfListAdapter extends RecyclerView.Adapter<XiaofViewHolder> {
    List<XfItemBean> list;
    Context context;

    /**
     * Holds each bound row holder once, in first-bind order.
     */
    private final List<XiaofViewHolder> holders = new ArrayList<XiaofViewHolder>();

    /**
     * Takes an ArrayList but stores it in the List field, which setList may later replace.
     */
    public XfListAdapter(Context context, ArrayList<XfItemBean> list) {
        super();
        this.list = list;
        this.context = context;
    }

    @Override
    public XiaofViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(
                R.layout.activity_xiaof_item, parent, false);// 实例化展示的view
        return new XiaofViewHolder(view);// 实例化viewholder
    }

    @Override
    public void onBindViewHolder(final XiaofViewHolder holder, final int position) {
        final XfItemBean bean = list.get(position);// 获取数据

        if (bean == null) {
            return;
        }

        // The contains check keeps a holder from being recorded twice when it is bound again. The
        // list grows with the number of distinct holders, not with rebinds.
        if (!holders.contains(holder)) {
            holders.add(holder);
        }
        holder.xiaof.setText(String.valueOf(bean.get小费()));

        // The listener closes over this holder, so taps toggle the row whose view was tapped.
        holder.xiaof.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the chosen amount clears it. Tapping another one selects it and resets
                // every recorded row except the tapped one.
                if (holder.ischecked) {
                    holder.xiaof.setBackgroundResource(R.drawable.sl_frame_bg);
                    holder.xiaof.setTextColor(context.getResources().getColor(R.color.FF333333));
                    holder.ischecked = false;
                } else {
                    holder.xiaof.setBackgroundResource(R.drawable.button_radio_blue);
                    holder.xiaof.setTextColor(context.getResources().getColor(R.color.white));
                    holder.ischecked = true;

                    // Only rows that have been bound at least once are reset. For example, with
                    // amounts at positions 0 and 1 bound and 0 chosen, tapping 1 selects it and
                    // clears 0.
                    for (XiaofViewHolder other : holders) {
                        if (other != holder){
                            other.xiaof.setBackgroundResource(R.drawable.sl_frame_bg);
                            other.xiaof.setTextColor(context.getResources().getColor(R.color.FF333333));
                            other.ischecked = false;
                        }
                    }
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        int size;
        if (list == null) {
            size = 0;
        } else {
            size = list.size();
        }
        return size;
    }

    public List<XfItemBean> getList() {
        return list;
    }

    public void setList(List<XfItemBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
