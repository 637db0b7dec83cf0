/*
 * A RecyclerView adapter that shows one PtqjItemBean per row with its name, quantity, capacity and
 * two dates cut to 10 characters. Tapping a row uses the hosting QujActivity's public state. If no
 * room name is set, it opens the activity's drawer. Otherwise it opens a ZxqjDialog for that row's
 * 酒水代码.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.QujViewHolder;
import com.sydanex.jtyh.net.Entity.PtqjItemBean;
import com.sydanex.jtyh.selfUi.dialog.ZxqjDialog;
import com.sydanex.jtyh.ui.workbench.QujActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

/**
 * The context passed in must be a QujActivity, because the click handler casts it to that class
 * without checking.
 */
public class QujListAdapter extends RecyclerView.Adapter<QujViewHolder> {
    List<PtqjItemBean> list;
    Context context;

    public QujListAdapter(List<PtqjItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }


    /**
     * This overrides the RecyclerView method even though it has no annotation. Every view type
     * inflates the same row layout.
     */
    public QujViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.activity_quj_item, parent, false);
        return new QujViewHolder(view);


    }

    @Override
    public void onBindViewHolder(@NonNull QujViewHolder holder, int position) {
     // A null entry returns early, so that row keeps whatever text its holder already shows.
     final    PtqjItemBean  bean = list.get(position);
        if (bean == null) return;
        holder.jium.setText(StringUtils.getText(bean.get品名()));
        // The quantity is written after the shul2 string resource with no separator. For example,
        // a quantity of 3 becomes the resource text followed by "3".
        holder.shul.setText(context.getResources().getString(R.string.shul2)+String.valueOf(bean.get数量()));
        holder.rongl.setText(StringUtils.getText(bean.get容量()));
        // The date is shown only when it is non-empty and at least 10 characters long, and only
        // its first 10 characters are kept. A 19-character value shows its first 10, and a shorter
        // value leaves the field untouched.
        if (!TextUtils.isEmpty(bean.get存酒日期())  && bean.get存酒日期().length()>= 10) {
            holder.cunj.setText(context.getResources().getString(R.string.cunj2)+StringUtils.getText(bean.get存酒日期()).substring(0, 10));
        }
        if (!TextUtils.isEmpty(bean.get过期日期())  && bean.get过期日期().length()>= 10) {
            holder.guoq.setText(context.getResources().getString(R.string.guoq2)+StringUtils.getText(bean.get过期日期()).substring(0, 10));
        }

        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity's mRoomName, qjDra, rightLayout, phone and qjType are read at click
                // time, not at bind time, so later changes in the activity apply to rows that are
                // already bound.
                if (TextUtils.isEmpty(((QujActivity)context).mRoomName)) {
                    ((QujActivity)context).qjDra.openDrawer(((QujActivity)context).rightLayout);
                } else {

                    // The dialog receives the activity's phone and qjType, and the row's drink
                    // code is captured through the final bean.
                    ZxqjDialog zxqjDialog = new ZxqjDialog(context, ((QujActivity)context).phone);
                    zxqjDialog.setQjType(((QujActivity)context).qjType);
                    zxqjDialog.setJsdm(bean.get酒水代码());
                    zxqjDialog.show();
                }
            }

        });

    }



    @Override
    public int getItemCount() {
        // A null list is reported as zero rows instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only gives a pooled holder back to
        // the same position.
        return position;
    }

    public List<PtqjItemBean> getList() {
        return list;
    }

    /**
     * This replaces the reference only. Callers must notify the adapter themselves to redraw.
     */
    public void setList( List<PtqjItemBean> list) {
        this.list = list;
    }

}
