/*
 * Shows a single-choice list of FangxItemBean type names, where tapping a row highlights it and
 * greys out every other bound row. onBindViewHolder records each bound holder in holders and wires
 * a click to check. When mtype is TYPE_YD, check also pushes the choice into the hosting
 * YdActivity, runs its shaix() and hides its dropdown views. checkedPosition carries the current
 * choice from one bind to the next.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.FangxYdViewHolder;
import com.sydanex.jtyh.net.Entity.FangxItemBean;
import com.sydanex.jtyh.ui.workbench.YdActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class FangxYdListAdapter extends RecyclerView.Adapter<FangxYdViewHolder> {
    List<FangxItemBean> list;
    Context context;
    private int mtype=0;
    /**
     * Starts at 0, so the first row is drawn as chosen until check moves it.
     */
    private int checkedPosition=0;

    /**
     * Only TYPE_YD changes behaviour in check; any other mtype only restyles the rows.
     */
    public static int TYPE_YD=0,TYPE_JSFT=1,TYPE_WDDF=2,TYPE_YYBB=3;

    /**
     * Every holder that has been bound, kept so check can reset the rows that were not tapped.
     */
    List<FangxYdViewHolder> holders=new ArrayList<>();

    public FangxYdListAdapter(ArrayList<FangxItemBean> list, Context context,int mtype) {
        this.mtype=mtype;
        this.list = list;
        this.context = context;
    }

    @Override
    public FangxYdViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_new_fangx_yd_item_layout, parent, false);
        return new FangxYdViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FangxYdViewHolder holder, final int position) {
        FangxItemBean bean=list.get(position);
        if(bean==null){
            return;
        }
        holders.add(holder);

        if(position==checkedPosition){
            holder.fxChecked.setVisibility(View.VISIBLE);
            holder.fxName.setTextColor(context.getResources().getColor(R.color.color_2E96F7));
        }

        // The last row hides its divider; with 4 items, only position 3 does.
        if(position==list.size()-1){
            holder.line.setVisibility(View.GONE);
        }

        holder.fxName.setText(String.valueOf(bean.get类型名称()));

        holder.fxName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a row whose holder is already marked checked does nothing.
                if(!holder.ischecked){
                    check(holder,bean,position);
                }

            }
        });

    }

    /**
     * Marks the tapped row first, then updates the activity in TYPE_YD mode, then resets every
     * other recorded holder; in that mode context must be a YdActivity, or the casts throw
     * ClassCastException.
     */
    public void check(FangxYdViewHolder holder,FangxItemBean bean, int position){
        holder.fxName.setTextColor(context.getResources().getColor(R.color.color_2E96F7));
        holder.fxChecked.setVisibility(View.VISIBLE);

        holder.ischecked=true;
        checkedPosition=position;

        if(mtype==TYPE_YD){
            // A type code of -1 stores an empty string in fangx instead of the type name, and
            // shaix() then runs with that value.
            if(bean.get类型代码()==-1){
                ((YdActivity)context).fangx="";
            }else{
                ((YdActivity)context).fangx=bean.get类型名称();
            }
            ((YdActivity)context).shaix();

            ((YdActivity)context).fxRecycle.setVisibility(View.INVISIBLE);
            ((YdActivity)context).fxTv.setText(StringUtils.getText(bean.get类型名称()));
            ((YdActivity)context).isfxshow=false;
            ((YdActivity)context).frameDark.setVisibility(View.GONE);
        }

        for(int index=0;index<holders.size();index++){
            if(holders.get(index)!=holder){
                holders.get(index).fxName.setTextColor(context.getResources().getColor(R.color.color_999999));
                holders.get(index).ischecked=false;
                holders.get(index).fxChecked.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public int getItemCount() {
        return (list==null)?0:list.size();
    }

    public List<FangxItemBean> getList() {
        return list;
    }

    public void setList(List<FangxItemBean> list) {
        this.list = list;
    }

    /**
     * Each position is its own view type, so RecyclerView hands a holder back only to the position
     * it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


}
