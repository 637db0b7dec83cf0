/*
 * Shows a list of WddfBean2 groups, each row holding a date and a nested vertical RecyclerView of
 * that group's WddfItemBean entries, driven by a fresh WddfItemAdapter. While binding a group it
 * sums 业绩 over the group's items into the shared yej field and shows that total beside the date.
 * Taps on the nested rows are handled by WddfItemAdapter.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.WddfListViewHolder;
import com.sydanex.jtyh.net.Entity.WddfBean2;
import com.sydanex.jtyh.net.Entity.WddfItemBean;
import com.sydanex.jtyh.ui.fragment.WorkbenchFragment;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class WddfListAdapter extends RecyclerView.Adapter<WddfListViewHolder> {

    WorkbenchFragment mfragment;
    List<WddfBean2> list ;
    Context context;
    /**
     * Holds only the inner adapter built by the most recent bind; earlier rows keep theirs through
     * their own RecyclerView.
     */
    WddfItemAdapter adapter;
    /**
     * Scratch total shared by every bind and reset before each sum.
     */
    int yej;

    public WddfListAdapter(List<WddfBean2> list, Context context) {
        this.list = list;
        this.context = context;
    }



    @NonNull
    @Override
    public WddfListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.wddf_item, parent, false);

        return new WddfListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WddfListViewHolder holder, int position) {
        WddfBean2 bean = list.get(position);
        if (bean == null){
            return;
        }
        // A new inner adapter per bind, built on the bean's own data list, so rows never share
        // item lists.
        adapter = new WddfItemAdapter(bean.getData(), context);

        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        holder.wddfItemRc.setLayoutManager(manager);
        holder.wddfItemRc.setAdapter(adapter);

        holder.riq.setText(StringUtils.getText(bean.getRiq()));
        // The reset is needed because the field outlives each bind; without it totals would keep
        // adding up across rows. Example: items with 业绩 100 and 250 show 350.
        yej = 0;
        // getData() must not be null here, since the loop iterates it directly.
        for (WddfItemBean itemBean:bean.getData()){
            yej += itemBean.get业绩();
        }
        holder.hej.setText(String.valueOf(yej));

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return  position;
    }


    public List<WddfBean2> getList() {
        return list;
    }

    public void setList(List<WddfBean2> list) {
        this.list = list;
    }


}
