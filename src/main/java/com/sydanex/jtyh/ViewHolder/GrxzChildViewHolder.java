/*
 * Shows one department row in a person picker. updata fills a two-character head and the name from
 * the bean, then sets a row click that opens the next level through
 * GrChooseActivity.jumpToCurrentPage, passing the activity's static mBmBeans and mGrBeans lists
 * along with the tapped bean.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.GrxzBmFzBean;
import com.sydanex.jtyh.net.Entity.GrxzGrFzBean;
import com.sydanex.jtyh.net.Entity.OrganzationTreeBmBean;
import com.sydanex.jtyh.net.Entity.OrganzationTreeGrBean;
import com.sydanex.jtyh.ui.workbench.GrChooseActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class GrxzChildViewHolder extends RecyclerView.ViewHolder {
    public TextView head;
    public TextView bmmc;
    public LinearLayout llItem;

    List<OrganzationTreeBmBean> bmChildBeans;
    List<OrganzationTreeGrBean> grChildBeans;
    List<OrganzationTreeBmBean> organzationTreeBmBeans;
    List<OrganzationTreeGrBean> organzationTreeGrBeans;
    List<GrxzBmFzBean> bmFzBeans = new ArrayList<>();
    List<GrxzGrFzBean> grxzGrFzBeans = new ArrayList<>();


    public GrxzChildViewHolder(View view) {
        super(view);
        head = view.findViewById(R.id.head);
        bmmc = view.findViewById(R.id.bmmc);
        llItem = view.findViewById(R.id.ll_item);
    }

    /**
     * The listener captures bm, so each bind replaces it and a recycled row opens the level of the
     * bean last bound.
     */
    public void updata(final OrganzationTreeBmBean bm, final GrChooseActivity activity) {
        // For example, a three-character name shows its first two characters in head, while a
        // one-character name skips this step.
        if (bm.get名称().length() >= 2) {
            head.setText(bm.get名称().substring(0, 2));
        }
        bmmc.setText(StringUtils.getText(bm.get名称()));
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳到下一级
                GrChooseActivity.jumpToCurrentPage(activity, GrChooseActivity.mBmBeans, GrChooseActivity.mGrBeans, bm);
            }
        });
    }

}
