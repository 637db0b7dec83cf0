package com.sydanex.jtyh.adapter;

import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.KouwSectionListViewHolder;
import com.sydanex.jtyh.net.Entity.KouWItemBean;
import com.sydanex.jtyh.net.Entity.KouwSectionBean;

import java.util.LinkedList;
import java.util.List;

/**
 * Flat multi-item list. TYPE_LEVEL_0 entries are KouwSectionBean headers and TYPE_LEVEL_1 entries
 * are KouWItemBean options.
 */
public class KouwSectionAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, KouwSectionListViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    List<KouwSectionListViewHolder> holders;
    public KouwSectionAdapter(List<MultiItemEntity> list) {
        super(list);
        addItemType(TYPE_LEVEL_0, R.layout.activity_kouw_section_recyclerview_head_item_layout);
        addItemType(TYPE_LEVEL_1, R.layout.activity_kouw_item);
    }
    @Override
    protected void convert(final KouwSectionListViewHolder holder, final MultiItemEntity item) {
        // Cases 0 and 1 match the types registered in the constructor. The casts rely on each item
        // reporting the type of its own class.
        switch (holder.getItemViewType()) {
            case 0:
                KouwSectionBean kouwSectionBean = (KouwSectionBean) item;
                holder.setText(R.id.tv_leim, kouwSectionBean.getCategoryName());
                break;
            case 1:
                // Created lazily on the first level-1 bind.
                if(holders == null){
                    holders = new LinkedList<>();
                }
                boolean isExist = false;
                final KouWItemBean kouwItemBean = (KouWItemBean) item;
                holder.leim = kouwItemBean.get类名();
                holder.tskw = kouwItemBean.get特殊口味();
                // A holder is recorded only if no recorded holder has an equal tskw, so the first
                // holder bound for each tskw value is kept.
                for(KouwSectionListViewHolder holder1 : holders){
                    if(holder1.tskw.equals(holder.tskw)){
                        isExist = true;
                    }
                }
                if(!isExist){
                    holders.add(holder);
                }

                // Checked state is taken from the holder's isChecked, not from the item. It is
                // applied before this bind's listener is attached.
                holder.setChecked(R.id.checkbox, holder.isChecked);
                holder.setText(R.id.kouw, kouwItemBean.get特殊口味());
                holder.setOnCheckedChangeListener(R.id.checkbox, new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if(b){
                            holder.isChecked = true;
                            // Single choice per leim. Checking one box clears every other recorded
                            // holder whose leim equals this item's get类名().
                            for(KouwSectionListViewHolder holder1 : holders){
                                if(holder1.leim.equals( ((KouWItemBean)item).get类名())){
                                    if(holder1 != holder){
                                        holder1.setChecked(R.id.checkbox, false);
                                        holder1.isChecked = false;
                                    }
                                }
                            }
                            // Re-asserts this box as checked after the others have been cleared.
                            holder.setChecked(R.id.checkbox, true);
                        }else{
                            holder.isChecked = false;
                        }
                    }
                });
                break;
        }
    }

    @Override
    public int getItemViewType(int i) {
        return super.getItemViewType(i);
    }
}
