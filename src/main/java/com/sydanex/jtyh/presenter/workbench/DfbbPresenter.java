/*
 * Loads report rows through YsbbModel.getperformance for a date range and a category fl, keeps the
 * full list, and gives DfbbActivity a subset chosen by dmList through shaix. The request shows
 * progressHUD when it starts and dismisses it, together with the refresh indicator, in both
 * callbacks. getOrganizationTree loads departments and then, on success, the current user's
 * people, storing them in bmBeans and grBeans. Filtering can be rerun with a new selection without
 * fetching again.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.YsbbModel;
import com.sydanex.jtyh.net.Entity.OrganzationTreeBmBean;
import com.sydanex.jtyh.net.Entity.OrganzationTreeGrBean;
import com.sydanex.jtyh.net.Entity.YsbbBean;
import com.sydanex.jtyh.net.Resp.OrganzationTreeBmResp;
import com.sydanex.jtyh.net.Resp.OrganzationTreeGrResp;
import com.sydanex.jtyh.net.Resp.YsbbResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.DfbbActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DfbbPresenter extends BasePresenter {

    DfbbActivity activity;
    YsbbModel ysbbModel;
    /**
     * Replaced on each successful load; shaix reads it as the unfiltered source.
     */
    List<YsbbBean> list;//网络请求到的数据

    /**
     * Compared with each row's 代码 in shaix.
     */
    public List<String> dmList = new ArrayList<>();//筛选的代码集合，不传就是全部

    /**
     * Cleared and refilled in place, so the activity always gets the same list object.
     */
    List<YsbbBean> sxList = new ArrayList<>();//经过筛选后的数据集合

    public DfbbPresenter(DfbbActivity activity) {
        super(activity);
        this.activity = activity;
        ysbbModel = new YsbbModel();
    }

    public void getperformance(String start, String end, String fl) {
        // The HUD is dismissed in both callbacks, so every path that shows it also hides it.
        activity.progressHUD.showWithStatus(getString(R.string.cxz));
        String strart = DateUtils.toHengMode(start);
        String ends = DateUtils.toHengMode(end);
        ysbbModel.getperformance(dlurl, strart, ends, fl, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Shows the exception's own message, not a fixed string resource.
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
                activity.progressHUD.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                YsbbResp resp = basegson.fromJson(response, YsbbResp.class);
                // Here only ErrCode is checked, and the message comes from ErrMsg.
                if (resp.ErrCode == 0) {
                    list = resp.Data;
                    // Reapplies the current selection to the fresh data.
                    shaix(dmList);
                } else {
                    Toast.makeText(activity, resp.ErrMsg, Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
                activity.progressHUD.dismiss();
            }
        });
    }


    public List<OrganzationTreeBmBean> bmBeans;
    public List<OrganzationTreeGrBean> grBeans;

    //获取组织架构
    public void getOrganizationTree(String deptCode, String type) {
        ysbbModel.getOrganizationTree(dlurl, deptCode, type, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // type is captured from the call; "0" means departments, and any other value means
                // people.
                if (type.equals("0")) {
                    OrganzationTreeBmResp resp = basegson.fromJson(response, OrganzationTreeBmResp.class);
                    if (resp.ErrCode == 0) {
                        bmBeans = resp.Data;
                        // Chained only on department success, with the logged-in employee's 部门代码
                        // and type "1", so one "0" call fills both lists.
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
        // The parameter list is the selection, while this.list is the fetched data; the parameter
        // hides the field, hence this.list below.
        sxList.clear();
        if (list != null) {
            if (list.size() > 0) {
                // this.list must hold a successful getperformance result before shaix runs, since
                // every branch reads it.
                for (YsbbBean bean : this.list) {
                    // Example: selection ["A"] keeps only rows whose 代码 is A; a null or empty
                    // selection copies every row.
                    if (list.contains(bean.get代码())) {
                        sxList.add(bean);
                    }
                }
            } else {//都不选，就是全部
                sxList.addAll(this.list);
            }
        } else {
            sxList.addAll(this.list);
        }
        // Binds even when nothing matches, so the activity can show an empty list.
        activity.bindData(sxList);
    }

}
