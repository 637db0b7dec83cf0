/*
 * Drives a two-level category menu: big categories are type 0 rows, and the small categories they
 * expand into are type 1 rows. Selection is shown by recolouring cached holders directly on each
 * tap. The selected small bean is remembered so that it stays highlighted after a rebind. A big
 * category flagged by isSign acts as a recommended entry: a tap clears every selection and asks
 * DiandNewListActivity to scroll. Other big categories toggle expand or collapse. A small-category
 * tap highlights that row and asks the activity to scroll to its name, so context must be that
 * activity.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.DiancCailExpandableListViewHolder;
import com.sydanex.jtyh.net.Entity.DiancBigcategoryBean;
import com.sydanex.jtyh.net.Entity.DiancSmallcategoryBean;
import com.sydanex.jtyh.ui.workbench.DiandNewListActivity;
import com.sydanex.jtyh.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class DiancCailExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, DiancCailExpandableListViewHolder> {
    /**
     * Every type 1 holder that has been bound. The contains check keeps entries unique, nothing
     * removes them, and the click handlers loop over them to reset highlighting.
     */
    List<DiancCailExpandableListViewHolder> holders = new ArrayList<>();
    /**
     * Every type 0 holder that has been bound, kept unique the same way and used to clear
     * big-category highlighting and signIsChecked.
     */
    List<DiancCailExpandableListViewHolder> level0Holders = new ArrayList<>();
    /**
     * Compared by identity in convert, so a holder that binds this exact bean again is drawn as
     * selected.
     */
    private DiancSmallcategoryBean checkedSmallcategoryBean;
    Context context;
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    public DiancCailExpandableItemAdapter(List<MultiItemEntity> data, Context context) {
        super(data);
        // Links each type constant to its layout; an entity's item type must be 0 or 1 to get a
        // layout here.
        addItemType(TYPE_LEVEL_0, R.layout.dianc_big_category_item);
        addItemType(TYPE_LEVEL_1, R.layout.dianc_small_category_item);
        this.context = context;
    }

    @Override
    protected void convert(DiancCailExpandableListViewHolder holder, MultiItemEntity item) {
        // The holder's view type picks the branch, and the item is cast to the bean class for that
        // level.
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                DiancBigcategoryBean vBigcategoryBean = (DiancBigcategoryBean) item;
                // Recommended categories show the iv_tuij marker and hide bc_view; others do the
                // reverse.
                if (vBigcategoryBean.isSign()){
                    holder.setVisible(R.id.iv_tuij, true);
                    holder.setVisible(R.id.bc_view, false);
                } else {
                    holder.setVisible(R.id.iv_tuij, false);
                    holder.setVisible(R.id.bc_view, true);
                }
                if (!level0Holders.contains(holder)){
                    level0Holders.add(holder);
                }


                holder.setText(R.id.big_category_name, vBigcategoryBean.getCategoryName());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The recommended tap first resets every cached big and small holder to
                        // its idle colours and drops the remembered small selection.
                        if (vBigcategoryBean.isSign()){
                            for (DiancCailExpandableListViewHolder level0Holder : level0Holders) {
                                level0Holder.setBackgroundColor(R.id.ll_item, Utils.getResourceColor(context, R.color.F2F2F2));
                                level0Holder.setTextColor(R.id.big_category_name, Utils.getResourceColor(context, R.color.black));
                                level0Holder.signIsChecked = false;
                            }
                            for (DiancCailExpandableListViewHolder holder : holders) {
                                holder.setBackgroundColor(R.id.ll_item, Utils.getResourceColor(context, R.color.F8F8F8));
                                holder.isChecked = false;
                                holder.setTextColor(R.id.small_category_name, Utils.getResourceColor(context, R.color.black));
                            }
                            // With no remembered small bean, a later rebind draws no small
                            // category as selected.
                            checkedSmallcategoryBean = null;
                            //是推荐
                            if (!holder.signIsChecked){
                                ((DiandNewListActivity)context).setSign(vBigcategoryBean.getCategoryName());
                                ((DiandNewListActivity)context).caipSmoothToPosition(true);

                                // The loop above cleared this holder's flag as well, since it was
                                // added to level0Holders when bound, so the highlight below is
                                // applied on each tap of a recommended row.
                                holder.signIsChecked = true;
                                holder.setTextColor(R.id.big_category_name, Utils.getResourceColor(context, R.color.color_2E96F7));
                                holder.setBackgroundColor(R.id.ll_item, Utils.getResourceColor(context, R.color.white));
                            }
                        } else {
                            // The position is read at tap time because expanding or collapsing
                            // groups above shifts adapter positions.
                            int pos = holder.getAdapterPosition();
                            if (vBigcategoryBean.isExpanded()) {
                                // collapse and expand from the library remove or insert this
                                // group's type 1 rows after pos.
                                collapse(pos);
                            } else {
                                expand(pos);
                                // Expanding a group drops the recommended-row highlight by
                                // resetting every big-category background and its signIsChecked
                                // flag.
                                for (DiancCailExpandableListViewHolder holder : level0Holders) {
                                    holder.setBackgroundColor(R.id.ll_item, Utils.getResourceColor(context, R.color.F2F2F2));
                                    holder.signIsChecked = false;
                                }
                            }
                        }
                    }
                });
                // The background reflects the expanded state on each bind: white when open, F2F2F2
                // when closed.
                if (vBigcategoryBean.isExpanded()) {
                    holder.setBackgroundColor(R.id.ll_item, Utils.getResourceColor(context, R.color.white));
                } else {
                    holder.setBackgroundColor(R.id.ll_item, Utils.getResourceColor(context, R.color.F2F2F2));
                }
                break;
            case TYPE_LEVEL_1:
                // Cached so that a later tap on any small category can reset this holder's
                // colours.
                if (!holders.contains(holder)){
                    holders.add(holder);
                }

                // A recycled holder regains or loses the highlight according to whether it now
                // shows the remembered bean.
                holder.isChecked = item == checkedSmallcategoryBean;
                holder.setTextColor(R.id.small_category_name, Utils.getResourceColor(context, holder.isChecked ? R.color.color_2E96F7 : R.color.black));
                holder.setBackgroundColor(R.id.ll_item, Utils.getResourceColor(context, holder.isChecked ? R.color.white : R.color.F8F8F8));
                holder.setText(R.id.small_category_name, ((DiancSmallcategoryBean) item).getCategoryName());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on the already selected row does nothing, avoiding a repeat
                        // scroll.
                        if (holder.isChecked){
                            return;
                        }

                        // Any recommended highlight is cleared before the small selection changes.
                        for (DiancCailExpandableListViewHolder holder : level0Holders) {
                            holder.setBackgroundColor(R.id.ll_item, Utils.getResourceColor(context, R.color.F2F2F2));
                            holder.signIsChecked = false;
                        }
                        for (DiancCailExpandableListViewHolder holder : holders) {
                            holder.setTextColor(R.id.small_category_name,Utils.getResourceColor(context, R.color.black));
                            holder.setBackgroundColor(R.id.ll_item,Utils.getResourceColor(context, R.color.F8F8F8));

                            holder.isChecked = false;
                        }
                        // The loop above also reset this holder, because it was cached when bound,
                        // so this branch runs on every tap that gets past the early return.
                        if (!holder.isChecked){

                            ((DiandNewListActivity)context).setSmoothClmc(((DiancSmallcategoryBean) item).getCategoryName());
                            ((DiandNewListActivity)context).caipSmoothToPosition(false);

                            holder.isChecked = true;
                            // Remembered so that convert can restore the highlight after scrolling
                            // or expand and collapse rebinds.
                            checkedSmallcategoryBean = (DiancSmallcategoryBean) item;
                            holder.setTextColor(R.id.small_category_name, Utils.getResourceColor(context, R.color.color_2E96F7));
                            holder.setBackgroundColor(R.id.ll_item,Utils.getResourceColor(context, R.color.white));
                        }
                    }
                });
                break;
        }
    }

    @Override
    public boolean isExpandable(MultiItemEntity item) {
        // Delegates unchanged to the library's check.
        return super.isExpandable(item);
    }
}
