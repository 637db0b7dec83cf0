/*
 * Binds a list of group beans into rows that show the group name plus permission-settings,
 * member-management and delete buttons, and sends each tap either into the hosting GztglActivity
 * or to another screen. Each bound row captures its own bean in final listeners, so a click acts
 * on the bean current at bind time. The context passed in must be a GztglActivity, because the
 * name and delete clicks cast it to reach the activity's dialog and groupName field. The list is
 * held by reference and swapped through setList with no refresh call made here.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.GzzGlViewHolder;
import com.sydanex.jtyh.net.Entity.GzglGroupItemBean;
import com.sydanex.jtyh.selfUi.dialog.UsualTipDialog;
import com.sydanex.jtyh.ui.workbench.GlygActivity;
import com.sydanex.jtyh.ui.workbench.GztglActivity;
import com.sydanex.jtyh.ui.workbench.PzqxNewListActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class GzglListAdapter extends RecyclerView.Adapter<GzzGlViewHolder> {

    List<GzglGroupItemBean> list;
    Context context;

    public GzglListAdapter(List<GzglGroupItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public GzzGlViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(context).inflate(
                R.layout.activity_gzgl_item, viewGroup, false);
        return new GzzGlViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull GzzGlViewHolder itemViewHolder, int i) {
        final GzglGroupItemBean bean = list.get(i);
        if (bean == null) {
            return;
        }
        // Both branches set the background and the clickability, so a reused holder never keeps
        // the previous row's look. setOnClickListener further down makes the view clickable again,
        // so the isMenuManager check inside each listener is what keeps a non-manager row from
        // navigating.
        if ( bean.isMenuManager()){
            itemViewHolder.pzqx.setBackgroundResource(R.drawable.button_radio_2e96f7);
            itemViewHolder.pzqx.setClickable(true);
        }else {
            itemViewHolder.pzqx.setClickable(false);
            itemViewHolder.pzqx.setBackgroundResource(R.drawable.login_btn);
        }
        if ( bean.isMemberManager()){
            itemViewHolder.glyg.setClickable(true);
            itemViewHolder.glyg.setBackgroundResource(R.drawable.button_radio_2e96f7);
        }else {
            itemViewHolder.glyg.setClickable(false);
            itemViewHolder.glyg.setBackgroundResource(R.drawable.login_btn);
        }

        itemViewHolder.name.setText(StringUtils.getText(bean.getGroupName()));
        itemViewHolder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.isMenuManager()){

                    // Joins the manager employee codes with commas: codes A and B give "A,B," and
                    // the trailing comma is cut to "A,B". A null or empty array leaves the string
                    // empty. The activity's single dialog is then refilled through setData before
                    // show, so it displays this row's group.
                    String selectedCodes = "";
                    if (bean.getMenuManagerEmpCode() != null && bean.getMenuManagerEmpCode().length>0){
                        for (int j = 0; j < bean.getMenuManagerEmpCode().length; j++) {
                            selectedCodes = selectedCodes + bean.getMenuManagerEmpCode()[j] + ",";
                        }
                        if (selectedCodes.length() > 0){
                            selectedCodes = selectedCodes.substring(0, selectedCodes.length()-1);
                        }
                    }

                    ((GztglActivity) context).dialog.setData(String.valueOf(bean.getGroupId()), bean.getGroupName(),
                            bean.getMaxHistoryDays(), bean.getMaxSetDays(), bean.isMenuManager(),
                            selectedCodes, bean.getMemberManagerList());
                    ((GztglActivity) context).dialog.show();
                }
            }
        });

        // The group name is stored on the activity before the confirm dialog opens, so the
        // activity holds the name of the group the prompt is about. The message is the sfysc text,
        // then the group name, then the jues text. Outside taps do not dismiss the dialog.
        itemViewHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((GztglActivity) context).groupName = bean.getGroupName();
                UsualTipDialog dialog = new UsualTipDialog(context, context.getResources().getString(R.string.jsnygjqxglgjs),
                        context.getResources().getString(R.string.sfysc)+ bean.getGroupName()+
                                context.getResources().getString(R.string.jues),UsualTipDialog.TYPE_GZTGL_DELETE);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });

        itemViewHolder.glyg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ( bean.isMemberManager()){
                    GlygActivity.jumpToCurrentPage(context, String.valueOf(bean.getGroupId()), bean.getGroupName());
                }
            }
        });

        itemViewHolder.pzqx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ( bean.isMenuManager()){
                    PzqxNewListActivity.jumpToCurrentPage(context, String.valueOf(bean.getGroupId()), bean.getGroupName());

                }
            }
        });
    }

    /**
     * Using the position as the view type gives every row its own type, so RecyclerView only
     * reuses a holder for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    public List<GzglGroupItemBean> getList() {
        return list;
    }

    public void setList(List<GzglGroupItemBean> list) {
        this.list = list;
    }


}
