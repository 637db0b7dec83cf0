/*
 * Binds a three-level expandable list: modules at level 0, menus under them at level 1, and block
 * items at level 2, each level with its own layout. Toggling an optional module copies its enabled
 * flag onto every menu beneath it and refreshes the whole list, so each menu row then rebinds from
 * that flag. A menu row's required, enabled and added flags decide its button look and whether its
 * swipe layout may open. The add and delete clicks flip the added flag and refresh the list. Menu
 * images load through Glide into a target kept as a view tag, so a reused row can cancel its
 * previous load.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.PzqxExpandableListViewHolder;
import com.sydanex.jtyh.net.Entity.PzqxMenuListBean;
import com.sydanex.jtyh.net.Entity.PzqxModuleListBean;
import com.sydanex.jtyh.net.Entity.PzqxZqxItemBean;
import com.sydanex.jtyh.selfUi.SwipeItemLayout;
import com.sydanex.jtyh.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class PzqxExpandableAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, PzqxExpandableListViewHolder> {

    /**
     * These constants are the view types registered in the constructor and matched in convert; an
     * item must report one of them from getItemType, or no layout is found for it.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;
    /**
     * Collects each level-1 holder the first time it is bound; the contains check keeps a holder
     * that is bound again from being added twice.
     */
    List<PzqxExpandableListViewHolder> holders = new ArrayList<PzqxExpandableListViewHolder>();
    Context context;

    /**
     * Registers one layout per level. The context is kept for resource lookups and Glide requests.
     */
    public PzqxExpandableAdapter(List<MultiItemEntity> data,Context con) {
        super(data);

        addItemType(TYPE_LEVEL_0, R.layout.pzqx_expand_module_item_layout);
        addItemType(TYPE_LEVEL_1, R.layout.pzqx_expand_menu_list_item_layout);
        addItemType(TYPE_LEVEL_2, R.layout.pzqx_expand_zqx_item_layout);
        context = con;
    }

    @Override
    public boolean isExpandable(MultiItemEntity item) {
        for (PzqxExpandableListViewHolder holder : holders) {

        }

        return super.isExpandable(item);
    }

    /**
     * Dispatches on the holder's view type and casts the item to that level's bean, so an item
     * whose type does not match its class throws ClassCastException.
     */
    @Override
    protected void convert(final PzqxExpandableListViewHolder helper, final MultiItemEntity item) {

        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                final PzqxModuleListBean PzqxModuleListBean = (PzqxModuleListBean) item;
                helper.setText(R.id.module_name, PzqxModuleListBean.getModuleName());


                // The arrow shows only when the module has at least one menu; a null list counts
                // as none.
                if (PzqxModuleListBean.getSubItems() == null || PzqxModuleListBean.getSubItems().size() == 0) {
                    helper.setVisible(R.id.iv_zksq, false);
                } else {
                    helper.setVisible(R.id.iv_zksq, true);
                }
                if (PzqxModuleListBean.isExpanded()) {
                    helper.setImageDrawable(R.id.iv_zksq, Utils.getResourceDrawable(context, R.drawable.pzqx_zhank_pic));
                } else {
                    helper.setImageDrawable(R.id.iv_zksq, Utils.getResourceDrawable(context, R.drawable.pzqx_shouq_pic));
                }
                if (PzqxModuleListBean.isQY()) {
                    yqy(helper);
                } else {
                    wqy(helper);
                }
                // A required module gets the fixed button look, which overwrites what yqy or wqy
                // just set. It also marks every menu under it enabled on each bind, so those menus
                // always bind as enabled.
                if (PzqxModuleListBean.getRequired() == 1) {
                    //必选模块
                    helper.setText(R.id.tv_sfqy, Utils.getResourceString(context, R.string.mor));
                    helper.setBackgroundRes(R.id.tv_sfqy, R.drawable.button_radio_2e96f7);
                    helper.setTextColor(R.id.tv_sfqy, Utils.getResourceColor(context, R.color.white));
                    if (PzqxModuleListBean.getSubItems() != null) {
                        for (PzqxMenuListBean menuBean : PzqxModuleListBean.getSubItems()) {
                            menuBean.setQY(true);
                        }
                    }
                    helper.setOnClickListener(R.id.tv_sfqy, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                } else {
                    // For an optional module, a click inverts the module flag and copies the new
                    // value onto each menu. notifyDataSetChanged then rebinds the menu rows so
                    // their add buttons follow; for example, switching a module off makes each
                    // menu bind with addMode and a cleared added flag.
                    helper.setOnClickListener(R.id.tv_sfqy, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (PzqxModuleListBean.isQY()) {
                                //未启用
                                PzqxModuleListBean.setQY(false);

                                wqy(helper);
                                for (PzqxMenuListBean menuBean : PzqxModuleListBean.getSubItems()) {
                                    menuBean.setQY(false);
                                }
                            } else {
                                yqy(helper);
                                PzqxModuleListBean.setQY(true);
                                for (PzqxMenuListBean menuBean : PzqxModuleListBean.getSubItems()) {
                                    menuBean.setQY(true);
                                }
                            }
                            notifyDataSetChanged();
                        }
                    });

                }
                // Registers ll_item as a child view, so clicks on the module row go to the
                // child-click listener set by whoever owns this adapter.
                helper.addOnClickListener(R.id.ll_item);
                break;
            case TYPE_LEVEL_1:
                if (!holders.contains(helper)) {
                    holders.add(helper);
                }
                final PzqxMenuListBean PzqxMenuListBean = (PzqxMenuListBean) item;
                // This only hides the arrow for a menu without block items; the getIsWeb branch
                // below sets its visibility again either way.
                if (PzqxMenuListBean.getSubItems() == null || PzqxMenuListBean.getSubItems().size() == 0) {
                    helper.setVisible(R.id.iv_zksq, false);
                }
                if (PzqxMenuListBean.isExpanded()) {
                    helper.setImageDrawable(R.id.iv_zksq, Utils.getResourceDrawable(context, R.drawable.pzqx_zhank_pic));
                } else {
                    helper.setImageDrawable(R.id.iv_zksq, Utils.getResourceDrawable(context, R.drawable.pzqx_shouq_pic));
                }
                final SwipeItemLayout sil = helper.getView(R.id.swip_item);
                // Only menus with getIsWeb() equal to 1 show zqx_iv and the arrow and forward
                // clicks on menu_item to the child-click listener.
                if (PzqxMenuListBean.getIsWeb() == 1) {
                    helper.setVisible(R.id.zqx_iv, true);
                    helper.setVisible(R.id.iv_zksq, true);
                    helper.addOnClickListener(R.id.menu_item);

                } else {
                    helper.setVisible(R.id.zqx_iv, false);
                    helper.setVisible(R.id.iv_zksq, false);
                }
                // Picks one of three states. A required menu gets a locked swipe, the mrMode look
                // and no add listener. An enabled menu that is added gets an open swipe and
                // deleteMode. Any other menu gets a locked swipe and addMode, and a disabled one
                // also loses its added flag, so re-enabling its module starts it as not added.
                if (PzqxMenuListBean.getRequired()==1) {
                    //必须模块
                    sil.setEnable(false);
                    mrMode(helper);
                    helper.setOnClickListener(R.id.tianj, (View.OnClickListener) null);
                } else {
                    //选择模块
                    if (PzqxMenuListBean.isQY()) {
                        if(PzqxMenuListBean.isAdd()){
                            sil.setEnable(true);
                            deleteMode(helper);
                        }else{
                            sil.setEnable(false);
                            addMode(helper);
                        }
                    } else {
                        sil.setEnable(false);
                        addMode(helper);
                        PzqxMenuListBean.setAdd(false);
                    }
                    // The add click stops with a toast while the menu is not enabled. It does
                    // nothing when the swipe is already enabled, which marks the menu as added.
                    // Otherwise it sets the added state and refreshes the list.
                    helper.setOnClickListener(R.id.tianj, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(!PzqxMenuListBean.isQY()){
                                Toast.makeText(context,Utils.getResourceString(context,R.string.qxqymk),Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if (sil.isEnable()) {
                                //当前已经添加
                            } else {
                                sil.setEnable(true);
                                deleteMode(helper);
                                PzqxMenuListBean.setAdd(true);
                                notifyDataSetChanged();
                            }
                        }
                    });
                }

                helper.setText(R.id.tv_module_discribe, PzqxMenuListBean.getRemark());
                helper.setText(R.id.tv_module_name, PzqxMenuListBean.getMenuName());
                // A reused holder may still have a Glide load running for the menu it showed
                // before. Clearing the target kept in the tag stops that bitmap from arriving
                // here, and blanking the image keeps the old picture hidden until the new one
                // loads.
                Object oldTarget = helper.getView(R.id.iv_module_pic).getTag(R.id.iv_module_pic);
                if (oldTarget instanceof SimpleTarget) {
                    Glide.with(context).clear((SimpleTarget<?>) oldTarget);
                }
                helper.setImageDrawable(R.id.iv_module_pic, null);
                // Loads the bitmap center-cropped and writes it into this holder's image view when
                // it arrives; on failure the image stays blank.
                SimpleTarget<Bitmap> picTarget = Glide.with(context)
                        .asBitmap()
                        .load(PzqxMenuListBean.getImagePath())
                        .centerCrop()
                        .into(new SimpleTarget<Bitmap>() {

                            @Override
                            public void onResourceReady(Bitmap resource,Transition<? super Bitmap> transition) {
                                helper.setImageBitmap(R.id.iv_module_pic,resource);
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);

                            }
                        });
                // Keeps the new target under the same tag key, so the next bind of this holder can
                // clear it.
                helper.getView(R.id.iv_module_pic).setTag(R.id.iv_module_pic, picTarget);
                // The delete button is reached by swiping. It undoes an add: it locks the swipe,
                // restores addMode, clears the added flag and refreshes.
                helper.setOnClickListener(R.id.delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sil.setEnable(false);
                        addMode(helper);
                        PzqxMenuListBean.setAdd(false);
                        notifyDataSetChanged();
                    }
                });
                break;
            case TYPE_LEVEL_2:
                getData();
                final SwipeItemLayout swipeItemLayout = helper.getView(R.id.swip_item);
                PzqxZqxItemBean pzqxZqxItemBean = (PzqxZqxItemBean) item;
                helper.setText(R.id.tv_module_name,pzqxZqxItemBean.getBlockName());
                // A show value of "1" marks a block as added, with the swipe enabled and the
                // delete look; any other value gives the add look.
                if(pzqxZqxItemBean.getShow().equals("1")){
                    swipeItemLayout.setEnable(true);
                    deleteMode(helper);
                }else{
                    swipeItemLayout.setEnable(false);
                    addMode(helper);
                }
                // Unlike level 1, both buttons are only forwarded to the child-click listener, so
                // the change of state for blocks happens outside this adapter.
                helper.addOnClickListener(R.id.tianj);
                helper.addOnClickListener(R.id.delete);
                break;
        }
    }

    /**
     * deleteMode, addMode and mrMode each restyle the tianj button for one state; they change only
     * the look, never a bean flag.
     */
    private void deleteMode(final PzqxExpandableListViewHolder helpers) {
        helpers.setBackgroundRes(R.id.tianj, R.drawable.white_background);
        helpers.setTextColor(R.id.tianj, Utils.getResourceColor(context, R.color.black));
        helpers.setText(R.id.tianj, Utils.getResourceString(context, R.string.yitj));
    }

    private void addMode(final PzqxExpandableListViewHolder helpers) {
        helpers.setBackgroundRes(R.id.tianj, R.drawable.frame_2e96f7f);
        helpers.setTextColor(R.id.tianj, Utils.getResourceColor(context, R.color.color_2E96F7));
        helpers.setText(R.id.tianj, Utils.getResourceString(context, R.string.tianj));
    }

    /**
     * @param helpers
     * @description 必选
     */
    private void mrMode(final PzqxExpandableListViewHolder helpers) {
        helpers.setBackgroundRes(R.id.tianj, R.drawable.button_radio_2e96f7);
        helpers.setTextColor(R.id.tianj, Utils.getResourceColor(context, R.color.white));
        helpers.setText(R.id.tianj, Utils.getResourceString(context, R.string.mor));
    }



    /**
     * yqy and wqy style the module's tv_sfqy button for the enabled and not-enabled states; the
     * caller sets the bean flag itself.
     */
    private void yqy(final PzqxExpandableListViewHolder helper) {

        helper.setBackgroundRes(R.id.tv_sfqy, R.drawable.button_radio_2e96f7);

        helper.setTextColor(R.id.tv_sfqy, Utils.getResourceColor(context, R.color.white));
        helper.setText(R.id.tv_sfqy, Utils.getResourceString(context, R.string.yqy));
    }

    private void wqy(final PzqxExpandableListViewHolder helper) {
        helper.setText(R.id.tv_sfqy, Utils.getResourceString(context, R.string.wqy));
        helper.setBackgroundRes(R.id.tv_sfqy, R.drawable.button_radio_efefef);
        helper.setTextColor(R.id.tv_sfqy, Utils.getResourceColor(context, R.color.black));
    }
}
