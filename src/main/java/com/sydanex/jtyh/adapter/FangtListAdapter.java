/*
 * Shows a single-choice row of status options: the chosen label turns blue with white text, and
 * every other recorded label returns to the framed style. The adapter records the label view and
 * holder for each bound position, and checked() walks those records to clear the old choice. For
 * TYPE_JSFT the choice is also written to the hosting BaseSecondWebActivity's fangt field.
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
import com.sydanex.jtyh.net.Entity.FangtItemBean;
import com.sydanex.jtyh.ui.BaseSecondWebActivity;

import java.util.ArrayList;
import java.util.List;

public class FangtListAdapter extends RecyclerView.Adapter<FangxViewHolder> {
    List<FangtItemBean> list;  // 对应的数据
    Context context; // 上下文
    /**
     * These lists are indexed by adapter position, and checked() treats index j as adapter position j.
     */
    List<TextView> views = new ArrayList<>();
    /**
     * The two-argument constructor leaves this at 0, which equals TYPE_JSFT, so it also writes
     * fangt.
     */
    private int mtype;
    /**
     * Set when position 0 is first auto-selected and never reset here, so setList does not trigger
     * a new default choice.
     */
    private boolean defaultChecked;
    public static  int TYPE_JSFT=0;
    List<FangxViewHolder> holders = new ArrayList<>();

    public FangtListAdapter(ArrayList<FangtItemBean> list, Context context, int mtype){
        this.mtype=mtype;
        this.list=list;
        this.context=context;
    }

    public FangtListAdapter(ArrayList<FangtItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public FangxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_fangx_item, parent, false); // 返回viewholder实例
        return new FangxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FangxViewHolder holder, final int position) {
        final FangtItemBean bean = list.get(position);
        if (bean == null) return;
        // Pads both lists with nulls up to position: binding position 3 into empty lists adds four
        // nulls, then slot 3 is filled. Slots never bound stay null.
        while (views.size() <= position) {
            views.add(null);
            holders.add(null);
        }
        views.set(position, holder.fxName);
        holders.set(position, holder);
        // The first item is selected when it is first bound.
        if (position==0 && !defaultChecked){
            defaultChecked=true;
            checked(holder,bean,position);
        }
        holder.fxName.setText(String.valueOf(bean.get房态()));
        holder.fxName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the chosen label again keeps it selected.
                if (holder.ischecked==false)
                checked(holder,bean,position);
            }
        });
    }

    /**
     * Styles the given holder as selected, updates fangt for TYPE_JSFT, then resets every other
     * recorded label. For example, with rows 0 to 2 bound and row 0 chosen, tapping row 2 restyles
     * row 2 and resets rows 0 and 1.
     */
    public void checked(final FangxViewHolder holder, final FangtItemBean bean, int position) {
        holder.fxName.setBackgroundResource(R.drawable.button_radio_blue);
        holder.fxName.setTextColor(context.getResources().getColor(R.color.white));
        holder.ischecked=true;
                   if(mtype==TYPE_JSFT){
                       // Code -1 stores an empty string; any other code stores its decimal text,
                       // so 5 becomes "5".
                       if(bean.get代码()==-1){
                            ((BaseSecondWebActivity)context).fangt="";
                       }else{
                            ((BaseSecondWebActivity)context).fangt=String.valueOf(bean.get代码());
                       }

                   }
        for (int j=0;j<views.size();j++){
            // Both lists grow together, so holders.get(j) is non-null wherever views.get(j) is.
            if(j!=position && views.get(j)!=null) {
                views.get(j).setBackgroundResource(R.drawable.sl_frame_bg);
                views.get(j).setTextColor(context.getResources().getColor(R.color.FF333333));
                holders.get(j).ischecked=false;
            }
        }
    }

    /**
     * Restyles only this holder and, for TYPE_JSFT, clears fangt; other rows are left as they are.
     */
    public void unCheck(FangxViewHolder holder) {
        holder.fxName.setBackgroundResource(R.drawable.sl_frame_bg);
        holder.fxName.setTextColor(context.getResources().getColor(R.color.FF333333));
        holder.ischecked=false;
        if(mtype==TYPE_JSFT){
            ((BaseSecondWebActivity)context).fangt="";
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<FangtItemBean> getList() {
        return list;
    }

    public void setList(List<FangtItemBean> list) {
        this.list = list;
    }

    public int getItemViewType(int position) {
        // Per-position view types keep each recorded holder at the index it was stored under.
        return position;
    }
}
