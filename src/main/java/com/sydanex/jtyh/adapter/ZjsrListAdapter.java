/*
 * Shows one card per person with the first character of the name, the full name, the birth date,
 * the age and a day count. Rows whose day count is 0 get extra marks and two buttons. One button
 * opens the phone dialer and the other opens an SMS app, both for the person's mobile number.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.ZjsrViewHolder;
import com.sydanex.jtyh.net.Entity.KhsrBean;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class ZjsrListAdapter extends RecyclerView.Adapter<ZjsrViewHolder> {
    List<KhsrBean> list;
    Context context;

    public ZjsrListAdapter(List<KhsrBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ZjsrViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_zjsr_item, parent, false);
        return new ZjsrViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ZjsrViewHolder holder, int position) {
        final KhsrBean bean = list.get(position);
        if (bean == null) {
            return;
        }
        // substring(0, 1) throws on an empty string, so a null or empty name leaves xing unset.
        if (!TextUtils.isEmpty(bean.get姓名())) {
            holder.xing.setText(StringUtils.getText(bean.get姓名().substring(0, 1)));
        }
        holder.name.setText(StringUtils.getText(bean.get姓名()));
        holder.date.setText(StringUtils.getText(bean.get出生日期()));
        // Age and day count are shown only when both the birth date and the birth year are
        // non-empty. The age gets a fixed suffix, and the day count becomes text by concatenating
        // it with an empty string.
        if (!TextUtils.isEmpty(bean.get出生日期()) && !TextUtils.isEmpty(bean.get出生年份())) {

            holder.age.setText(bean.get年龄() + "岁");
            holder.shengy.setText(bean.get天数() + "");
        }
        // Only a day count of exactly 0 changes visibility and attaches the two listeners; other
        // rows keep the layout's defaults. Holders are pooled by view type and the type is the
        // position, so a holder changed here isn't reused for a different row.
        if (bean.get天数() == 0) {
            holder.huangg.setVisibility(View.VISIBLE);
            holder.llSy.setVisibility(View.GONE);
            holder.cake.setVisibility(View.VISIBLE);
            holder.llDhdx.setVisibility(View.VISIBLE);
            holder.dianh.setOnClickListener(new View.OnClickListener() {  //拨号
                @Override
                public void onClick(View v) {
                    // ACTION_DIAL opens the dialer with the number filled in but doesn't place the
                    // call, so the user still has to confirm it.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    String number = bean.get手机();
                    intent.setData(Uri.parse("tel:" + number));
                    context.startActivity(intent);
                }
            });
            holder.duanx.setOnClickListener(new View.OnClickListener() {  //短信
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // SENDTO with an smsto: URI opens a messaging app addressed to that number.
                    intent.setAction("android.intent.action.SENDTO");
                    intent.setData(Uri.parse("smsto:" + bean.get手机()));
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * A null list is treated as empty.
     */
    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<KhsrBean> getList() {
        return list;
    }

    /**
     * Replacing the list doesn't redraw anything until the adapter is notified.
     */
    public void setList(List<KhsrBean> list) {
        this.list = list;
    }
    /**
     * A view type per position keeps each holder on one row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
