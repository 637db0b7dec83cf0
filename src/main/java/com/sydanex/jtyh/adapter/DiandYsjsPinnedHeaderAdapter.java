/*
 * Shows a flat list of DiandYsjsBean rows in a RecyclerView, turning rows whose isHead() is true
 * into pinned category headers and the rest into item rows with a quantity stepper.
 * getItemViewType picks the row kind, onCreateViewHolder inflates the header or text item layout,
 * and isPinnedPosition pins exactly the header rows. Item counts come from NimApplication's
 * getYsjsCartNum keyed by 代码, and stepper clicks go to the presenter of the hosting
 * DiandYsjsListActivity, so the constructor's Context must be that activity. Unlike the dish
 * lists, there is no single or combo branching and no whole-row click.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.DiandPinnedCaipViewHolder;
import com.sydanex.jtyh.ViewHolder.DiandPinnedHeadViewHolder;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.DiandYsjsBean;
import com.sydanex.jtyh.selfUi.DiancListNewAdderView;
import com.sydanex.jtyh.selfUi.pinnedheader.PinnedHeaderAdapter;
import com.sydanex.jtyh.ui.workbench.DiandYsjsListActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class DiandYsjsPinnedHeaderAdapter extends PinnedHeaderAdapter<RecyclerView.ViewHolder> {
    /**
     * A null list gives zero rows; headers and items share one index space.
     */
    private List<DiandYsjsBean> mDataList;
    /**
     * 数据为头部
     */
    private static final int VIEW_TYPE_ITEM_CATOYY = 0x00;
    /**
     * 数据为菜品
     */
    private static final int VIEW_TYPE_ITEM_CAIP = 0x01;

    Context mContext;
    /**
     * Every bind appends its holder, so a recycled holder appears once per bind.
     */
    List<RecyclerView.ViewHolder> holders = new ArrayList<>();

    public List<RecyclerView.ViewHolder> getHolders() {
        return holders;
    }

    public DiandYsjsPinnedHeaderAdapter(List<DiandYsjsBean> dataList, Context context) {
        mDataList = dataList;
        mContext = context;
    }

    /**
     * Swaps the list only; the caller must notify the RecyclerView.
     */
    public void setData(List<DiandYsjsBean> dataList) {
        mDataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM_CATOYY) {
            return new DiandPinnedHeadViewHolder(LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.diand_pinned_head_layout, parent, false));
        } else {
            return new DiandPinnedCaipViewHolder(LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.dianc_new_words_item_layout, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int po) {
        // po is the adapter position and indexes mDataList directly.
        final DiandYsjsBean bean = mDataList.get(po);
        holders.add(holder);
        if (getItemViewType(po) == VIEW_TYPE_ITEM_CATOYY) {
            DiandPinnedHeadViewHolder headViewHolder = (DiandPinnedHeadViewHolder) holder;
            // Header rows show 类名.
            headViewHolder.clmc.setText(bean.get类名());
        } else if (getItemViewType(po) == VIEW_TYPE_ITEM_CAIP) {
            DiandPinnedCaipViewHolder contentHolder = (DiandPinnedCaipViewHolder) holder;

            contentHolder.cpmc.setText(StringUtils.getText(bean.get品名()));
            // Only the price is shown, with no unit; a 单价 printing as "15" gives "￥15".
            contentHolder.price.setText("￥" + String.valueOf(bean.get单价()));
            // The cart count is keyed by 代码, and any count not above zero shows as 0.
            int gwcnum = NimApplication.getInstance().getYsjsCartNum(bean.get代码());
            if (gwcnum > 0) {
                contentHolder.addView.setValue(gwcnum);
            } else {
                contentHolder.addView.setValue(0);
            }

            final DiancListNewAdderView adderView = contentHolder.addView;

            // Every add click, with no fast-click gate, starts the animation from the add button,
            // asks the presenter to add the item, then shows the stepper's value.
            contentHolder.addView.setOnAddClickListener(new DiancListNewAdderView.OnAddClickListener() {
                @Override
                public void onClick(int value) {
                    ((DiandYsjsListActivity) mContext).setAnimotionView(contentHolder.addView.getAddView());
                    ((DiandYsjsListActivity) mContext).presenter.addToCart(bean);
                    adderView.setValue(value);
                }
            });
            contentHolder.addView.setOnDeleteClickListener(new DiancListNewAdderView.OnDeleteClickListener() {
                @Override
                public void onClick(int value) {
                    // Removal runs on the UI thread, in step with the cart reads, before the
                    // stepper updates. All cart bookkeeping is left to the presenter here.
                    ((DiandYsjsListActivity) mContext).presenter.removeFormCart(bean);
                    adderView.setValue(value);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // isHead() alone decides the row kind.
        if (mDataList.get(position).isHead()) {
            return VIEW_TYPE_ITEM_CATOYY;
        } else {
            return VIEW_TYPE_ITEM_CAIP;
        }
    }

    @Override
    public boolean isPinnedPosition(int position) {
        // Pinned exactly when the row is a header.
        int type = getItemViewType(position);
        if (type == VIEW_TYPE_ITEM_CATOYY) {
            return true;
        } else {
            return false;
        }
    }

}
