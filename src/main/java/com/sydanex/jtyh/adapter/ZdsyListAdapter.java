/*
 * Lists ZdsyItemBean records, one activity_zdsy_item row each. A row shows the get房台名称 and get定位人
 * text, the get总金额 total, and the get需求时间 value split into two parts. Tapping a row opens
 * ZdsyActivity with that record's get房台代码 and get帐单号.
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
import com.sydanex.jtyh.ViewHolder.ZdsyViewHolder;
import com.sydanex.jtyh.net.Entity.ZdsyItemBean;
import com.sydanex.jtyh.ui.workbench.ZdsyActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class ZdsyListAdapter extends RecyclerView.Adapter<ZdsyViewHolder> {

    List<ZdsyItemBean>list;
    Context context;

    public ZdsyListAdapter(List<ZdsyItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ZdsyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.activity_zdsy_item, parent, false);
        return  new ZdsyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ZdsyViewHolder holder, int position) {
        final ZdsyItemBean bean = list.get(position);
        if (bean ==null)return;
        holder.bxh.setText(StringUtils.getText(bean.get房台名称()));
        holder.dfr.setText(StringUtils.getText(bean.get定位人()));
        holder.hjje.setText(String.valueOf(bean.get总金额()));

        // Characters 0 to 9 go to the first field and 11 to 18 to the second, skipping the
        // character at index 10. For a yyyy-MM-dd HH:mm:ss value this gives the date and time
        // halves. Empty or shorter values skip both setText calls.
        if (!TextUtils.isEmpty(bean.get需求时间())&&bean.get需求时间().length()>=19) {
            holder.nyr.setText(StringUtils.getText(bean.get需求时间().substring(0,10)));
            holder.sfm.setText(StringUtils.getText(bean.get需求时间().substring(11,19)));
        }

       holder.item.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // The bean is final, so each row's listener opens its own record.
               ZdsyActivity.jumpToCurrentPage(context, bean.get房台代码(), bean.get帐单号());
           }
       });
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a holder is only reused for the row it was created for.
        return position;
    }

    @Override
    public int getItemCount() {
        return list==null?0:list.size();
    }


    public List<ZdsyItemBean> getList() {
        return list;
    }

    public void setList(List<ZdsyItemBean> list) {
        this.list = list;
    }

}
