/*
 * Lists the dishes of an order for confirmation. Each row shows the dish name, the quantity with
 * its unit, and a line price of quantity times unit price. A text block lists the set-meal
 * components scaled by the ordered quantity, followed by the taste note. The dish picture is
 * loaded from a file named after the dish in the app's external files directory. The list and
 * context are public fields and can be read or replaced directly.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.QrddNewViewHolder;
import com.sydanex.jtyh.net.Entity.QrddBean;
import com.sydanex.jtyh.net.Entity.TaocItemBean;
import com.sydanex.jtyh.util.StringUtils;

import java.io.File;
import java.util.List;

public class QrddNewListAdapter extends RecyclerView.Adapter<QrddNewViewHolder> {
    public List<QrddBean> list;
    public Context context;

    public QrddNewListAdapter(List<QrddBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public QrddNewViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_qrdd_new_item, viewGroup, false);
        return new QrddNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(QrddNewViewHolder customViewHolder, int position) {
        final QrddBean bean = list.get(position);
        if (bean == null) return;
        customViewHolder.cpmc.setText(StringUtils.getText(bean.getData().get菜品名称()));
        customViewHolder.num.setText("×" + bean.getShul());
        // The line price is quantity times unit price, followed by the yuan string. For example,
        // quantity 3 at unit price 12 shows the product 36 and then the yuan text.
        customViewHolder.price.setText(String.valueOf(bean.getShul() * bean.getData().get单价()) + context.getResources().getString(R.string.yuan));
        // A non-empty isTc() value marks a set meal. Its components are listed and the taste note
        // is appended after them.
        if (!TextUtils.isEmpty(bean.isTc())) {
            StringBuffer sb = new StringBuffer();
            for (TaocItemBean taocItemBean : bean.getTaocItemBeans()) {
                // Components with quantity 0 are skipped. Each other component is scaled by the
                // dish quantity, so a component quantity of 2 with 3 ordered writes name*6;\n.
                if (taocItemBean.get数量() != 0) {
                    sb.append(taocItemBean.get菜品名称() + "*" + taocItemBean.get数量() * bean.getShul() + ";\n");
                }
            }
            // A taste note equal to 无 is left out.
            if(!bean.getKouw().equals("无")){
                sb.append(bean.getKouw());
            }
            customViewHolder.kouwPeic.setText(sb.toString());
        } else {
            // Both branches set kouwPeic, so a row never keeps an earlier row's text.
            if(!bean.getKouw().equals("无")){
                customViewHolder.kouwPeic.setText(bean.getKouw());
            } else {
                customViewHolder.kouwPeic.setText("");
            }
        }

        // A picture is loaded only when the dish has a name. Otherwise cpPic is left as it is.
        if (!TextUtils.isEmpty(bean.getData().get菜品名称())) {
            try {
                // Dish picture cached in the app's external files directory
                File appDir  = new File(context.getExternalFilesDir("Jtyh/foodPic"), bean.getData().get菜品名称() + ".jpg");

                // Caching is off, so each bind reads the file afresh. A missing file shows the
                // dianc_new_zwt_pic error image.
                Glide.with(context)
                        .load(appDir)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.drawable.dianc_new_zwt_pic)
                        .error(R.drawable.dianc_new_zwt_pic)
                        .into(customViewHolder.cpPic);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // This replaces the num text set earlier, so the quantity joined with the dish's unit is
        // what the row finally shows.
        customViewHolder.num.setText("×" + String.valueOf(bean.getShul() + bean.getData().get单位()));

    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        return list == null ? 0 : list.size();
    }


    public List<QrddBean> getList() {
        return list;
    }

    /**
     * Sets the data without notifying; call a notify method afterwards.
     */
    public void setList(List<QrddBean> list) {
        this.list = list;
    }

}
