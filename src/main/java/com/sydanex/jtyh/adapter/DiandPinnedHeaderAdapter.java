/*
 * Shows a flat list of JslbItemBean rows in a RecyclerView where rows whose isHead() is true
 * become pinned section headers and every other row becomes a dish row with a quantity stepper.
 * getItemViewType picks the row kind from isHead(), onCreateViewHolder inflates the matching
 * layout, and isPinnedPosition reuses that same kind, so only header rows stick. Dish rows read
 * their count from NimApplication's cart map and pass clicks to the presenter of the hosting
 * DiandNewListActivity, so the Context given to the constructor must be that activity. Every bound
 * holder is also recorded for callers of getHolders.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.DiandPinnedCaipViewHolder;
import com.sydanex.jtyh.ViewHolder.DiandPinnedHeadViewHolder;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.JslbItemBean;
import com.sydanex.jtyh.selfUi.DiancListNewAdderView;
import com.sydanex.jtyh.selfUi.pinnedheader.PinnedHeaderAdapter;
import com.sydanex.jtyh.ui.workbench.DiandNewListActivity;
import com.sydanex.jtyh.util.ClickUtil;
import com.sydanex.jtyh.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class DiandPinnedHeaderAdapter extends PinnedHeaderAdapter<RecyclerView.ViewHolder> {
    /**
     * Header and dish rows share this one list and one index space; a null list gives zero rows
     * through getItemCount.
     */
    private List<JslbItemBean> mDataList;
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
     * Appended to on every bind, recycled holders included, so one holder can be listed once per
     * bind.
     */
    List<RecyclerView.ViewHolder> holders = new ArrayList<>();

    public List<RecyclerView.ViewHolder> getHolders() {
        return holders;
    }

    public DiandPinnedHeaderAdapter(List<JslbItemBean> dataList, Context context) {
        mDataList = dataList;
        mContext = context;
    }

    /**
     * Only swaps the reference and notifies nothing, so the caller must refresh the RecyclerView
     * itself.
     */
    public void setData(List<JslbItemBean> dataList) {
        mDataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 gets the header layout; any other type gets the text-only dish layout.
        if (viewType == VIEW_TYPE_ITEM_CATOYY) {
            return new DiandPinnedHeadViewHolder(LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.diand_pinned_head_layout, parent, false));
        } else {
            return new DiandPinnedCaipViewHolder(LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.dianc_new_words_item_layout, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The adapter position indexes mDataList directly, so the list must already hold headers
        // and dishes in display order.
        final JslbItemBean bean = mDataList.get(position);
        holders.add(holder);
        if (getItemViewType(position) == VIEW_TYPE_ITEM_CATOYY) {
            DiandPinnedHeadViewHolder headViewHolder = (DiandPinnedHeadViewHolder) holder;
            headViewHolder.clmc.setText(bean.get菜类名称());
        } else if (getItemViewType(position) == VIEW_TYPE_ITEM_CAIP) {
            DiandPinnedCaipViewHolder contentHolder = (DiandPinnedCaipViewHolder) holder;

            contentHolder.cpmc.setText(StringUtils.getText(bean.get菜品名称()));
            // Shows the string form of 单价, a slash, then 单位; a 单价 printing as "28" with 单位 "份"
            // gives "￥28/份".
            contentHolder.price.setText("￥" + String.valueOf(bean.get单价()) + "/" + bean.get单位());
            // The count is keyed by 菜品编号, and any count not above zero, negatives included, shows
            // as 0.
            int gwcnum = NimApplication.getInstance().getGwcMapNum(bean.get菜品编号());
            if (gwcnum > 0) {
                contentHolder.addView.setValue(gwcnum);
            } else {
                contentHolder.addView.setValue(0);
            }

            // Held in a final local so the listeners below can update this row's stepper.
            final DiancListNewAdderView adderView = contentHolder.addView;

            contentHolder.addView.setOnAddClickListener(new DiancListNewAdderView.OnAddClickListener() {
                @Override
                public void onClick(int value) {
                    ((DiandNewListActivity) mContext).setAnimotionView(contentHolder.addView.getAddView());
                    // A single item adds one unit straight away and the stepper takes the value it
                    // reports. Other dishes only reach the presenter when ClickUtil.isFastClick()
                    // returns true, and the stepper is not changed here.
                    if (bean.is单品()) {
                        ((DiandNewListActivity) mContext).presenter.addFtcToCart(1, bean, null);
                        adderView.setValue(value);
                    } else {
                        if (ClickUtil.isFastClick()) {
                            // A 套餐 dish goes to checkComboGoods with its 菜品编号; any other
                            // non-single dish goes to getDishesTaste with this row's position as a
                            // string.
                            if (bean.is套餐()) {
                                ((DiandNewListActivity) mContext).presenter.checkComboGoods(bean, bean.get菜品编号());
                            } else {
                                ((DiandNewListActivity) mContext).presenter.getDishesTaste(bean, String.valueOf(position));
                            }
                        }
                    }
                }
            });
            contentHolder.addView.setOnDeleteClickListener(new DiancListNewAdderView.OnDeleteClickListener() {
                @Override
                public void onClick(int value) {
                    // For rows that are not 单品 the delete click does nothing.
                    if (bean.is单品()) {
                        // Removal runs on the UI thread, in step with the cart reads, so the
                        // cart change finishes before the stepper update below.
                        ((DiandNewListActivity) mContext).presenter.removeDpFormCart(bean);
                        // value is the stepper's new count. At 0 the map entry is removed;
                        // otherwise the stored count is lowered by one from the map's own value,
                        // so a map holding 3 becomes 2.
                        if (value == 0) {
                            NimApplication.gwcmap.remove(bean.get菜品编号());
                        } else {
                            NimApplication.gwcmap.put(bean.get菜品编号(), NimApplication.getInstance().getGwcMapNum(bean.get菜品编号()) - 1);
                        }
                        // Writes the cart list, the map and the current bill number after each
                        // decrease, so the stored cart matches the map.
                        NimApplication.getInstance().saveAppCartInfo(NimApplication.gwcList, NimApplication.gwcmap, NimApplication.currentBillNo);
                        adderView.setValue(value);
                    }
                }
            });

            // Tapping anywhere on the row uses the same fast-click gate as the add button.
            contentHolder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtil.isFastClick()) {
                        ((DiandNewListActivity) mContext).setAnimotionView(contentHolder.addView.getAddView());
                        // Non-single dishes route as the add button does, while a single item
                        // opens showDanpPopup instead of adding one unit.
                        if (!bean.is单品()) {
                            if (bean.is套餐()) {
                                ((DiandNewListActivity) mContext).presenter.checkComboGoods(bean, bean.get菜品编号());
                            } else {
                                ((DiandNewListActivity) mContext).presenter.getDishesTaste(bean, String.valueOf(position));
                            }
                        } else {
                            ((DiandNewListActivity) mContext).presenter.showDanpPopup(bean);
                        }
                    }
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
        // isHead() alone decides the row kind; position must be below getItemCount or the list
        // lookup throws.
        if (mDataList.get(position).isHead()) {
            return VIEW_TYPE_ITEM_CATOYY;
        } else {
            return VIEW_TYPE_ITEM_CAIP;
        }
    }

    @Override
    public boolean isPinnedPosition(int position) {
        // Pinned exactly when the row is a header, so the pinned decoration follows
        // getItemViewType.
        int type = getItemViewType(position);
        if (type == VIEW_TYPE_ITEM_CATOYY) {
            return true;
        } else {
            return false;
        }
    }

}
