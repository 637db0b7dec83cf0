/*
 * Lists department short names in a side drawer of YgInfoListActivity. Tapping one reloads that
 * activity's employee list for the department and closes the drawer. The adapter reaches into the
 * activity's public fields and presenter, so its context must be a YgInfoListActivity.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.YgBmViewHolder;
import com.sydanex.jtyh.net.Entity.PlaceEmployeeDepartmentBean;
import com.sydanex.jtyh.ui.workbench.YgInfoListActivity;

import java.util.ArrayList;
import java.util.List;

public class YgBmListAdapter extends RecyclerView.Adapter<YgBmViewHolder> {
    List<PlaceEmployeeDepartmentBean> list;
    Context context;

    public YgBmListAdapter(List<PlaceEmployeeDepartmentBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public YgBmViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_yg_bm_item, parent, false);

        return new YgBmViewHolder(view);
    }

    /**
     * Receives the department text view on every bind and is never cleared, so it can hold the
     * same view more than once.
     */
    List<TextView> textViews = new ArrayList<>();
    @Override
    public void onBindViewHolder(@NonNull final YgBmViewHolder holder, int position) {
        final PlaceEmployeeDepartmentBean bean = list.get(position);
        if(bean == null)
            return;

        textViews.add(holder.bm);
        holder.bm.setText(bean.get部门简称());
        // Before loading, presenter.yes is set to 1, isLoadMore to false and bm to the tapped
        // department. getEmployeeList then gets "2", the department and the activity's current
        // searchText, so any search text stays applied while the department changes.
        holder.bm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((YgInfoListActivity) context).presenter.yes = 1;
                ((YgInfoListActivity) context).presenter.isLoadMore = false;

                ((YgInfoListActivity) context).bm = bean.get部门简称();
                ((YgInfoListActivity) context).presenter.getEmployeeList("2", bean.get部门简称(),((YgInfoListActivity) context).searchText);
                ((YgInfoListActivity) context).ygDra.closeDrawer(((YgInfoListActivity) context).rightLayout);
            }
        });
    }


    /**
     * Per-position view types keep each holder tied to a single position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }



    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<PlaceEmployeeDepartmentBean> getList(){
        return list;
    }

    public void setList(List<PlaceEmployeeDepartmentBean> list){
        this.list = list;
    }

}
