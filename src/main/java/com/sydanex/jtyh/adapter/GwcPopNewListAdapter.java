/*
 * Binds the shared cart's dish lines to rows. A quantity change or a deletion from a row updates
 * the line itself, then NimApplication.gwcmap, which holds the total count per dish code across
 * all lines, and then the saved cart for NimApplication.currentBillNo. After each change every row
 * is rebound and the pop window refreshes its cart display.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.GwcNewViewHolder;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.QrddBean;
import com.sydanex.jtyh.selfUi.DiancNewAdderView;
import com.sydanex.jtyh.selfUi.DiandGwcPopWindow;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.io.File;
import java.util.List;

/**
 * 点单购物车弹窗的列表：每行一个菜品，可改数量或删除；改动写回NimApplication的购物车并保存
 */
public class GwcPopNewListAdapter extends RecyclerView.Adapter<GwcNewViewHolder> {
    List<QrddBean> list;
    Context context;
    DiandGwcPopWindow popWindow;

    public GwcPopNewListAdapter(List<QrddBean> list, Context context, DiandGwcPopWindow popWindow) {
        this.list = list;
        this.context = context;
        this.popWindow = popWindow;
    }

    @Override
    public GwcNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.gwc_pop_new_item, parent, false);
        return new GwcNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final GwcNewViewHolder holder, int position) {
        final QrddBean bean = list.get(position);
        if (bean == null || bean.getData() == null) {
            return;
        }
        holder.index.setText(String.valueOf(position + 1));
        holder.name.setText(StringUtils.getText(bean.getData().get菜品名称()));
        holder.beiz.setText(StringUtils.getText(bean.getKouw()));
        // The line price is quantity times unit price, for example 3 times 12.5 = 37.5, passed
        // through Utils.getInteger with the R.string.yuan text after it.
        holder.price.setText(Utils.getInteger(bean.getShul() * bean.getData().get单价()) + context.getResources().getString(R.string.yuan));
        holder.adderView.setValue(bean.getShul());
        // The listeners are set again on every bind because the holder may be recycled for another
        // line, and each listener captures the bean of this bind.
        holder.adderView.setOnValueChangeListene(new DiancNewAdderView.OnValueChangeListener() {
            @Override
            public void onValueChange(int value) {
                changeShul(bean, value);
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeShul(bean, 0);
            }
        });
        // The picture is the file named after the dish under Jtyh/foodPic in the app's external
        // files directory; with memory and disk caching both off, every bind reads the file again,
        // and a missing or unreadable file shows the same placeholder drawable.
        Glide.with(context)
                .load(new File(context.getExternalFilesDir("Jtyh/foodPic"), bean.getData().get菜品名称() + ".jpg"))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.dianc_new_zwt_pic).error(R.drawable.dianc_new_zwt_pic)
                .centerCrop().into(holder.cpPic);
    }

    /**
     * 改变一行的数量，0表示删除该行；同步菜品总数并保存购物车
     */
    private void changeShul(QrddBean bean, int value) {
        String code = bean.getData().get菜品编号();
        // gwcmap holds the count for the whole dish code, so only this line's difference is
        // applied: a map count of 5, a line count of 2 and a new value of 3 give 5 - 2 + 3 = 6,
        // and a result of 0 or less drops the code from the map.
        int total = NimApplication.getInstance().getGwcMapNum(code) - bean.getShul() + value;
        if (total > 0) {
            NimApplication.gwcmap.put(code, total);
        } else {
            NimApplication.gwcmap.remove(code);
        }
        if (value > 0) {
            bean.setShul(value);
        } else {
            list.remove(bean);
        }
        // Persists NimApplication.gwcList and gwcmap under currentBillNo; the line change made
        // above is part of that saved data when this adapter's list is the same object as gwcList.
        NimApplication.getInstance().saveAppCartInfo(NimApplication.gwcList, NimApplication.gwcmap, NimApplication.currentBillNo);
        notifyDataSetChanged();
        popWindow.refreshCart();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
