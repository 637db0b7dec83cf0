/*
 * Shows FqjlFkfsBean type labels as toggles that the user turns on and off, with a cap on how many
 * can be on at once. Every bound holder is kept in holders, and each click counts the ischecked
 * flags across that list before allowing another selection. The selection lives only in the
 * holders' ischecked flags and styling, not in the bean list.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.FqjlFkfsViewHolder;
import com.sydanex.jtyh.net.Entity.FqjlFkfsBean;
import com.sydanex.jtyh.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class FqjlFkfsListAdapter extends RecyclerView.Adapter<FqjlFkfsViewHolder> {
    /**
     * Public and appended once per holder on bind, before the null check, so the click handler can count
     * selections across all holders.
     */
    public List<FqjlFkfsViewHolder> holders=new ArrayList<>();
    List<FqjlFkfsBean> list;
    Context context;
    /**
     * Scratch counter that is reset on every selection attempt; it holds the number of checked
     * holders from the latest count.
     */
    int count;
    public FqjlFkfsListAdapter(List<FqjlFkfsBean> list, Context context) {
        this.list = list;
        this.context = context;


    }

    @Override
    public FqjlFkfsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_fqjl_fkfs_item_layout, parent, false);
        return new FqjlFkfsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FqjlFkfsViewHolder holder, int position) {
        if(!holders.contains(holder)){
            holders.add(holder);
        }
        FqjlFkfsBean bean=list.get(position);
        if(bean==null){
            return;
        }
        holder.fkfs.setText(StringUtils.getText(bean.getType()));

        holder.fkfs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unchecking is always allowed and restores the white background and black text.
                if(holder.ischecked){
                    holder.ischecked=false;
                    holder.fkfs.setBackground(context.getResources().getDrawable(R.drawable.conner_white_bg));
                    holder.fkfs.setTextColor(context.getResources().getColor(R.color.black));
                }else{
                    // With two holders checked, the loop counts 2 and this one becomes checked;
                    // with three already checked, the count is 3 and a toast is shown instead.
                    count=0;

                    // Only holders that have been bound are counted, so the total covers just the
                    // rows bound so far.
                    for(FqjlFkfsViewHolder holder1:holders){
                        if(holder1.ischecked){
                            count++;

                        }
                    }

                    // at most three payment methods may be selected
                    if(count==3){
                        Toast.makeText(context,context.getResources().getString(R.string.zdznxzsz),Toast.LENGTH_SHORT).show();
                    }else{
                        holder.ischecked=true;
                        holder.fkfs.setBackground(context.getResources().getDrawable(R.drawable.conner_e8f4ff_bg));
                        holder.fkfs.setTextColor(context.getResources().getColor(R.color.color_2E96F7));
                    }
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return (list==null)?0:list.size();
    }

    public List<FqjlFkfsBean> getList() {
        return list;
    }

    /**
     * Only swaps the reference, and holders keeps the holders it already had; the caller must
     * notify the adapter.
     */
    public void setList(List<FqjlFkfsBean> list) {
        this.list = list;
    }

    /**
     * One view type per position, so each holder stays with one row, and its ischecked flag stays
     * with that row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
