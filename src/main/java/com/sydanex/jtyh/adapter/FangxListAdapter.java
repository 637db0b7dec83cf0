/*
 * Shows a single-choice dropdown of type names. A tap turns the row's text green, pushes the
 * choice into the screen selected by mtype, and resets the text of every other recorded row. For
 * TYPE_YD, TYPE_JSFT, TYPE_WDDF and TYPE_FWFT the name is stored on the activity, its shaix filter
 * is rerun, and the dropdown is hidden with its label updated. For TYPE_YYBB the presenter reloads
 * totals and list. The context must be the activity matching mtype, since each branch casts it.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.FangxViewHolder;
import com.sydanex.jtyh.net.Entity.FangxItemBean;
import com.sydanex.jtyh.ui.workbench.FwftActivity;
import com.sydanex.jtyh.ui.workbench.JsftActivity;
import com.sydanex.jtyh.ui.workbench.WddfListActivity;
import com.sydanex.jtyh.ui.workbench.YdActivity;
import com.sydanex.jtyh.ui.workbench.YybbListActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class FangxListAdapter extends RecyclerView.Adapter<FangxViewHolder> {
    List<FangxItemBean> list;  // 对应的数据
    Context context; // 上下文
    /**
     * These lists hold the holder bound at each position, and check() treats index j as adapter position j.
     */
    List<TextView> views = new ArrayList<>();
    /**
     * The two-argument constructor leaves this at 0, which equals TYPE_YD.
     */
    private int mtype;
    public static  int TYPE_YD=0;
    public static int TYPE_JSFT=1;
    public static int TYPE_WDDF=2;
    public static int TYPE_YYBB=3;
    public static int TYPE_FWFT=4;
    /**
     * Grows together with views, so index j in both lists refers to the same bound position.
     */
    List<FangxViewHolder> holders = new ArrayList<>();

    public FangxListAdapter(ArrayList<FangxItemBean> list, Context context, int mtype){
        this.mtype=mtype;
        this.list=list;
        this.context=context;
    }

    public FangxListAdapter(ArrayList<FangxItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public FangxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_fangx_yd_item, parent, false); // 返回viewholder实例
        return new FangxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FangxViewHolder holder, final int position) {
        final FangxItemBean bean = list.get(position);
        if (bean == null) return;
        // Pads both lists with nulls up to position: binding position 2 first adds three nulls,
        // then slot 2 is filled.
        while (views.size() <= position) {
            views.add(null);
            holders.add(null);
        }
        views.set(position, holder.fxName);
        holders.set(position, holder);
        // Hides the divider under the last row. Nothing here shows it again, and per-position view
        // types keep this holder at this position.
        if(position == list.size()-1){
         holder.line.setVisibility(View.GONE);
        }
        holder.fxName.setText(String.valueOf(bean.get类型名称()));
        holder.fxName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the chosen row again does nothing.
                if (holder.ischecked==false)
                    check(holder,bean,position);
            }
        });
    }

    /**
     * Marks the choice by text colour only; the host activity is updated before the other rows are
     * reset.
     */
    public void check(FangxViewHolder holder, FangxItemBean bean, int position) {
        holder.fxName.setTextColor(context.getResources().getColor(R.color.color_40C08F));
        holder.ischecked=true;
        // The TYPE_YD, TYPE_JSFT, TYPE_WDDF and TYPE_FWFT branches assign the activity's field
        // before calling shaix, so the filter runs with the new choice. The TYPE_JSFT, TYPE_WDDF
        // and TYPE_FWFT branches pass fangxing together with the activity's current ftztList, quyu
        // and px. The TYPE_YYBB branch sets the presenter's yes to 1 and isLoadMore to false, then
        // calls yybbHjData and yybbList with sd, ed, quy and the type name. It stores fangx only
        // afterwards and treats code -1 like any other.
        if(mtype==TYPE_YD){
            // Code -1 stores an empty string; any other code stores the type name rather than the
            // code, so a bean with code 3 stores its name.
            if(bean.get类型代码()==-1){
                ((YdActivity)context).fangx="";
            }else{
                ((YdActivity)context).fangx=bean.get类型名称();
            }
            ((YdActivity)context).shaix();
            ((YdActivity)context).fxRecycle.setVisibility(View.INVISIBLE);
            ((YdActivity)context).fxTv.setText(StringUtils.getText(bean.get类型名称()));
            ((YdActivity)context).isfxshow=false;
        }else if (mtype==TYPE_JSFT){
            //房态
            if(bean.get类型代码()==-1){
                ((JsftActivity)context).fangxing="";
            }else{
                ((JsftActivity) context).fangxing=String.valueOf(bean.get类型名称());
            }
            ((JsftActivity) context).shaix(((JsftActivity) context).ftztList, ((JsftActivity) context).quyu
                    ,((JsftActivity) context).fangxing,((JsftActivity) context).px );
            ((JsftActivity) context).fxRc.setVisibility(View.INVISIBLE);
            ((JsftActivity) context).isfxshow=false;
            ((JsftActivity) context).fangxText.setText(StringUtils.getText(bean.get类型名称()));
        }else if (mtype==TYPE_WDDF){
            //房态
            if(bean.get类型代码()==-1){
                ((WddfListActivity)context).fangxing="";
            }else{
                ((WddfListActivity) context).fangxing=String.valueOf(bean.get类型名称());
            }
            ((WddfListActivity) context).shaix(((WddfListActivity) context).ftztList, ((WddfListActivity) context).quyu
                    ,((WddfListActivity) context).fangxing,((WddfListActivity) context).px );
            ((WddfListActivity) context).fxRc.setVisibility(View.INVISIBLE);
            ((WddfListActivity) context).isfxshow=false;
            ((WddfListActivity) context).fangxText.setText(StringUtils.getText(bean.get类型名称()));
        }else if(mtype==TYPE_YYBB){
            //营业报表
            ((YybbListActivity) context).presenter.yes=1;
            ((YybbListActivity) context).presenter.isLoadMore=false;
            ((YybbListActivity) context).presenter.yybbHjData(((YybbListActivity) context).sd
                    ,((YybbListActivity) context).ed
                    ,((YybbListActivity) context).quy,bean.get类型名称());
            ((YybbListActivity) context).presenter.yybbList(((YybbListActivity) context).sd
                    ,((YybbListActivity) context).ed
                    ,((YybbListActivity) context).quy,bean.get类型名称());
            ((YybbListActivity) context).isFxShow=false;
            ((YybbListActivity) context).fangx=bean.get类型名称();
            ((YybbListActivity) context).fxList.setVisibility(View.INVISIBLE);
            ((YybbListActivity) context).fxText.setText(StringUtils.getText(bean.get类型名称()));
        }else if(mtype==TYPE_FWFT){
            //房位房态
            if(bean.get类型代码()==-1){
                ((FwftActivity)context).fangxing="";
            }else{
                ((FwftActivity) context).fangxing=String.valueOf(bean.get类型名称());
            }
            ((FwftActivity) context).shaix(((FwftActivity) context).ftztList, ((FwftActivity) context).quyu
                    ,((FwftActivity) context).fangxing,((FwftActivity) context).px );
            ((FwftActivity) context).fxRc.setVisibility(View.INVISIBLE);
            ((FwftActivity) context).isfxshow=false;
            ((FwftActivity) context).fangxText.setText(StringUtils.getText(bean.get类型名称()));
        }
        // Resets the text colour and ischecked on every other recorded row, skipping null slots of
        // positions not yet bound.
        for (int j=0;j<views.size();j++){
            if(j!=position && views.get(j)!=null) {
                views.get(j).setTextColor(context.getResources().getColor(R.color.color_000059));
                holders.get(j).ischecked=false;
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    public List<FangxItemBean> getList() {
        return list;
    }

    public void setList(List<FangxItemBean> list) {
        // Replaces the reference only; the recorded views and holders keep their old positions
        // until rebound.
        this.list = list;
    }

    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the same position,
        // which keeps the recorded lists aligned with positions.
        return position;
    }
}
