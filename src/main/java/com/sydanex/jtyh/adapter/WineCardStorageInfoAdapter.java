/*
 * Binds a List<WineCardStorageInfoBean> to rows showing 品名, a labelled 数量, 容量, and labelled 存酒日期
 * and 过期日期. Clicks read state from the hosting QujActivity, so the Context passed in must be a
 * QujActivity or the cast in the listener throws ClassCastException. With no mRoomName a click
 * opens the activity's drawer; otherwise it reuses the activity's wineGetSmsCodeDialog when
 * isCheckSmsCode is set, or builds a new ZxqjDialog from the activity's phone and qjType.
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
import com.sydanex.jtyh.net.Entity.WineCardStorageInfoBean;
import com.sydanex.jtyh.selfUi.dialog.ZxqjDialog;
import com.sydanex.jtyh.ui.workbench.QujActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class WineCardStorageInfoAdapter extends RecyclerView.Adapter<QujViewHolder> {

    List<WineCardStorageInfoBean> list;
    Context context;


    public WineCardStorageInfoAdapter(List<WineCardStorageInfoBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public QujViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_quj_item, parent, false);

        return new QujViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QujViewHolder holder, int position) {
        // Captured by the click listener below, so each row acts on its own bean.
        final WineCardStorageInfoBean bean = list.get(position);
        if (bean == null) {
            return;
        }
        holder.jium.setText(StringUtils.getText(bean.get品名()));
        // The R.string.shul2 label followed by the count.
        holder.shul.setText(context.getResources().getString(R.string.shul2) + String.valueOf(bean.get数量()));
        holder.rongl.setText(StringUtils.getText(bean.get容量()));

        // dates are shown as their first ten characters (yyyy-MM-dd)
        holder.cunj.setText("");
        // Both date views are blanked first, so a value that is missing or too short leaves them
        // empty instead of keeping text from an earlier bind.
        holder.guoq.setText("");
        // isEmpty covers both null and empty before length() is called.
        if(!TextUtils.isEmpty(bean.get存酒日期())){
            // Values shorter than ten characters are skipped, and the field is left blank.
            if(bean.get存酒日期().length()>=10){
                holder.cunj.setText(context.getResources().getString(R.string.cunj2)+StringUtils.getText(bean.get存酒日期()).substring(0,10));
            }
        }
        if(!TextUtils.isEmpty(bean.get过期日期())){
            // Same rule as 存酒日期, with the R.string.guoq2 label; a 19-character value keeps its
            // first ten characters.
            if(bean.get过期日期().length()>=10){
                holder.guoq.setText(context.getResources().getString(R.string.guoq2)+StringUtils.getText(bean.get过期日期()).substring(0,10));
            }
        }

        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no room name chosen, the tap opens the right-side drawer instead of acting
                // on the bean.
                if (TextUtils.isEmpty(((QujActivity)context).mRoomName)){
                    ((QujActivity)context).qjDra.openDrawer(((QujActivity)context).rightLayout);
                }else {
                    // The shared dialog is reused across rows: it is given this bean, shown, and
                    // then clearYzm is called on it.
                    if (((QujActivity)context).isCheckSmsCode){
                        ((QujActivity)context).wineGetSmsCodeDialog.setWineCardStorageInfoBean(bean);
                        ((QujActivity)context).wineGetSmsCodeDialog.show();
                        ((QujActivity)context).wineGetSmsCodeDialog.clearYzm();
                    }else {
                        // Otherwise a fresh ZxqjDialog is built per tap and given this bean, the
                        // activity's qjType and the bean's 酒水代码 before it is shown.
                        ZxqjDialog dialog = new ZxqjDialog(context,((QujActivity)context).phone);
                        dialog.setWineCardStorageInfoBean(bean);
                        dialog.setQjType(((QujActivity)context).qjType);
                        dialog.setJsdm(bean.get酒水代码());
                        dialog.show();
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }


    public List<WineCardStorageInfoBean> getList() {
        return list;
    }

    public void setList(List<WineCardStorageInfoBean> list) {
        this.list = list;
    }

}
