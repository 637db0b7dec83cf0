/*
 * Shows search results for GrChooseActivity, one row per OrganzationTreeGrBean. Each row has the
 * get名称 and get艺名 text, plus two labelled values built from string resources. Tapping a row hands
 * the bean back as a TYPE_GRXZ event on the default EventBus and closes the activity. For that
 * reason the context passed in must be a GrChooseActivity.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.YsbbGrxzSearchViewHolder;
import com.sydanex.jtyh.net.Entity.OrganzationTreeGrBean;
import com.sydanex.jtyh.ui.workbench.GrChooseActivity;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class YsbbGrxzSearchListAdapter extends RecyclerView.Adapter<YsbbGrxzSearchViewHolder> {

    List<OrganzationTreeGrBean>list;
    Context context;


    public YsbbGrxzSearchListAdapter(List<OrganzationTreeGrBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public YsbbGrxzSearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.activity_ysbb_grxz_search_item_layout, parent, false);
        return  new YsbbGrxzSearchViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull YsbbGrxzSearchViewHolder holder, int position) {
        final OrganzationTreeGrBean bean = list.get(position);
        if (bean ==null)return;
        holder.name.setText(StringUtils.getText(bean.get名称()));
        holder.yim.setText(StringUtils.getText(bean.get艺名()));
        // Each labelled line is the resource string followed directly by the value; no separator
        // is added here.
        holder.ygdm.setText(Utils.getResourceString(context,R.string.gongh2)+ StringUtils.getText(bean.get代码()));
        holder.yaop.setText(Utils.getResourceString(context,R.string.yph2)+ StringUtils.getText(bean.get腰牌号()));
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is posted before finish, so TYPE_GRXZ listeners get the bean while
                // this screen closes. The bean is final, so the listener captures this row's own
                // item.
                EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_GRXZ, bean));
                ((GrChooseActivity)YsbbGrxzSearchListAdapter.this.context).finish();
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is only reused for the row it was
        // created for.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return list==null?0:list.size();
    }


    public List<OrganzationTreeGrBean> getList() {
        return list;
    }

    public void setList(List<OrganzationTreeGrBean> list) {
        this.list = list;
    }

}
