/*
 * Lists pickup items with name, quantity and expiry. A tap either opens the host QujActivity's
 * side drawer or shows a ZxqjDialog for that item. The choice depends on the static
 * QujActivity.mRoomName, read at tap time, and the context must be a QujActivity for the casts to
 * succeed.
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
import com.sydanex.jtyh.net.Entity.JkqjItemBean;
import com.sydanex.jtyh.selfUi.dialog.ZxqjDialog;
import com.sydanex.jtyh.ui.workbench.QujActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class JkqjListAdapter extends RecyclerView.Adapter<QujViewHolder> {

    List<JkqjItemBean> list;
    Context context;

    public JkqjListAdapter(List<JkqjItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public QujViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(context).inflate(
                R.layout.activity_quj_item, viewGroup, false);
        return new QujViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull QujViewHolder itemViewHolder, int i) {
        final JkqjItemBean bean = list.get(i);
        if (bean == null) {
            return;
        }
        itemViewHolder.jium.setText(StringUtils.getText(bean.get品名()));
        itemViewHolder.shul.setText(context.getResources().getString(R.string.shul2)+String.valueOf(bean.get数量()));
        // The expiry is shown only when it has at least ten characters, and then cut to the first
        // ten: "abcdefghijkl" shows as "abcdefghij". A shorter or empty value leaves the view's
        // earlier text untouched.
        if (!TextUtils.isEmpty(bean.get过期日期()) && bean.get过期日期().length() >= 10){
            itemViewHolder.guoq.setText(context.getResources().getString(R.string.guoq2)+StringUtils.getText(bean.get过期日期()).substring(0,10));
        }
        itemViewHolder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no room name set, the drawer holding rightLayout opens instead of the
                // dialog. Otherwise a new dialog is built with the activity's phone and qjType and
                // this row's 酒水代码 value.
                if (TextUtils.isEmpty(QujActivity.mRoomName)){
                    ((QujActivity)context).qjDra.openDrawer(((QujActivity) context).rightLayout);
                }else {
                    ZxqjDialog dialog = new ZxqjDialog(context,((QujActivity)context).phone);
                    dialog.setQjType(((QujActivity)context).qjType);
                    dialog.setJsdm(bean.get酒水代码());
                    dialog.show();
                }
            }
        });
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

    public List<JkqjItemBean> getList() {
        return list;
    }

    public void setList(List<JkqjItemBean> list) {
        this.list = list;
    }


}
