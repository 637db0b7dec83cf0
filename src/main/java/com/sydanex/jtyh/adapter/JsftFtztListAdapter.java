/*
 * Shows room-status chips, each with a status label, a count and a colour swatch from
 * RoomColorBean, and lets the user toggle them as a filter. The type given at construction decides
 * which host activity the context is cast to on click: JsftActivity, WddfListActivity or
 * FwftActivity. A click flips the holder's ischeck flag and check mark, calls add or remove with
 * the room id on the host's ftztList, then calls the host's shaix with that list and its quyu,
 * fangxing and px fields.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.FtztListViewHolder;
import com.sydanex.jtyh.net.Entity.RoomColorBean;
import com.sydanex.jtyh.ui.workbench.FwftActivity;
import com.sydanex.jtyh.ui.workbench.JsftActivity;
import com.sydanex.jtyh.ui.workbench.WddfListActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class JsftFtztListAdapter extends RecyclerView.Adapter<FtztListViewHolder> {
    Context context;
    List<RoomColorBean> list;

    /**
     * Only the three TYPE_ constants get a click listener; any other value gives rows that cannot
     * be clicked.
     */
    int type;


    public static final int TYPE_JSFT = 0;
    public static final int TYPE_WDDF = 1;
    public static final int TYPE_FWFT = 2;


    /**
     * The context must be the activity matching type, because the click handlers cast it; a
     * mismatch throws ClassCastException on the first click.
     */
    public JsftFtztListAdapter(List<RoomColorBean> list, Context context,int type) {
        this.list = list;
        this.context = context;
        this.type = type;
    }


    @NonNull
    @Override
    public FtztListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_ftzt_item, parent, false);
        return new FtztListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FtztListViewHolder holder, int position) {

        RoomColorBean bean = list.get(position);
        if (bean == null) {
            return;
        }

        // Labels of four or more characters drop to text size 9; for example, a five-character
        // status gets size 9, while a three-character one keeps the layout size.
        if(bean.getRoomStatus() != null && bean.getRoomStatus().length()>=4){
            holder.name.setTextSize(9);
        }
        // The label is the status text followed directly by the count, and the count also goes
        // into its own view.
        holder.name.setText(StringUtils.getText(bean.getRoomStatus())+ String.valueOf(bean.getRoomCount()));
        holder.num.setText(String.valueOf(bean.getRoomCount()));
        // getRoomColor must be a string Color.parseColor accepts, such as #RRGGBB, or binding
        // throws IllegalArgumentException.
        holder.colorView.setBackgroundColor(Color.parseColor(bean.getRoomColor()));

        if (type == TYPE_JSFT) {
            // setOnClickListener replaces any listener from an earlier bind, so the row always
            // acts on its current bean.
            holder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Selection lives in the holder, not the bean; since view types are per
                    // position, the same holder returns for this row while the list is unchanged.
                    if (holder.ischeck) {
                        holder.ischeck = false;
                        holder.check.setVisibility(View.GONE);
                        ((JsftActivity)context).ftztList.remove(bean.getRoomId());
                        holder.llItem.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                    } else {
                        holder.ischeck = true;
                        holder.check.setVisibility(View.VISIBLE);
                        ((JsftActivity)context).ftztList.add(bean.getRoomId());
                        // A selected row is tinted with its own room colour; deselecting restores
                        // transparent.
                        holder.llItem.setBackgroundColor(Color.parseColor(bean.getRoomColor()));
                    }

                    // Only the first status click on this screen calls requestButtomData; the flag
                    // is cleared first so later clicks skip it.
                    if(((JsftActivity)context).isFirstFtztClick){
                        ((JsftActivity)context).isFirstFtztClick = false;
                        ((JsftActivity)context).requestButtomData();
                    }


                    ((JsftActivity)context).shaix(((JsftActivity)context).ftztList, ((JsftActivity)context).quyu, ((JsftActivity)context).fangxing, ((JsftActivity)context).px);

                }
            });
        } else if (type == TYPE_WDDF) {
            holder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Same toggle as the JsftActivity branch, without the first-click request.
                    if (holder.ischeck) {
                        holder.ischeck = false;
                        holder.check.setVisibility(View.GONE);
                        ((WddfListActivity)context).ftztList.remove(bean.getRoomId());
                        holder.llItem.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                    } else {
                        holder.ischeck = true;
                        holder.check.setVisibility(View.VISIBLE);
                        ((WddfListActivity)context).ftztList.add(bean.getRoomId());
                        holder.llItem.setBackgroundColor(Color.parseColor(bean.getRoomColor()));
                    }

                    ((WddfListActivity)context).shaix(((WddfListActivity)context).ftztList, ((WddfListActivity)context).quyu, ((WddfListActivity)context).fangxing, ((WddfListActivity)context).px);

                }
            });
        } else if (type == TYPE_FWFT) {
            holder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (holder.ischeck) {
                        holder.ischeck = false;
                        holder.check.setVisibility(View.GONE);
                        ((FwftActivity)context).ftztList.remove(bean.getRoomId());
                        holder.llItem.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                    } else {
                        holder.ischeck = true;
                        holder.check.setVisibility(View.VISIBLE);
                        ((FwftActivity)context).ftztList.add(bean.getRoomId());
                        holder.llItem.setBackgroundColor(Color.parseColor(bean.getRoomColor()));
                    }

                    ((FwftActivity)context).shaix(((FwftActivity)context).ftztList, ((FwftActivity)context).quyu, ((FwftActivity)context).fangxing, ((FwftActivity)context).px);

                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<RoomColorBean> getList() {
        return list;
    }

    /**
     * The caller must notify the adapter after swapping the list.
     */
    public void setList(List<RoomColorBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }


}
