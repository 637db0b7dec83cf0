/*
 * Loads a performance report for YjbbActivity and filters it by a set of codes before showing it.
 * getperformance converts both dates with DateUtils.toHengMode, requests the report through
 * YsbbModel, keeps the unfiltered rows in list, and then calls shaix with the public dmList. shaix
 * copies either the matching rows or all rows into sxList and binds that list. Because list is
 * kept between calls, shaix can be run again with a new code selection without a new request, but
 * only after a successful load has set list.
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
import com.sydanex.jtyh.ui.workbench.YjbbActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class YjbbPresenter extends BasePresenter {
    YjbbActivity activity;
    YsbbModel ysbbModel;
    /**
     * Cleared and refilled on each shaix call, so bindData receives this same list instance every
     * time.
     */
    List<YsbbBean> sxList = new ArrayList<>();
    /**
     * Holds the unfiltered rows from the last successful getperformance and stays null until then.
     */
    List<YsbbBean> list;
    public List<String> dmList = new ArrayList<>();
    public List<OrganzationTreeBmBean> bmBeans;
    public List<OrganzationTreeGrBean> grBeans;

    public YjbbPresenter(YjbbActivity activity) {
        super(activity);
        this.activity = activity;
        ysbbModel = new YsbbModel();
    }

    /**
     * Example: with rows coded A, B and C and dmList [A, C], sxList gets the A and C rows in
     * report order. A null or empty dmList keeps all three rows.
     */
    public void shaix(List<String> dmList) {
        sxList.clear();
        if (dmList != null) {
            if (dmList.size() > 0) {
                // List.contains scans dmList once per row, and duplicate codes in dmList do not
                // duplicate rows.
                for (YsbbBean bean : list) {
                    if (dmList.contains(bean.get代码())) {
                        sxList.add(bean);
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

    public void getperformance(String startTime, String enedTime, String code) {
        activity.progressHUD.showWithStatus(getString(R.string.cxz));
        startTime = DateUtils.toHengMode(startTime);
        enedTime = DateUtils.toHengMode(enedTime);
        ysbbModel.getperformance(dlurl, startTime, enedTime, code, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
                activity.progressHUD.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                YsbbResp ysbbResp = null;
                try {
                    ysbbResp = basegson.fromJson(response, YsbbResp.class);
                } catch (Exception e) {
                    ysbbResp = null;
                }
                // A parse exception and a null result are handled the same way: the HUD and the
                // refresh indicator stop and no toast is shown.
                if (ysbbResp == null) {
                    activity.progressHUD.dismiss();
                    activity.setRefresh(false);
                    return;
                }
                // Only a zero ErrCode replaces list. On error the earlier rows stay, and the
                // screen keeps its last filtered view.
                if (ysbbResp.ErrCode == 0) {
                    list = ysbbResp.Data;
                    shaix(dmList);
                } else {
                    Toast.makeText(activity, ysbbResp.ErrMsg, Toast.LENGTH_SHORT).show();
                }
                activity.progressHUD.dismiss();
                activity.setRefresh(false);
            }
        });
    }

    public void getOrganizationTree(String deptCode, String isPeople) {
        ysbbModel.getOrganizationTree(dlurl, deptCode, isPeople, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // With isPeople '0', the reply is parsed as departments and a second request
                // follows with '1', using the current user's own department code rather than the
                // deptCode passed in. Any other value is parsed as people. Starting from '0',
                // grBeans is set only after both requests succeed.
                if (isPeople.equals("0")) {
                    OrganzationTreeBmResp organzationTreeBmResp = basegson.fromJson(response, OrganzationTreeBmResp.class);
                    if (organzationTreeBmResp.ErrCode == 0) {
                        bmBeans = organzationTreeBmResp.Data;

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
}
