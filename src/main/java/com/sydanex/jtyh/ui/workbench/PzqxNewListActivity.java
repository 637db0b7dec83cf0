/*
 * Edits which modules, menus and menu sub-items a work group is permitted to use, shown as a
 * three-level expandable list. initData asks PzqxNewPresenter for the system workbench menu of
 * mGroupID, and bindData turns the result into top-level adapter rows while keeping the module
 * beans in adapterList. Taps on menu rows either collapse them or request their sub-items through
 * getWorkgroupAuthorized. Delete and add taps set a sub-item's show flag, and that flag is
 * mirrored onto every sub-item with the same blockKey. Saving sends the selected modules and menus
 * as JSON, then one authorization update per web menu.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.PzqxExpandableAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.MenuIdsBean;
import com.sydanex.jtyh.net.Entity.PzqxMenuListBean;
import com.sydanex.jtyh.net.Entity.PzqxModuleListBean;
import com.sydanex.jtyh.net.Entity.PzqxZqxItemBean;
import com.sydanex.jtyh.net.Entity.WorkGroupMenuItemBean;
import com.sydanex.jtyh.presenter.workbench.PzqxNewPresenter;
import com.sydanex.jtyh.selfUi.CustomButtomView;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.selfUi.SwipeItemLayout;
import com.sydanex.jtyh.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PzqxNewListActivity extends BaseActivity implements View.OnClickListener {

    public PzqxNewPresenter pzqxNewPresenter;

    @BindView(R.id.pzqx_top)
    CustomTopView pzqxTop;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.pzqx_recycle)
    EmptyRecyclerView pzqxRecycle;
    @BindView(R.id.pzqx_srl)
    SwipeRefreshLayout pzqxSrl;
    @BindView(R.id.buttom_view)
    CustomButtomView buttomView;


    /**
     * Set by jumpToCurrentPage and shared by all instances, so the latest launch decides which
     * group is loaded and saved.
     */
    static String mGroupID;
    public static String mGroupName;
    public PzqxExpandableAdapter expandableAdapter;

    /**
     * startActivity only queues the launch, so the static fields assigned after it are in place
     * before onCreate runs on the main thread.
     */
    public static void jumpToCurrentPage(Context context, String groupID, String groupName) {
        Intent intent = new Intent(context, PzqxNewListActivity.class);
        context.startActivity(intent);
        PzqxNewListActivity.mGroupID = groupID;
        PzqxNewListActivity.mGroupName = groupName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pzqx_new_layout);
        ButterKnife.bind(this);
        initView();
        initTopView();
        initData();
    }

    private void initView() {
        pzqxSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        pzqxSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull only hides the spinner; no data is reloaded.
                setRefresh(false);
            }
        });
        pzqxSrl.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
    }

    private void initData() {
        buttomView.mineInit();
        pzqxNewPresenter = new PzqxNewPresenter(this);
        pzqxNewPresenter.getSystemWorkbenchMenu(mGroupID);
        pzqxRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Adds the touch listener from SwipeItemLayout to the list.
        pzqxRecycle.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        pzqxRecycle.setEmptyView(emptyView);

        // The adapter starts with null data until bindData supplies the modules.
        expandableAdapter = new PzqxExpandableAdapter(null, this);
        expandableAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                NimApplication.getMaxQueryDate();
                switch (view.getId()) {
                    case R.id.menu_item:

                        // Only menus with getIsWeb() == 1 react. An expanded one collapses; a
                        // collapsed one asks the presenter for its sub-items, with position passed
                        // along for the expansion.
                        if (((PzqxMenuListBean) adapter.getItem(position)).getIsWeb() == 1) {
                            if (((PzqxMenuListBean) adapter.getItem(position)).isExpanded()) {
                                adapter.collapse(position);
                            } else {
                                pzqxNewPresenter.getWorkgroupAuthorized(((PzqxMenuListBean) adapter.getItem(position)).getID(),
                                        ((PzqxMenuListBean) adapter.getItem(position)).getModuleId()
                                        , mGroupID, position);
                            }
                        }
                        break;
                    case R.id.delete:
                        ((PzqxZqxItemBean) adapter.getItem(position)).setShow("0");
                        adapter.notifyDataSetChanged();
                        deleteZqx(((PzqxZqxItemBean) adapter.getItem(position)).getBlockKey());
                        break;
                    case R.id.tianj:
                        ((PzqxZqxItemBean) adapter.getItem(position)).setShow("1");
                        adapter.notifyDataSetChanged();
                        addZqx(((PzqxZqxItemBean) adapter.getItem(position)).getBlockKey());
                        break;
                    case R.id.ll_item:
                        // Module rows simply toggle between expanded and collapsed.
                        if (((PzqxModuleListBean) adapter.getItem(position)).isExpanded()) {
                            adapter.collapse(position);
                        } else {
                            adapter.expand(position);
                        }
                        break;
                }

            }
        });
        pzqxRecycle.setAdapter(expandableAdapter);
    }

    /**
     * Walks every module, its menus and their sub-items in adapterList, and sets show to "0" on
     * each one whose blockKey matches. Menus whose sub-item list is null or empty are skipped.
     */
    public void deleteZqx(String blockKey) {
        for (PzqxModuleListBean moduleListBean : adapterList) {
            for (PzqxMenuListBean menuListBean : moduleListBean.getSubItems()) {
                if (menuListBean.getSubItems() != null && menuListBean.getSubItems().size() > 0) {
                    for (PzqxZqxItemBean zqxItemBean : menuListBean.getSubItems()) {
                        if (zqxItemBean.getBlockKey().equals(blockKey)) {
                            zqxItemBean.setShow("0");
                        }
                    }
                }
            }
        }
    }

    /**
     * Mirror of deleteZqx that sets show to "1" on each matching sub-item.
     */
    public void addZqx(String blockKey) {
        for (PzqxModuleListBean moduleListBean : adapterList) {
            for (PzqxMenuListBean menuListBean : moduleListBean.getSubItems()) {
                if (menuListBean.getSubItems() != null && menuListBean.getSubItems().size() > 0) {
                    for (PzqxZqxItemBean zqxItemBean : menuListBean.getSubItems()) {
                        if (zqxItemBean.getBlockKey().equals(blockKey)) {
                            zqxItemBean.setShow("1");
                        }
                    }
                }
            }
        }
    }


    /**
     * Holds the module beans across the whole list for deleteZqx, addZqx and the authorization
     * pass in onClick.
     */
    public List<PzqxModuleListBean> adapterList = new ArrayList<>();

    /**
     * A null list is ignored. Modules are appended to adapterList without clearing it first, while
     * the adapter's data is replaced by exactly these modules.
     */
    public void bindData(List<PzqxModuleListBean> list) {
        if (list == null) {
            return;
        }
        for (PzqxModuleListBean moduleListBean : list) {
            adapterList.add(moduleListBean);
        }

        List<MultiItemEntity> entityList = new ArrayList<>();
        for (PzqxModuleListBean moduleListBean : list) {
            entityList.add(moduleListBean);
        }
        expandableAdapter.setNewData(entityList);
        expandableAdapter.notifyDataSetChanged();
    }


    private void initTopView() {
        // The title joins the group name with the qxgl string; the right label is the save string,
        // and this activity is passed in as the listener.
        CustomTopBean customTopBean = new CustomTopBean(mGroupName + getStrings(R.string.qxgl), getStrings(R.string.baoc), R.color.white, this);
        pzqxTop.initData(customTopBean);
        pzqxTop.notifyDataSetChanged();
    }

    public void setRefresh(boolean refresh) {
        pzqxSrl.setRefreshing(refresh);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.ll_right:
                try {

                    List<PzqxModuleListBean> chooseGroup = new ArrayList<>();
                    // The adapter data also contains expanded child rows, so only level-0 entries
                    // are collected as modules.
                    for (MultiItemEntity entity : expandableAdapter.getData()) {
                        int itemType = entity.getItemType();
                        // item type 0 is a module (top level) row
                        if (itemType == PzqxExpandableAdapter.TYPE_LEVEL_0) {
                            chooseGroup.add((PzqxModuleListBean) entity);
                        }
                    }

                    List<WorkGroupMenuItemBean> workgroupMenus = new ArrayList<>();
                    for (PzqxModuleListBean bean : chooseGroup) {
                        // A module is saved when isQY() is true or it is required, and within it a
                        // menu is saved when isAdd() is true or it is required. Numeric ids are
                        // sent as strings.
                        if (bean.isQY() || bean.getRequired() == 1) {
                            WorkGroupMenuItemBean groupMenuItemBean = new WorkGroupMenuItemBean();
                            groupMenuItemBean.setModuleName(bean.getModuleName());
                            groupMenuItemBean.setModuleId(String.valueOf(bean.getModuleId()));
                            List<MenuIdsBean> menuIdsBeans = new ArrayList<>();

                            for (PzqxMenuListBean menuListBean : bean.getSubItems()) {
                                if (menuListBean.isAdd() || menuListBean.getRequired() == 1) {
                                    MenuIdsBean menuIdsBean = new MenuIdsBean();
                                    menuIdsBean.setMenuName(menuListBean.getMenuName());
                                    menuIdsBean.setImagePath(menuListBean.getImagePath());
                                    menuIdsBean.setOriginMenuName(menuListBean.getOriginMenuName());
                                    menuIdsBean.setIsWeb(String.valueOf(menuListBean.getIsWeb()));
                                    menuIdsBean.setRemark(menuListBean.getRemark());
                                    menuIdsBean.setModuleId(String.valueOf(menuListBean.getModuleId()));
                                    menuIdsBean.setMenuId(String.valueOf(menuListBean.getID()));
                                    menuIdsBeans.add(menuIdsBean);
                                }
                            }
                            groupMenuItemBean.setMenuIds(menuIdsBeans);
                            workgroupMenus.add(groupMenuItemBean);
                        }
                    }
                    // The menu layout is sent before the per-menu authorizations. An exception in
                    // either stage is caught and printed, so requests already issued are not
                    // undone.
                    pzqxNewPresenter.setWorkgroupMenus(NimApplication.gson.toJson(workgroupMenus), mGroupID);

                    for (PzqxModuleListBean moduleListBean : adapterList) {
                        for (PzqxMenuListBean menuListBean : moduleListBean.getSubItems()) {
                            // Only web menus with a loaded sub-item list, which are those fetched
                            // through getWorkgroupAuthorized, get an authorization update.
                            if (menuListBean.getIsWeb() == 1 && menuListBean.getSubItems() != null) {
                                String blockKey = "";
                                for (PzqxZqxItemBean zqxItemBean : menuListBean.getSubItems()) {
                                    if (zqxItemBean.getShow().equals("1")) {
                                        // The keys of shown sub-items are joined with commas: keys
                                        // a and b give "a,b," and the trim below gives "a,b". When
                                        // none are shown, the string stays empty and is sent as
                                        // is.
                                        blockKey += zqxItemBean.getBlockKey() + ",";
                                    }
                                }

                                if (blockKey.length() > 1) {
                                    blockKey = blockKey.substring(0, blockKey.length() - 1);
                                }

                                pzqxNewPresenter.setWorkgroupAuthorized(String.valueOf(menuListBean.getID()), mGroupID, blockKey);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
