/*
 * Binds one selectable row: updata fills the text views from an OrganzationTreeGrBean and sets the
 * check icon by searching the static NimApplication.ysbbGrCheckeList for a bean with the same 代码.
 * Tapping the icon adds the bound bean to that shared list or removes it, flips isCheck and the
 * drawable, then calls back into the GrChooseActivity. Because the selection lives in a static
 * list rather than in the holder, it is shared by every row and survives view recycling.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.OrganzationTreeGrBean;
import com.sydanex.jtyh.ui.workbench.GrChooseActivity;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

public class GrxzYgChildViewHolder extends RecyclerView.ViewHolder{
    public TextView name;
    public TextView yim;
    public TextView ygdm;
    public TextView yaop;
    public TextView zhiw;
    public LinearLayout llItem;
    private ImageView checkIv;
    /**
     * Icon state for the bean currently bound; updata recomputes it from the shared list on every
     * call, so a recycled holder never keeps the previous row's value.
     */
    boolean isCheck;
    public GrxzYgChildViewHolder(View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.name);
        yim=itemView.findViewById(R.id.yim);
        ygdm=itemView.findViewById(R.id.ygdm);
        yaop=itemView.findViewById(R.id.yaop);
        zhiw=itemView.findViewById(R.id.zhiw);
        llItem=itemView.findViewById(R.id.ll_item);
        checkIv=itemView.findViewById(R.id.check_iv);

    }

    public void updata(final OrganzationTreeGrBean grBean,final GrChooseActivity activity){

        if(isCheck){
            checkIv.setBackground(Utils.getResourceDrawable(activity,R.drawable.ysbb_checked));
        }else{
            checkIv.setBackground(Utils.getResourceDrawable(activity,R.drawable.ysbb_uncheck));
        }
        boolean isHas=false;
        // Matching is by 代码 equality, not by instance, so a different bean object with the same
        // code still shows as checked; an empty list leaves the row unchecked. The bound bean's 代码
        // must be non-null, since equals is called on it.
        for(OrganzationTreeGrBean bean:NimApplication.ysbbGrCheckeList){
            if(grBean.get代码().equals(bean.get代码())){
                isHas=true;
                break;
            }
        }
        if(isHas){
            checkIv.setBackground(Utils.getResourceDrawable(activity,R.drawable.ysbb_checked));
            isCheck=true;
        }else{
            checkIv.setBackground(Utils.getResourceDrawable(activity,R.drawable.ysbb_uncheck));
            isCheck=false;
        }
        name.setText(StringUtils.getText(grBean.get名称()));
        yim.setText(StringUtils.getText(grBean.get艺名()));
        // Resource label strings are prefixed to the code and 腰牌号 values, which is why the
        // activity is needed here for resource lookup as well as for callbacks.
        ygdm.setText(Utils.getResourceString(activity,R.string.gongh2)+StringUtils.getText(grBean.get代码()));
        yaop.setText(Utils.getResourceString(activity,R.string.yph2)+StringUtils.getText(grBean.get腰牌号()));

        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        checkIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unchecking also clears the activity's all-checked flag, because at least one row
                // is now unselected; checking leaves that decision to isAllHas.
                if(isCheck){
                  NimApplication.ysbbGrCheckeList.remove(grBean);
                  isCheck=false;
                  checkIv.setBackground(Utils.getResourceDrawable(activity,R.drawable.ysbb_uncheck));
                    activity.setAllChecked(false);
                }else{
                  NimApplication.ysbbGrCheckeList.add(grBean);
                  isCheck=true;
                  checkIv.setBackground(Utils.getResourceDrawable(activity,R.drawable.ysbb_checked));
                    activity.isAllHas();
                }

                // Runs after either branch, once the shared list has already changed, so
                // updataCheckNum sees the list as it is after this tap.
                activity.updataCheckNum();
            }
        });
    }
}
