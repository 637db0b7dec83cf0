/*
 * Lists one section's items, each a text and a checkbox. Every bind records the holder in holders
 * and attaches a listener. When a box is checked, that listener unchecks the boxes of all other
 * recorded holders and marks the bean checked. When a box is unchecked, it only clears the bean's
 * flag. The list is shared by all rows of this adapter, so a check in one row reaches every holder
 * bound so far.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.KouwViewHolder;
import com.sydanex.jtyh.net.Entity.KouWItemBean;
import com.sydanex.jtyh.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class KouWListAdapter extends RecyclerView.Adapter<KouwViewHolder>{
    List<KouWItemBean> list;
    Context context;
    private List<KouwViewHolder> holders = new ArrayList<>();
    public KouWListAdapter(List<KouWItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }
    @Override
    public KouwViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_kouw_item, parent, false);
        return new KouwViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final KouwViewHolder holder, final int position) {
        final KouWItemBean bean = list.get(position);
        if (bean == null) {
            return;
        }
        // Appended on every bind without a check, so a holder bound more than once is listed more
        // than once; the loop below then just unchecks it repeatedly.
        holders.add(holder);
        holder.kouw.setText(StringUtils.getText(bean.get特殊口味()));
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    for(KouwViewHolder kouwViewHolder : holders){
                        if(kouwViewHolder != holder){
                            // If that box was checked, this fires its own listener with false,
                            // which clears the flag on the bean it was last bound to.
                            kouwViewHolder.checkBox.setChecked(false);
                        }
                    }
                    bean.setChecked(true);
                }else{
                    bean.setChecked(false);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Each position has its own view type, so holders are not shared between positions.
        return i;
    }

    public List<KouWItemBean> getList() {
        return list;
    }

    public void setList(List<KouWItemBean> list) {
        this.list = list;
    }

    public List<KouwViewHolder> getHolders() {
        return holders;
    }

    public void setHolders(List<KouwViewHolder> holders) {
        this.holders = holders;
    }
}
