/*
 * Lists menus already added. Each row that is not required can be clicked to turn the menu back
 * into a MenuListBean in the owning YtjgnListActivity's wtjList, refresh that list through
 * quanjChecked or benlChecked, and then drop the row here. Required rows hide the delete mark and
 * get no click listener. As in the not-added adapter, the context must be that activity.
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
import com.sydanex.jtyh.ViewHolder.PzqxYtjGnViewHolder;
import com.sydanex.jtyh.net.Entity.MenuIdsBean;
import com.sydanex.jtyh.net.Entity.MenuListBean;
import com.sydanex.jtyh.ui.workbench.YtjgnListActivity;
import com.sydanex.jtyh.util.ClickUtil;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class PzqxGnYtjListAdapter extends RecyclerView.Adapter<PzqxYtjGnViewHolder> {

    List<MenuIdsBean> list;
    Context context;
    public PzqxGnYtjListAdapter(List<MenuIdsBean> list, Context context) {
        this.list = list;
        this.context = context;
    }
    @NonNull
    @Override
    public PzqxYtjGnViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new PzqxYtjGnViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_pzqx_ytj_gn_item , parent , false));
    }

    @Override
    public void onBindViewHolder(@NonNull PzqxYtjGnViewHolder holder, int position) {

        MenuIdsBean bean = list.get(position);
        if(bean == null){
            return;
        }
        holder.gnName.setText(StringUtils.getText(bean.getMenuName()));

        // Only a required value of exactly "1" locks a row; an empty value or, for example, "0"
        // leaves it removable.
        if(TextUtils.isEmpty(bean.getRequired()) || !bean.getRequired().equals("1")){
            holder.delete.setVisibility(View.VISIBLE);
            // The listener sits on the whole row, llItem, so the delete view is only a visual
            // mark.
            holder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(!ClickUtil.isFastClick2()){
                        return;
                    }
                    // Converts back to the not-added bean. menuId must hold a decimal integer
                    // string, or Integer.valueOf throws NumberFormatException.
                    MenuListBean menuIdsBean = new MenuListBean();
                    menuIdsBean.setMenuName(bean.getMenuName());
                    menuIdsBean.setImagePath(bean.getImagePath());
                    menuIdsBean.setID( Integer.valueOf(bean.getMenuId()));
                    menuIdsBean.setModuleId(bean.getModuleId());
                    menuIdsBean.setRemark(bean.getRemark());
                    menuIdsBean.setModuleLock(bean.getModuleLock());
                    menuIdsBean.setRequired(bean.getRequired());
                    ((YtjgnListActivity)context).wtjList.add(menuIdsBean);

                    //刷新未添加列表
                    if(((YtjgnListActivity)context).isquanj){
                        ((YtjgnListActivity)context). quanjChecked();
                    }else {
                        ((YtjgnListActivity)context).benlChecked();
                    }
                    // the bound position goes stale after earlier removals
                    int current = holder.getAdapterPosition();
                    // NO_POSITION means the holder is no longer bound to an item, so no removal is
                    // made.
                    if (current != RecyclerView.NO_POSITION) {
                        // Removes from this adapter's own list reference, which may be the same
                        // list object the activity passed in.
                        list.remove(current);
                        // notifyItemRemoved shifts the later rows and animates only this one,
                        // instead of rebinding everything.
                        notifyItemRemoved(current);
                    }

                }
            });
        }else{
            // A required row gets no click listener, so it can never be moved back to the
            // not-added list.
            holder.delete.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    public List<MenuIdsBean> getList() {
        return list;
    }

    public void setList(List<MenuIdsBean> list) {
        // Only swaps the reference; the caller must notify the adapter.
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are reused only for the same position.
        return position;
    }
}
