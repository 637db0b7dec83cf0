/*
 * Shows JslbItemBean rows as pinned category headers and picture dish rows, with the same cart
 * reads and click routing as the text-only list, plus a dish photo loaded from a file.
 * getItemViewType chooses header or dish from isHead(), onCreateViewHolder inflates the picture
 * layout for dishes, and isPinnedPosition keeps only headers stuck at the top. Counts come from
 * NimApplication's cart map keyed by 菜品编号, and every click is passed to the presenter of the
 * hosting DiandNewListActivity, which the constructor's Context must be. Photos are looked up by
 * dish name inside the app's external files directory.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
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

import java.io.File;
import java.util.List;

public class DiandPinnedHeaderPicAdapter extends PinnedHeaderAdapter<RecyclerView.ViewHolder> {
    /**
     * A null list gives zero rows; headers and dishes share this single index space.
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

    /**
     * Used for the activity casts, for Glide and for finding the external picture folder.
     */
    Context mContext;

    public DiandPinnedHeaderPicAdapter(List<JslbItemBean> dataList, Context context) {
        mDataList = dataList;
        mContext = context;
    }

    /**
     * Replaces the list without notifying, so the caller must refresh the view afterwards.
     */
    public void setData(List<JslbItemBean> dataList) {
        mDataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM_CATOYY) {
            return new DiandPinnedHeadViewHolder(LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.diand_pinned_head_layout, parent, false));
        } else {
            // Dish rows use the picture layout, which must provide cpPic along with the fields the
            // text layout has.
            return new DiandPinnedCaipViewHolder(LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.dianc_jslb_new_pic_item_layout, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final JslbItemBean bean = mDataList.get(position);
        if (getItemViewType(position) == VIEW_TYPE_ITEM_CATOYY) {
            DiandPinnedHeadViewHolder headViewHolder = (DiandPinnedHeadViewHolder) holder;
            headViewHolder.clmc.setText(bean.get菜类名称());
        } else if (getItemViewType(position) == VIEW_TYPE_ITEM_CAIP) {
            DiandPinnedCaipViewHolder contentHolder = (DiandPinnedCaipViewHolder) holder;

            contentHolder.cpmc.setText(StringUtils.getText(bean.get菜品名称()));
            // No slash is placed between price and unit here: a 单价 printing as "28" with 单位 "份"
            // shows "￥28份".
            contentHolder.price.setText("￥" + String.valueOf(bean.get单价()) + bean.get单位());
            int gwcnum = NimApplication.getInstance().getGwcMapNum(bean.get菜品编号());
            // A count of zero or below shows as 0 on the stepper.
            if (gwcnum > 0) {
                contentHolder.addView.setValue(gwcnum);
            } else {
                contentHolder.addView.setValue(0);
            }

            final DiancListNewAdderView adderView = contentHolder.addView;

            contentHolder.addView.setOnAddClickListener(new DiancListNewAdderView.OnAddClickListener() {
                @Override
                public void onClick(int value) {
                    ((DiandNewListActivity) mContext).setAnimotionView(contentHolder.addView.getAddView());
                    // Single items add one unit at once and take the stepper's reported value.
                    // Other dishes reach the presenter only when ClickUtil.isFastClick() returns
                    // true, and their stepper is left unchanged here.
                    if (bean.is单品()) {
                        ((DiandNewListActivity) mContext).presenter.addFtcToCart(1, bean, null);
                        adderView.setValue(value);
                    } else {
                        if (ClickUtil.isFastClick()) {
                            // A 套餐 goes to checkComboGoods with its 菜品编号; other non-single dishes
                            // go to getDishesTaste with the row position as text.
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
                    // Decrease works only for single items. The cart and map update on the UI
                    // thread, in step with the cart reads, before the stepper changes.
                    if (bean.is单品()) {
                        ((DiandNewListActivity) mContext).presenter.removeDpFormCart(bean);
                        // At a new value of 0 the map entry is dropped; otherwise the map's own
                        // count is lowered by one, so 4 becomes 3.
                        if (value == 0) {
                            NimApplication.gwcmap.remove(bean.get菜品编号());
                        } else {
                            NimApplication.gwcmap.put(bean.get菜品编号(), NimApplication.getInstance().getGwcMapNum(bean.get菜品编号()) - 1);
                        }
                        // Persists the cart list, the map and the current bill number after every
                        // decrease.
                        NimApplication.getInstance().saveAppCartInfo(NimApplication.gwcList, NimApplication.gwcmap, NimApplication.currentBillNo);
                        adderView.setValue(value);
                    }
                }
            });

            // A row tap is gated by isFastClick like the add button.
            contentHolder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtil.isFastClick()) {
                        ((DiandNewListActivity) mContext).setAnimotionView(contentHolder.addView.getAddView());
                        // Non-single dishes route as the add button does; a single item opens
                        // showDanpPopup instead of adding to the cart.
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

            // Rows with an empty or null 菜品名称 skip the picture load entirely.
            if (!TextUtils.isEmpty(bean.get菜品名称())) {
                try {
                    // The path is the app's external "Jtyh/foodPic" folder plus the dish name and
                    // ".jpg". Skipping the memory cache and using DiskCacheStrategy.NONE makes
                    // every bind read the file again, so a replaced file shows at the next bind.
                    // The same drawable serves as placeholder and as error image when the file is
                    // missing.
                    File file = new File(mContext.getExternalFilesDir("Jtyh/foodPic"), bean.get菜品名称() + ".jpg");
                    Glide.with(mContext).
                            load(file).
                            skipMemoryCache(true).
                            diskCacheStrategy(DiskCacheStrategy.NONE).
                            placeholder(R.drawable.dianc_new_zwt_pic).error(R.drawable.dianc_new_zwt_pic).
                            centerCrop().into(contentHolder.cpPic);
                } catch (Exception e) {
                    // Exceptions thrown while building the request are only printed, and the row
                    // stays bound.
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // isHead() alone decides header or dish.
        if (mDataList.get(position).isHead()) {
            return VIEW_TYPE_ITEM_CATOYY;
        } else {
            return VIEW_TYPE_ITEM_CAIP;
        }
    }

    @Override
    public boolean isPinnedPosition(int position) {
        // Only header rows are pinned.
        int type = getItemViewType(position);
        if (type == VIEW_TYPE_ITEM_CATOYY) {
            return true;
        } else {
            return false;
        }
    }

}
