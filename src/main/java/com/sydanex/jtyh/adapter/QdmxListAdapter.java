/*
 * Shows ShangTaiBean rows inside a ZdxqActivity: name, department, start time, table fee, tip,
 * badge and post, plus an avatar loaded with Glide. Taps on three areas call the host's presenter.
 * The rating button passes the recid to fwpf, the avatar passes the 工号 to getPlaceEmployeeDetail,
 * and llXgxf passes the whole bean to getStms. The context must be a ZdxqActivity for those casts.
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
import com.sydanex.jtyh.ViewHolder.QdmxViewHolder;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.ShangTaiBean;
import com.sydanex.jtyh.ui.workbench.ZdxqActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class QdmxListAdapter extends RecyclerView.Adapter<QdmxViewHolder> {
    List<ShangTaiBean> list;
    Context context;

    public QdmxListAdapter(List<ShangTaiBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public QdmxViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_qdmx_item, viewGroup, false);
        return new QdmxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(QdmxViewHolder customViewHolder, int position) {
        final ShangTaiBean bean = list.get(position);
        if (bean == null) return;
        // The rating button is made visible only when the signed-in user's role is 4. Otherwise it
        // keeps the visibility set in the layout.
        if(NimApplication.getUserInfo().getEmployeeInfo().get角色()==4){
            customViewHolder.pingf.setVisibility(View.VISIBLE);
        }
        customViewHolder.name.setText(StringUtils.getText(bean.get姓名()));
        customViewHolder.bm.setText(StringUtils.getText(bean.get部门名称()));
        customViewHolder.kssj.setText(String.valueOf(bean.get开始时间()));
        customViewHolder.taif.setText(String.valueOf(bean.get台费()));
        // The tip text is the xiaofei2 string, then the tip value, then the yuan string.
        customViewHolder.xiaof.setText(context.getResources().getString(R.string.xiaofei2) + StringUtils.getText(bean.get小费()) + context.getResources().getString(R.string.yuan));
        customViewHolder.yaop.setText(String.valueOf(bean.get腰牌号()));
        customViewHolder.zhiw.setText(StringUtils.getText(bean.get职务()));
        // This check comes after the role check, so a checked row hides the rating button even for
        // role 4.
        if(bean.isChecked()){
            customViewHolder.pingf.setVisibility(View.GONE);
        }
        customViewHolder.pingf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ZdxqActivity) context).presenter.fwpf(bean.getRecid());
            }
        });
        // Memory and disk caching are both off, so every bind loads the avatar afresh.
        // contacts_avator shows while loading and when loading fails.
        Glide.with(context)
                .load(StringUtils.getText(bean.get默认头像()))
                .centerCrop()
                .placeholder(R.drawable.contacts_avator)
                .error(R.drawable.contacts_avator)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(customViewHolder.ciAvator);
        customViewHolder.ciAvator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ZdxqActivity)context).presenter.getPlaceEmployeeDetail(bean.get工号());
            }
        });
        customViewHolder.llXgxf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ZdxqActivity)context).presenter.getStms(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }


    public List<ShangTaiBean> getList() {
        return list;
    }

    /**
     * Only replaces the reference; notify the adapter afterwards.
     */
    public void setList(List<ShangTaiBean> list) {
        this.list = list;
    }

    /**
     * A view type per position keeps each holder tied to one position, which stops the rating
     * button's visibility from carrying over.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


}
