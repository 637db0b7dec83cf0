/*
 * Drives a workbench permission screen. It loads the system-wide catalogue of modules and menus,
 * nests each menu under its module, then asks the server which modules and menus a work group
 * already has and marks them before handing the tree to the activity. Other calls bind a user to a
 * group, upload a group's menu selection, open a menu-picking dialog, and load or save the
 * permission items of one menu. Every request goes through one PzqxModel with the inherited server
 * address and token, and each callback parses JSON with the inherited Gson and reports failures as
 * a short Toast. getWorkgroupMenus expects the tree that getSystemWorkbenchMenu builds, and
 * getWorkgroupAuthorized edits the list the activity keeps in adapterList.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.PzqxModel;
import com.sydanex.jtyh.net.Entity.GnmcZqxItemBean;
import com.sydanex.jtyh.net.Entity.MenuIdsBean;
import com.sydanex.jtyh.net.Entity.MenuListBean;
import com.sydanex.jtyh.net.Entity.ModuleListBean;
import com.sydanex.jtyh.net.Entity.PzqxMenuListBean;
import com.sydanex.jtyh.net.Entity.PzqxModuleListBean;
import com.sydanex.jtyh.net.Entity.PzqxZqxItemBean;
import com.sydanex.jtyh.net.Entity.WorkGroupMenuItemBean;
import com.sydanex.jtyh.net.Resp.BaseAnotherResp;
import com.sydanex.jtyh.net.Resp.GnmcZqxResp;
import com.sydanex.jtyh.net.Resp.SystemWorkbenchMenuResp;
import com.sydanex.jtyh.net.Resp.WorkGroupMenuResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.selfUi.dialog.YtjgnDialog;
import com.sydanex.jtyh.ui.workbench.PzqxNewListActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PzqxNewPresenter extends BasePresenter {

    /**
     * Kept with its concrete type so callbacks can reach activity members such as bindData,
     * setRefresh, adapterList and expandableAdapter.
     */
    PzqxNewListActivity activity;
    String comstr;
    /**
     * Issues the HTTP requests; results come back through the StringCallback passed to each call.
     */
    PzqxModel model;

    public PzqxNewPresenter(PzqxNewListActivity baseActivity) {
        super(baseActivity);
        this.activity = baseActivity;
        model = new PzqxModel();
    }

    /**
     * Binds the user to the named group on the server. Success needs both err_code and error_code
     * to be zero; otherwise the server's msg is shown as is.
     */
    public void bindGroup(final String groupName, String userId) {
        model.bindGroup(dlurl, groupName, userId, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.bdsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                BaseAnotherResp baseAnotherResp = basegson.fromJson(response, BaseAnotherResp.class);
                if (baseAnotherResp.err_code == 0 && baseAnotherResp.error_code == 0) {
                    Toast.makeText(activity, getString(R.string.bdcg), Toast.LENGTH_SHORT).show();
                } else Toast.makeText(activity, baseAnotherResp.msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Marks which catalogue entries the group already has. moduleList must already carry its sub
     * items, as built by getSystemWorkbenchMenu. Flags are only ever set to true here, so reusing
     * a list keeps any earlier marks.
     */
    public void getWorkgroupMenus(String groupId, final List<PzqxModuleListBean> moduleList) {
        model.getWorkgroupMenus(dlurl, groupId, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                WorkGroupMenuResp workGroupMenuResp = basegson.fromJson(response, WorkGroupMenuResp.class);
                if (workGroupMenuResp.err_code == 0 && workGroupMenuResp.error_code == 0) {
                    List<WorkGroupMenuItemBean> moduleListBeans = workGroupMenuResp.data.getData();
                    // For each catalogue menu, every server entry is checked. Example: module 3
                    // holds menus 10 and 11, and the server returns moduleId "3" with menuIds
                    // ["10"]. Module 3 and both menus 10 and 11 get QY set, while only menu 10
                    // gets Add set and takes the server's origin menu name.
                    for (PzqxModuleListBean moduleListBean : moduleList) {
                        for (PzqxMenuListBean subitem : moduleListBean.getSubItems()) {
                            for (WorkGroupMenuItemBean item : moduleListBeans) {
                                // Ids are compared as text, with the catalogue's numeric id turned
                                // into a string, so the server value must be written the same way,
                                // e.g. "3" and not "03".
                                if (item.getModuleId().equals(String.valueOf(moduleListBean.getModuleId()))) {
                                    moduleListBean.setQY(true);
                                    subitem.setQY(true);
                                }
                                for (MenuIdsBean subitem2 : item.getMenuIds()) {
                                    if (subitem2.getMenuId().equals(String.valueOf(subitem.getID()))) {
                                        subitem.setAdd(true);
                                        subitem.setOriginMenuName(subitem2.getOriginMenuName());
                                    }
                                }
                            }
                        }
                    }
                    // The same list objects passed in are handed to the activity after being
                    // marked in place.
                    activity.bindData(moduleList);
                } else
                    Toast.makeText(activity, workGroupMenuResp.msg, Toast.LENGTH_SHORT).show();

                // Clears the refresh indicator whether the server reported success or an error.
                activity.setRefresh(false);
            }
        });
    }

    /**
     * Loads the full catalogue, rebuilds it as a module tree, then chains into getWorkgroupMenus
     * for groupId, which clears the refresh indicator at the end of the chain.
     */
    public void getSystemWorkbenchMenu(final String groupId) {
        model.getSystemWorkbenchMenu(dlurl, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                SystemWorkbenchMenuResp systemWorkbenchMenuResp = basegson.fromJson(response, SystemWorkbenchMenuResp.class);
                if (systemWorkbenchMenuResp.err_code == 0 && systemWorkbenchMenuResp.error_code == 0) {
                    //bind data  callback to activity
                    List<MenuListBean> menuListBeans = systemWorkbenchMenuResp.data.getData().getMenuList();
                    List<ModuleListBean> moduleListBeans = systemWorkbenchMenuResp.data.getData().getModuleList();
                    List<PzqxModuleListBean> moduleLists = new ArrayList<>();
                    // Copies each server module into a PzqxModuleListBean. Integer.valueOf throws
                    // NumberFormatException if a moduleId string is not a whole number.
                    for (ModuleListBean moduleListBean : moduleListBeans) {
                        PzqxModuleListBean pzqxModuleListBean = new PzqxModuleListBean();
                        pzqxModuleListBean.setModuleId(Integer.valueOf(moduleListBean.getModuleId()));
                        pzqxModuleListBean.setRemark(moduleListBean.getRemark());
                        pzqxModuleListBean.setRequired(moduleListBean.getRequired());
                        pzqxModuleListBean.setSeq(moduleListBean.getSeq());
                        pzqxModuleListBean.setModuleName(moduleListBean.getModuleName());
                        moduleLists.add(pzqxModuleListBean);
                    }
                    // Groups menus under their modules and keeps server order. Example: modules 1
                    // and 2 with menus A(1), B(2), C(1) give module 1 the sub items A and C, and
                    // module 2 the sub item B. A menu whose moduleId matches no module is left
                    // out.
                    for (PzqxModuleListBean moduleListBean : moduleLists) {
                        List<PzqxMenuListBean> subList = new ArrayList<>();
                        boolean isadd = false;
                        for (PzqxMenuListBean listBean : subList) {
                            if (moduleListBean.getModuleId() == listBean.getModuleId()) {
                                isadd = true;
                            }
                        }
                        for (MenuListBean menuListBean : menuListBeans) {
                            if (moduleListBean.getModuleId() == Integer.valueOf(menuListBean.getModuleId()) && !isadd) {
                                PzqxMenuListBean listBean = new PzqxMenuListBean();
                                listBean.setID(menuListBean.getID());
                                listBean.setImagePath(menuListBean.getImagePath());
                                listBean.setIsFree(menuListBean.getIsFree());
                                listBean.setIsWeb(menuListBean.getIsWeb());
                                listBean.setMenuName(menuListBean.getMenuName());
                                listBean.setRemark(menuListBean.getRemark());
                                listBean.setImagePath(menuListBean.getImagePath());
                                listBean.setRequired(Integer.valueOf(menuListBean.getRequired()));
                                listBean.setModuleId(Integer.valueOf(menuListBean.getModuleId()));
                                subList.add(listBean);
                            }
                        }
                        moduleListBean.setSubItems(subList);
                    }
                    // Runs only after every module has its sub items, because getWorkgroupMenus
                    // marks this same moduleLists.
                    getWorkgroupMenus(groupId, moduleLists);
                } else {
                    Toast.makeText(activity, systemWorkbenchMenuResp.msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Fetches the full menu catalogue on every call, with nothing cached between calls. It then
     * opens YtjgnDialog with that list, the caller's menu id list and pos.
     */
    public void getwtjGn(final List<MenuIdsBean> menuIdsBeen, final int pos) {
        model.getSystemWorkbenchMenu(dlurl, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                SystemWorkbenchMenuResp systemWorkbenchMenuResp = basegson.fromJson(response, SystemWorkbenchMenuResp.class);
                if (systemWorkbenchMenuResp.err_code == 0 && systemWorkbenchMenuResp.error_code == 0) {
                    List<MenuListBean> list = systemWorkbenchMenuResp.data.getData().getMenuList();

                    new YtjgnDialog(activity, list, menuIdsBeen, pos).show();
                } else {
                    Toast.makeText(activity, systemWorkbenchMenuResp.msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Uploads the group's menu selection as the menuIds string prepared by the caller. The success
     * Toast is prefixed with the static group name kept on PzqxNewListActivity.
     */
    public void setWorkgroupMenus(String groupId, String menuIds) {
        model.setWorkgroupMenus(dlurl, groupId, menuIds, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.shangcsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                BaseAnotherResp baseAnotherResp = basegson.fromJson(response, BaseAnotherResp.class);
                if (baseAnotherResp.err_code == 0 && baseAnotherResp.error_code == 0) {
                    Toast.makeText(activity, PzqxNewListActivity.mGroupName + getString(R.string.jspzfabccg), Toast.LENGTH_SHORT).show();
                } else Toast.makeText(activity, baseAnotherResp.msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loads the permission items of one menu and attaches them to the activity's tree. The refresh
     * indicator is switched on before the request and cleared in both callbacks. Here success
     * depends on error_code alone.
     */
    public void getWorkgroupAuthorized(final int menuId, final int modeId, final String gropId, final int gropPosition) {
        activity.setRefresh(true);
        model.getWorkgroupAuthorized(dlurl, token, String.valueOf(menuId), String.valueOf(gropId), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                GnmcZqxResp gnmcZqxResp = basegson.fromJson(response, GnmcZqxResp.class);
                if (gnmcZqxResp.error_code == 0) {
                    List<GnmcZqxItemBean> gnmcZqxItemBeans = gnmcZqxResp.data.getData();
                    List<PzqxZqxItemBean> pzqxZqxItemBeen = new ArrayList<>();
                    // Copies each server item into a PzqxZqxItemBean, keeping its block key, block
                    // name, menu id and show flag.
                    for (GnmcZqxItemBean gnmcZqxItemBean : gnmcZqxItemBeans) {
                        PzqxZqxItemBean pzqxZqxItemBean = new PzqxZqxItemBean();
                        pzqxZqxItemBean.setBlockKey(gnmcZqxItemBean.getBlockKey());
                        pzqxZqxItemBean.setBlockName(gnmcZqxItemBean.getBlockName());
                        pzqxZqxItemBean.setMenuID(gnmcZqxItemBean.getMenuID());
                        pzqxZqxItemBean.setShow(gnmcZqxItemBean.getShow());
                        pzqxZqxItemBeen.add(pzqxZqxItemBean);
                    }
                    // Finds module modeId in the activity's adapterList and gives every menu there
                    // with id menuId the same new item list. If nothing matches, no menu changes,
                    // but the adapter below is still refreshed.
                    for (PzqxModuleListBean pzqxModuleListBean : activity.adapterList) {
                        if (pzqxModuleListBean.getModuleId() == modeId) {
                            for (PzqxMenuListBean pzqxMenuListBean : pzqxModuleListBean.getSubItems()) {
                                if (menuId == pzqxMenuListBean.getID()) {
                                    pzqxMenuListBean.setSubItems(pzqxZqxItemBeen);
                                }
                            }
                        }
                    }

                    List<PzqxModuleListBean> itemList = new ArrayList<>();

                    for (PzqxModuleListBean pzqxModuleListBean : activity.adapterList) {
                        itemList.add(pzqxModuleListBean);
                    }
                    // Resets adapter position 0 from adapterList, which must hold at least one
                    // module or get(0) throws IndexOutOfBoundsException. The group at gropPosition
                    // is then expanded so the new items show.
                    activity.expandableAdapter.setData(0, activity.adapterList.get(0));
                    activity.expandableAdapter.expand(gropPosition);
                } else
                    Toast.makeText(activity, gnmcZqxResp.msg, Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }
        });
    }

    /**
     * Saves one menu's permission settings for the group, sending ZQXiNFO as given. Success shows
     * nothing, and only a nonzero error_code shows the server's msg. The refresh indicator is
     * cleared either way.
     */
    public void setWorkgroupAuthorized(String groupId, String menuID, String ZQXiNFO) {
        model.setWorkgroupAuthorized(dlurl, groupId, menuID, ZQXiNFO, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                BaseAnotherResp baseAnotherResp = basegson.fromJson(response, BaseAnotherResp.class);
                if (baseAnotherResp.error_code != 0)
                    Toast.makeText(activity, baseAnotherResp.msg, Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }
        });
    }
}
