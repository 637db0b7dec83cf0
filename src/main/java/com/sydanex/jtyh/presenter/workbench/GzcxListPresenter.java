/*
 * Fetches the list of unrecovered items for a date range and person type through a remote SQL
 * command, then filters it for display. getGzcx stores the rows and immediately passes them
 * through shaix with the current dmList, so a refresh keeps the active selection. shaix matches
 * either names or department codes, depending on the activity's typeBmgr. getOrganizationTree
 * loads departments into bmBeans and then, on success, loads people of the user's department into
 * grBeans.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.GzcxModel;
import com.sydanex.jtyh.net.Entity.GzcxNotRecycleItemBean;
import com.sydanex.jtyh.net.Entity.OrganzationTreeBmBean;
import com.sydanex.jtyh.net.Entity.OrganzationTreeGrBean;
import com.sydanex.jtyh.net.Resp.GzcxNotRecycleResp;
import com.sydanex.jtyh.net.Resp.OrganzationTreeBmResp;
import com.sydanex.jtyh.net.Resp.OrganzationTreeGrResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.GzcxListActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class GzcxListPresenter extends BasePresenter {

    GzcxListActivity activity;
    GzcxModel model;
    /**
     * Filtered rows handed to the activity; the same list object is cleared and refilled on every
     * filter.
     */
    List<GzcxNotRecycleItemBean> sxList = new ArrayList<>();
    List<GzcxNotRecycleItemBean> gzcxNotRecycleItemBeans;
    /**
     * Current filter selection, holding names or department codes depending on the activity mode.
     */
    public List<String> dmList = new ArrayList<>();
    String comstr;
    public List<OrganzationTreeBmBean> bmBeans;
    public List<OrganzationTreeGrBean> grBeans;

    public GzcxListPresenter(GzcxListActivity activity) {
        super(activity);
        this.activity = activity;
        model = new GzcxModel();
    }

    public void getGzcx(String startTime, String endTime, String personType) {
        // The refresh indicator is cleared in both callbacks, after an error or any response.
        activity.setRefresh(true);
        // Dates go through DateUtils.toHengMode before quoting. The two empty literals are fixed
        // arguments, and personType is the last one.
        comstr = "exec [ETF_挂账回收]'" + quoteLiteral(DateUtils.toHengMode(startTime)) + "','" + quoteLiteral(DateUtils.toHengMode(endTime)) + "','','','" + quoteLiteral(personType) + "'";
        model.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                GzcxNotRecycleResp gzcxResp = basegson.fromJson(response, GzcxNotRecycleResp.class);
                // Success requires both err_code and error_code to be 0.
                if (gzcxResp.err_code == 0 && gzcxResp.error_code == 0) {
                    gzcxNotRecycleItemBeans = gzcxResp.data.getData();
                    shaix(dmList);
                } else {
                    Toast.makeText(activity, gzcxResp.msg, Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
            }
        });
    }

    // quotes are doubled so the value stays inside its SQL literal
    private static String quoteLiteral(String value) {
        // Doubling turns O'Brien into O''Brien. A null input stays null, and concatenation then
        // writes the text null into the command.
        return value == null ? null : value.replace("'", "''");
    }

    public void getOrganizationTree(String dm, final String type) {
        model.getOrganizationTree(dlurl, dm, type, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // "0" loads departments and then chains the people request for the user's
                // department; any other type stores people only.
                if (type.equals("0")) {
                    OrganzationTreeBmResp org = basegson.fromJson(response, OrganzationTreeBmResp.class);
                    if (org.ErrCode == 0) {
                        bmBeans = org.Data;
                        getOrganizationTree(userInfo.getEmployeeInfo().get部门代码(), "1");
                    } else {
                        Toast.makeText(activity, org.ErrMsg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    OrganzationTreeGrResp org = basegson.fromJson(response, OrganzationTreeGrResp.class);
                    if (org.ErrCode == 0) {
                        grBeans = org.Data;
                    } else {
                        Toast.makeText(activity, org.ErrMsg, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * A null or empty selection shows every row. Otherwise, in person mode a row is kept when its
     * 姓名 is in the list, and in department mode when its 部门代码 is.
     */
    public void shaix(List<String> dm) {
        sxList.clear();
        if (dm != null) {
            if (dm.size() > 0) {
                for (GzcxNotRecycleItemBean item : gzcxNotRecycleItemBeans) {
                    if (activity.typeBmgr == activity.TYPE_GR) {
                        if (dm.contains(item.get姓名())) {
                            sxList.add(item);
                        }
                    } else {
                        if (dm.contains(item.get部门代码())) {
                            sxList.add(item);
                        }
                    }
                }
            } else {
                sxList.addAll(gzcxNotRecycleItemBeans);
            }
        } else {
            sxList.addAll(gzcxNotRecycleItemBeans);
        }
        activity.bindData(sxList);
    }
}
