/*
 * Fetches order-commission rows for a date range, keeps the full result, and hands
 * DdyjListActivity a filtered copy chosen by dmList. shaix is the one place that filters: getYjcx
 * calls it after each load, and the activity can call it again with a new selection without
 * another request. getOrganizationTree loads the department list first and, on success, chains a
 * second call for the current user's department to load the people list. The two lists are kept in
 * bmBeans and grBeans for the activity to read.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.DdyjModel;
import com.sydanex.jtyh.net.Entity.DdyjItemBean;
import com.sydanex.jtyh.net.Entity.OrganzationTreeBmBean;
import com.sydanex.jtyh.net.Entity.OrganzationTreeGrBean;
import com.sydanex.jtyh.net.Resp.DdyjResp;
import com.sydanex.jtyh.net.Resp.OrganzationTreeBmResp;
import com.sydanex.jtyh.net.Resp.OrganzationTreeGrResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.DdyjListActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DdyjPresenter extends BasePresenter {

    DdyjListActivity activity;
    DdyjModel model;
    String comstr;

    /**
     * Entries are matched as job numbers in personal mode and as department names otherwise; see
     * shaix.
     */
    public List<String> dmList = new ArrayList<>();//筛选的代码集合，不传就是全部

    /**
     * Replaced on each successful getYjcx; shaix reads it and never changes it.
     */
    List<DdyjItemBean> ddyjItemBeans;//网络请求到的点单业绩数据

    /**
     * The same instance is cleared and refilled on every shaix call, so the activity always
     * receives this one list object.
     */
    List<DdyjItemBean> sxList = new ArrayList<>();//经过筛选后的数据集合

    public DdyjPresenter(DdyjListActivity activity) {
        super(activity);
        this.activity = activity;
        model = new DdyjModel();
    }

    private static String sqlText(String value) {
        return String.valueOf(value).replace("'", "''");
    }

    public void getYjcx(String start, String end) {
        activity.setRefresh(true);
        // Only the two converted dates are filled; the last three arguments are empty strings.
        comstr = "exec [ETF_点单提成] '" + sqlText(DateUtils.toHengMode(start)) + "','" + sqlText(DateUtils.toHengMode(end)) + "','','',''";
        model.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                DdyjResp resp = basegson.fromJson(response, DdyjResp.class);
                if (resp.err_code == 0 && resp.error_code == 0) {
                    ddyjItemBeans = resp.data.getData();
                    // Reapplies the current selection to the fresh data, so a reload keeps what
                    // the user picked.
                    shaix(dmList);
                } else {
                    Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
            }
        });
    }


    public List<OrganzationTreeBmBean> bmBeans;
    public List<OrganzationTreeGrBean> grBeans;

    //获取组织架构
    public void getOrganizationTree(String deptCode, String type) {
        model.getOrganizationTree(dlurl, deptCode, type, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Unlike getYjcx, a failure here shows the exception's own message and touches no
                // refresh indicator.
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // type is captured from the call: "0" parses a department list, and any other
                // value parses a person list.
                if (type.equals("0")) {
                    OrganzationTreeBmResp resp = basegson.fromJson(response, OrganzationTreeBmResp.class);
                    if (resp.ErrCode == 0) {
                        bmBeans = resp.Data;
                        // The second request starts only after the department list succeeds, using
                        // the logged-in employee's 部门代码 with type "1", so one call with "0" fills
                        // both bmBeans and grBeans.
                        getOrganizationTree(userInfo.getEmployeeInfo().get部门代码(), "1");
                    } else {
                        Toast.makeText(activity, resp.ErrMsg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    OrganzationTreeGrResp resp = basegson.fromJson(response, OrganzationTreeGrResp.class);
                    if (resp.ErrCode == 0) {
                        grBeans = resp.Data;
                    } else {
                        Toast.makeText(activity, resp.ErrMsg, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    //筛选
    public void shaix(List<String> list) {
        // ddyjItemBeans must already hold a successful getYjcx result, since every branch below
        // reads it.
        sxList.clear();
        if (list != null) {
            if (list.size() > 0) {
                for (DdyjItemBean bean : ddyjItemBeans) {
                    // Example: with list ["1001"] in TYPE_GR mode, only beans whose 工号 is 1001 are
                    // kept; in any other mode the same list is compared with 部门名称 instead.
                    if (activity.typeBmgr== activity.TYPE_GR) {//个人：按工号筛选
                        if (list.contains(bean.get工号())) {
                            sxList.add(bean);
                        }
                    } else {//其他：按部门名称筛选
                        if (list.contains(bean.get部门名称())) {
                            sxList.add(bean);
                        }
                    }

                }
            } else {//都不选，就是全部
                sxList.addAll(ddyjItemBeans);
            }
        }else{
            // A null selection is treated like an empty one, so every row is copied.
            sxList.addAll(ddyjItemBeans);
        }
        // Always binds, even when no row matches and sxList is empty.
        activity.bindData(sxList);
    }
}
