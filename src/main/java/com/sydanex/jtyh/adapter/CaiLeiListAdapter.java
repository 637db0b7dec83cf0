/*
 * Shows a single-select list of 菜类 categories inside KccxActivity. Each bind appends the holder to
 * holders, and selectedPosition decides the colour at bind time. A tap recolours the recorded
 * holders directly, then hides the activity's plRc list, writes pinl, sets plText and calls shaix
 * to refilter. The context must be a KccxActivity, because every bind of the selected row and
 * every tap casts to it.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.CaiLeiViewHolder;
import com.sydanex.jtyh.net.Entity.CaiLeiItemBean;
import com.sydanex.jtyh.ui.workbench.KccxActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CaiLeiListAdapter extends RecyclerView.Adapter<CaiLeiViewHolder> {

    List<CaiLeiItemBean> list;
    Context context;
    List<TextView> views = new ArrayList<>();
    /**
     * Grows by one on every bind, including rebinds of the same holder, so the same holder can
     * appear more than once; the click loop compares by identity, which makes duplicates harmless.
     */
    List<CaiLeiViewHolder> holders = new ArrayList<>();
    /**
     * Starting at 0 makes the first category the selected one until a tap changes it.
     */
    private int selectedPosition = 0;


    public CaiLeiListAdapter(ArrayList<CaiLeiItemBean> list, Context context){
        this.list = list;
        this.context = context;
    }

    @Override
    public CaiLeiViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_cailei_item, viewGroup, false);
        return new CaiLeiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CaiLeiViewHolder holderx, int position) {
        final CaiLeiViewHolder holder = holderx;
        CaiLeiItemBean caiLeiItemBean = list.get(position);
        if(null == caiLeiItemBean){
            return;
        }

        holders.add(holder);

        views.add(holder.leim);
        // The selected item (item 0 until a click) is highlighted, and its 菜类名称 becomes the
        // activity's pinl.
        if(position == selectedPosition){
            holder.leim.setTextColor(context.getResources().getColor(R.color.color_40C08F));
            holder.ischecked = true;
            ((KccxActivity)context).pinl = caiLeiItemBean.get菜类名称();
        } else {
            holder.leim.setTextColor(context.getResources().getColor(R.color.color_000059));
            holder.ischecked = false;
        }
        holder.leim.setText(String.valueOf(caiLeiItemBean.get菜类名称()));
        // The listener captures this bind's position and bean, so a tap acts on the row as it was
        // when bound.
        holder.leim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The highlight is moved only if this item is not already checked. Every other
                // holder is reset to the unchecked colour.
                if(!holder.ischecked){
                    holder.leim.setTextColor(context.getResources().getColor(R.color.color_40C08F));
                    holder.ischecked = true;
                    // Storing the position keeps later binds consistent; for example, after
                    // tapping item 3, a rebind of item 0 gets the unchecked colour.
                    selectedPosition = position;
                    for(int i = 0;i<holders.size();i++){
                        if(holders.get(i) != holder){
                            holders.get(i).leim.setTextColor(context.getResources().getColor(R.color.color_000059));
                            holders.get(i).ischecked = false;
                        }
                    }
                }
                ((KccxActivity)context).plRc.setVisibility(View.INVISIBLE);
                ((KccxActivity)context).isplshow = false;
                ((KccxActivity)context).pinl = caiLeiItemBean.get菜类名称();
                ((KccxActivity)context).shaix();
                ((KccxActivity)context).plText.setText(StringUtils.getText(caiLeiItemBean.get菜类名称()));

            }
        });

    }

    /**
     * Only colours the label with the selected colour; position is ignored and ischecked and
     * selectedPosition are left unchanged.
     */
    public void check(CaiLeiViewHolder holder,int position){
        holder.leim.setTextColor(context.getResources().getColor(R.color.color_40C08F));
    }

    @Override
    public int getItemCount() {
            return null == list ? 0 : list.size();
    }

    public List<CaiLeiItemBean> getList() {
        return list;
    }

    public void setList(List<CaiLeiItemBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }


}
