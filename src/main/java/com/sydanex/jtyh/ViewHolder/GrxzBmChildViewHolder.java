/*
 * Shows one department entry in a multi-select picker and keeps its check mark in step with the
 * static selection list NimApplication.ysbbBmCheckeList. updata picks the check drawable by
 * whether any listed bean has the same 代码, then fills the two-character head and the name. It also
 * wires two clicks: the row opens the next level and the check image toggles membership. After
 * each toggle it has the activity refresh the all-checked state and the selected count.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.OrganzationTreeBmBean;
import com.sydanex.jtyh.ui.workbench.BmChooseActivity;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

public class GrxzBmChildViewHolder extends RecyclerView.ViewHolder {
    public TextView head;
    public TextView bmmc;
    public LinearLayout llItem;
    public ImageView checkIv;
    /**
     * Mirrors whether this row's bean is in the shared selection list; the click handler reads it
     * to decide between add and remove.
     */
    boolean isCheck;
    public GrxzBmChildViewHolder(View view) {
        super(view);
        head = view.findViewById(R.id.head);
        bmmc = view.findViewById(R.id.bmmc);
        llItem = view.findViewById(R.id.ll_item);
        checkIv = view.findViewById(R.id.check_iv);
    }

    /**
     * Called on each bind with the row's bean; every call replaces both click listeners, so a
     * recycled holder acts only on the bean last bound.
     */
    public void updata(OrganzationTreeBmBean bm,final BmChooseActivity activity,GrxzBmChildViewHolder holder){
        //根据一进来判断是否在选中列表中checked
        if(holder.isCheck){
            holder.checkIv.setBackground(Utils.getResourceDrawable(activity, R.drawable.ysbb_checked));
        }else {
            holder.checkIv.setBackground(Utils.getResourceDrawable(activity, R.drawable.ysbb_uncheck));
        }
        // Membership is decided by equal 代码 values, not object identity, so a freshly fetched bean
        // with the same code still shows as checked.
        boolean isInBm = false;
        for(OrganzationTreeBmBean bmBean:NimApplication.ysbbBmCheckeList){
            if(bm.get代码().equals(bmBean.get代码())){
                isInBm = true;
                break;
            }
        }
        if(isInBm){
            holder.checkIv.setBackground(Utils.getResourceDrawable(activity, R.drawable.ysbb_checked));
            isCheck = true;
        }else {
            holder.checkIv.setBackground(Utils.getResourceDrawable(activity, R.drawable.ysbb_uncheck));
            isCheck = false;
        }
        // Takes the first two characters for the head, e.g. "ABCD" gives "AB"; a shorter name
        // skips this step.
        if(bm.get名称().length()>=2){
            holder.head.setText(bm.get名称().substring(0,2));
        }
        holder.bmmc.setText(StringUtils.getText(bm.get名称()));
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳到下一级
                BmChooseActivity.jumpToCurrentPage(activity, BmChooseActivity.mBmBeans,bm);
            }
        });
        holder.checkIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!holder.isCheck){
                    NimApplication.ysbbBmCheckeList.add(bm);
                    holder.isCheck = true;
                    holder.checkIv.setBackground(Utils.getResourceDrawable(activity, R.drawable.ysbb_checked));
                    //判断是否全选
                    boolean isAllCheck = true;
                    // The selection counts as all checked only when every bean in the activity's
                    // current list is in the shared list, and an empty current list counts as all
                    // checked. Here contains relies on the bean's equals, unlike the 代码 scan
                    // above.
                    for(OrganzationTreeBmBean bmBean:activity.getcurrentBmList()){
                        if(!NimApplication.ysbbBmCheckeList.contains(bmBean)){
                            isAllCheck = false;
                            break;
                        }
                    }
                    if(!isAllCheck){
                        activity.setAllChecked(false);
                    }else {
                        activity.setAllChecked(true);
                    }
                }else {
                    // Removing one entry always clears the all-checked state, so no scan is needed
                    // in this branch.
                    NimApplication.ysbbBmCheckeList.remove(bm);
                    holder.isCheck = false;
                    holder.checkIv.setBackground(Utils.getResourceDrawable(activity, R.drawable.ysbb_uncheck));
                    activity.setAllChecked(false);
                }
                // Runs after either branch so the activity's count reflects the change just made.
                activity.updataCheckNum();
            }
        });
    }

}
