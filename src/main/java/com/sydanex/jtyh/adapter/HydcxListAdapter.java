/*
 * Fills member-activity rows with nickname, phone, login count and the last login split into a
 * date part and a time part, and makes the phone number tappable to open the dialer. The split and
 * the listener setup share one try block. If anything there throws, the exception is printed and
 * the rest of that block is skipped for the row.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.HydcxViewHolder;
import com.sydanex.jtyh.net.Entity.HydcxBean;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class HydcxListAdapter extends RecyclerView.Adapter<HydcxViewHolder> {

    List<HydcxBean> list;
    Context context;

    public HydcxListAdapter(List<HydcxBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public HydcxViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(context).inflate(
                R.layout.activity_hydcx_item, viewGroup, false);
        return new HydcxViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull HydcxViewHolder itemViewHolder, int i) {
        final HydcxBean bean = list.get(i);
        if (bean == null) {
            return;
        }
        itemViewHolder.name.setText(StringUtils.getText(bean.getNickName()));
        itemViewHolder.phone.setText(StringUtils.getText(bean.getPhone()));
        itemViewHolder.ljts.setText(StringUtils.getText(bean.getLoginTotals()));
        // The last login time is expected as "<date> <time>", split on one space. A null value
        // leaves date and time blank; a value without a space fills only the date.
        try {
            String lastLoginTime = bean.getLastLoginTime();
            // "X Y" gives "X" and "Y". "X Y Z" shows only "X" and "Y". A leading space makes the
            // first piece, and so the date, empty.
            String[] split = lastLoginTime == null ? new String[0] : lastLoginTime.split(" ");
            itemViewHolder.nyr.setText(split.length > 0 ? split[0] : "");
            itemViewHolder.sfm.setText(split.length > 1 ? split[1] : "");
            itemViewHolder.phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_DIAL opens the dialer with the number prefilled from a tel: URI built
                    // from the bean's phone. It does not place the call itself.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + bean.getPhone());
                    intent.setData(data);
                    context.startActivity(intent);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    public List<HydcxBean> getList() {
        return list;
    }

    public void setList(List<HydcxBean> list) {
        this.list = list;
    }


}
