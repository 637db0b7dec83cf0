/*
 * Feeds a flat list of heading and item entries to a BaseMultiItemQuickAdapter, with one layout
 * for TYPE_LEVEL_0 headings and one for TYPE_LEVEL_1 items. Items carry a category from get类名(),
 * and checkedItems keeps one selected bean per category. The checkbox listener updates that map
 * and unchecks the other recorded holders of the same category, and each bind restores the box
 * from the map. holders is created on the first item bind and gathers every item holder bound so
 * far.
 */
package com.sydanex.jtyh.adapter;

import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.KouwSectionListViewHolder;
import com.sydanex.jtyh.net.Entity.KouWItemBean;
import com.sydanex.jtyh.net.Entity.KouwSectionBean;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class KouwSectionAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, KouwSectionListViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    List<KouwSectionListViewHolder> holders;
    /**
     * Category name to the selected bean; lookups compare by reference, so only that exact bean
     * instance counts as checked.
     */
    private final Map<String, KouWItemBean> checkedItems = new HashMap<>();
    public KouwSectionAdapter(List<MultiItemEntity> list) {
        super(list);
        addItemType(TYPE_LEVEL_0, R.layout.activity_kouw_section_recyclerview_head_item_layout);
        addItemType(TYPE_LEVEL_1, R.layout.activity_kouw_item);
    }
    @Override
    protected void convert(final KouwSectionListViewHolder holder, final MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                // The cast relies on every TYPE_LEVEL_0 entry being a KouwSectionBean, as the item
                // branch relies on KouWItemBean.
                KouwSectionBean kouwSectionBean = (KouwSectionBean) item;
                holder.setText(R.id.tv_leim, kouwSectionBean.getCategoryName());
                break;
            case TYPE_LEVEL_1:
                if(holders == null){
                    holders = new LinkedList<>();
                }
                final KouWItemBean kouwItemBean = (KouWItemBean) item;
                // leim and tskw are kept on the holder so the listener loop can match other
                // holders by category.
                holder.leim = kouwItemBean.get类名();
                holder.tskw = kouwItemBean.get特殊口味();
                // A holder is recorded only if it is not already in the list, so every bound
                // holder is kept once.
                if (!holders.contains(holder)) {
                    holders.add(holder);
                }

                // Checked state is taken from the selection recorded for the item's category. It is
                // applied after the previous listener is detached and before this bind's one is attached.
                holder.setOnCheckedChangeListener(R.id.checkbox, (CompoundButton.OnCheckedChangeListener) null);
                // Example: if checkedItems maps category C to bean X, binding X sets true and
                // binding any other bean of C sets false.
                holder.isChecked = checkedItems.get(kouwItemBean.get类名()) == kouwItemBean;
                holder.setChecked(R.id.checkbox, holder.isChecked);
                holder.setText(R.id.kouw, kouwItemBean.get特殊口味());
                holder.setOnCheckedChangeListener(R.id.checkbox, new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        // The map is updated before the loop. When the loop's setChecked(false)
                        // calls fire the other holders' listeners, the map already names this
                        // bean, so their check at the remove step fails and the new entry stays.
                        if(b){
                            holder.isChecked = true;
                            checkedItems.put(kouwItemBean.get类名(), kouwItemBean);
                            for(KouwSectionListViewHolder holder1 : holders){
                                // Only holders of the same category are unchecked, so selections
                                // in other categories keep their state.
                                if(holder1.leim.equals( ((KouWItemBean)item).get类名())){
                                    if(holder1 != holder){
                                        holder1.setChecked(R.id.checkbox, false);
                                        holder1.isChecked = false;
                                    }
                                }
                            }
                            // Sets this box checked again after the loop has touched the other
                            // holders.
                            holder.setChecked(R.id.checkbox, true);
                        }else{
                            holder.isChecked = false;
                            // Removes the entry only when this bean is the recorded one. That way,
                            // unchecking a box that is not the selection leaves another bean's
                            // selection in place.
                            if(checkedItems.get(kouwItemBean.get类名()) == kouwItemBean){
                                checkedItems.remove(kouwItemBean.get类名());
                            }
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
