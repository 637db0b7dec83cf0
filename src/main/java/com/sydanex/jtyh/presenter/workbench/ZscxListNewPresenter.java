/*
 * Loads level search rows for a date range and then filters them locally. zscxList runs the
 * ETF_LevelSearch procedure, stores the returned rows in list and shows them. shaix later rebuilds
 * sxList from list by matching either the department name or the gh against the chosen values, as
 * selected by the activity's static typeBmgr. getOrganizationTree fetches department beans with
 * type "0" and, on success, calls itself with type "1" to fill grBeans. shaix reads list, so it
 * needs a successful zscxList first.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.ZscxNewModel;
import com.sydanex.jtyh.net.Entity.LevelSearchItemBean;
import com.sydanex.jtyh.net.Entity.OrganzationTreeBmBean;
import com.sydanex.jtyh.net.Entity.OrganzationTreeGrBean;
import com.sydanex.jtyh.net.Resp.LevelSearchResp;
import com.sydanex.jtyh.net.Resp.OrganzationTreeBmResp;
import com.sydanex.jtyh.net.Resp.OrganzationTreeGrResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.ZscxNewListActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ZscxListNewPresenter extends BasePresenter {

    ZscxNewListActivity activity;
    ZscxNewModel model;
    String comstr;
    public List<String> dmList = new ArrayList<>();
    /**
     * Filled by the non-"0" branch of getOrganizationTree, while bmBeans is filled by the "0"
     * branch; each stays null until its reply succeeds.
     */
    public List<OrganzationTreeGrBean> grBeans;
    public List<OrganzationTreeBmBean> bmBeans;
    /**
     * The unfiltered rows from the last successful zscxList, which shaix uses as its source.
     */
    List<LevelSearchItemBean> list;
    /**
     * Cleared and refilled on each shaix call and then passed to bindData, so the activity keeps
     * receiving the same list instance.
     */
    List<LevelSearchItemBean> sxList = new ArrayList<>();

    public ZscxListNewPresenter(ZscxNewListActivity activity) {
        super(activity);
        this.activity = activity;
        model = new ZscxNewModel();
    }

    public void zscxList(String dmlx, String dm, int zttype, String start, String end) {
        // The argument order is start date, end date (both via toHengMode), account, dmlx, dm,
        // zttype, then the :returnmsg output parameter.
        comstr = "exec [ETF_LevelSearch]'" + DateUtils.toHengMode(start) + "','" + DateUtils.toHengMode(end) + "','" + account + "','" + dmlx + "','" + dm + "','" + zttype + "',:returnmsg output";
        activity.setRefresh(true);
        model.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                LevelSearchResp zscxResp = basegson.fromJson(response, LevelSearchResp.class);
                if (zscxResp.err_code == 0 && zscxResp.error_code == 0) {
                    // The raw rows are kept in list before binding so that later shaix calls can
                    // filter them without a new request.
                    list = zscxResp.data.getData();
                    activity.bindData(zscxResp.data.getData());
                } else {
                    Toast.makeText(activity, zscxResp.msg, Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
            }
        });
    }

    public void getOrganizationTree(String parentCode, final String type) {
        model.getOrganizationTree(dlurl, parentCode, type, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network error shows the exception's own message rather than a string resource.
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // type "0" parses a department tree; any other value parses the personal tree.
                if (type.equals("0")) {
                    OrganzationTreeBmResp organzationTreeBmResp = basegson.fromJson(response, OrganzationTreeBmResp.class);
                    if (organzationTreeBmResp.ErrCode == 0) {
                        bmBeans = organzationTreeBmResp.Data;
                        // On department success, the method calls itself with type "1" and the
                        // user's department code, so one call with "0" loads both lists in
                        // sequence.
                        getOrganizationTree(userInfo.getEmployeeInfo().get部门代码(), "1");
                    } else {
                        Toast.makeText(activity, organzationTreeBmResp.ErrMsg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    OrganzationTreeGrResp organzationTreeGrResp = basegson.fromJson(response, OrganzationTreeGrResp.class);
                    if (organzationTreeGrResp.ErrCode == 0) {
                        grBeans = organzationTreeGrResp.Data;
                    } else {
                        Toast.makeText(activity, organzationTreeGrResp.ErrMsg, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }


    /**
     * A null or empty gzbdList copies every row of list. Otherwise a row is kept only when
     * gzbdList contains its 部门名称 (in TYPE_BM mode) or its 工号 (in any other mode). For example, in
     * TYPE_BM mode with gzbdList ["A"], only rows whose 部门名称 equals "A" are bound.
     */
    public void shaix(List<String> gzbdList) {
        sxList.clear();
        if (gzbdList != null) {
            if (gzbdList.size() > 0) {
                for (LevelSearchItemBean bean : list) {
                    if (ZscxNewListActivity.typeBmgr == ZscxNewListActivity.TYPE_BM) {
                        if (gzbdList.contains(bean.get部门名称())) {
                            sxList.add(bean);
                        }
                    } else {
                        if (gzbdList.contains(bean.get工号())) {
                            sxList.add(bean);
                        }
                    }
                }
            } else {
                sxList.addAll(list);
            }
        } else {
            sxList.addAll(list);
        }
        activity.bindData(sxList);
    }
}
