/*
 * Lists menus not yet added, with name, description and image. Its add button turns the menu into
 * a MenuIdsBean in the owning YtjgnListActivity's added list and removes it from that activity's
 * wtjList. The adapter reaches the activity by casting its context, so the context must be that
 * activity. After the move it calls quanjChecked or benlChecked, chosen by isquanj.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.PzqxGnWtjViewHolder;
import com.sydanex.jtyh.net.Entity.MenuIdsBean;
import com.sydanex.jtyh.net.Entity.MenuListBean;
import com.sydanex.jtyh.ui.workbench.YtjgnListActivity;
import com.sydanex.jtyh.util.ClickUtil;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class PzqxGnWtjListAdapter extends RecyclerView.Adapter<PzqxGnWtjViewHolder> {
    List<MenuListBean> list;
    Context context;

    public PzqxGnWtjListAdapter(List<MenuListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }
    @NonNull
    @Override
    public PzqxGnWtjViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent only for layout parameters and does not attach, as RecyclerView
        // attaches the view itself.
        return new PzqxGnWtjViewHolder(LayoutInflater.from(context).inflate(R.layout.activity_gongn_wtj_item , parent , false));
    }

    @Override
    public void onBindViewHolder(@NonNull PzqxGnWtjViewHolder holder, int position) {
        final MenuListBean bean = list.get(position);
        if(bean == null){
            return;
        }
        holder.gnName.setText(StringUtils.getText(bean.getMenuName()));
        holder.gnMs.setText(StringUtils.getText(bean.getRemark()));
        //加载网络图片
        if(!TextUtils.isEmpty(bean.getImagePath())){
            Glide.with(context).load(bean.getImagePath()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(holder.gnImg);

        }

        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click goes ahead only when ClickUtil.isFastClick2() returns true; otherwise
                // it is ignored.
                if(!ClickUtil.isFastClick2()){
                    return;
                }
                // The added list stores ids as strings, so the numeric ID and module id are turned
                // into text with String.valueOf.
                MenuIdsBean menuIdsBean = new MenuIdsBean();
                menuIdsBean.setMenuName(bean.getMenuName());
                menuIdsBean.setImagePath(bean.getImagePath());
                menuIdsBean.setMenuId(String.valueOf(bean.getID()));
                menuIdsBean.setModuleId(String.valueOf(bean.getModuleId()));
                menuIdsBean.setRemark(bean.getRemark());

                ((YtjgnListActivity)context).ytjList.add(menuIdsBean);
                ((YtjgnListActivity)context).ytjListAdapter.setList(((YtjgnListActivity)context).ytjList);
                //刷新列表
                ((YtjgnListActivity)context).ytjListAdapter.notifyDataSetChanged();
                // Walks wtjList from the end, so a removal cannot shift an entry the loop has not
                // visited yet. Entries are matched by getID.
                for (int i = ((YtjgnListActivity)context).wtjList.size() - 1 ; i >=0 ; i--){
                    if(((YtjgnListActivity)context).wtjList.get(i).getID() == bean.getID()){
                        ((YtjgnListActivity)context).wtjList.remove(bean);
                    }
                }
                //刷新未添加列表
                if(((YtjgnListActivity)context).isquanj){
                    ((YtjgnListActivity)context). quanjChecked();
                }else {
                    ((YtjgnListActivity)context).benlChecked();
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return list == null ? 0 : list.size();
    }
    public List<MenuListBean> getList() {
        return list;
    }

    /**
     * Only swaps the reference; the caller must call a notify method for the change to show.
     */
    public void setList(List<MenuListBean> list) {
        this.list = list;
    }
    /**
     * Returning the position as the view type gives each position its own type, so RecyclerView
     * reuses a holder only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
