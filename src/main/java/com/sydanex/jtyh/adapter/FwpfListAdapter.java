/*
 * Shows a rating row for each FwpfItemBean, with its get名称 label, a star bar set from get分值 and
 * the numeric score. Dragging the stars writes the doubled star value back into the bean, so the
 * list returned by getList carries the edited scores.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.FwpfViewHolder;
import com.sydanex.jtyh.net.Entity.FwpfItemBean;
import com.sydanex.jtyh.selfUi.RatingBar;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.List;

public class FwpfListAdapter extends RecyclerView.Adapter<FwpfViewHolder> {

    List<FwpfItemBean> list;
    Context context;

    public FwpfListAdapter(List<FwpfItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Per-position view types give each row its own holder, so a rating bar is never reused
        // for another item.
        return position;
    }

    @Override
    public FwpfViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_fwpf_item, parent, false);
        return new FwpfViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FwpfViewHolder holder, int position) {
        final FwpfItemBean bean = list.get(position);
        // A null entry returns before the label, stars or listener are set.
        if (bean == null) {
            return;
        }
        holder.xuanx.setText(StringUtils.getText(bean.get名称()));


        // score is on a 0-10 scale, the rating bar shows half of it as stars
        switch (bean.get分值()) {
            // Only the even scores 0 to 10 are matched; any other value, such as 7 from a
            // half-star rating, leaves the bar's current stars as they are.
            case 0: {
                holder.rating.setStar(0.0f);
                break;
            }
            case 2: {
                holder.rating.setStar(1);
                break;
            }
            case 4: {
                holder.rating.setStar(2);
                break;
            }
            case 6: {
                holder.rating.setStar(3);
                break;
            }
            case 8: {
                holder.rating.setStar(4);
                break;
            }
            case 10: {
                holder.rating.setStar(5);
                break;
            }
        }


        holder.score.setText(String.valueOf(bean.get分值()));

        // A listener is attached on every bind and captures this row's holder and bean.
        holder.rating.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                // Stars are doubled back to the 0-10 score, e.g. 3.5 stars gives 7.0; the same
                // Utils.getInteger result feeds both the label and the value stored in the bean.
                double score = RatingCount * 2.0f;
                holder.score.setText(Utils.getInteger(score));
                bean.set分值(Integer.valueOf(Utils.getInteger(score)));
            }

        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<FwpfItemBean> getList() {
        return list;
    }

    public void setList(List<FwpfItemBean> list) {
        this.list = list;
    }
}
