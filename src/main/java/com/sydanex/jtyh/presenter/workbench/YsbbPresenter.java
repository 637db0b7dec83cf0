/*
 * Fetches a performance report for a date range and shows it filtered by a set of department
 * codes. It also loads a department tree and then a person tree. getperformance stores the full
 * result in list and then calls shaix with the current dmList, so changing dmList and calling
 * shaix again refilters without a new request. shaix writes into one reused sxList and hands that
 * same list to the screen. The organization lookups are chained: a successful type "0" request
 * then issues the type "1" request for the user's own department.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.YsbbModel;
import com.sydanex.jtyh.net.Entity.GrxzBmFzBean;
import com.sydanex.jtyh.net.Entity.GrxzGrFzBean;
import com.sydanex.jtyh.net.Entity.OrganzationTreeBmBean;
import com.sydanex.jtyh.net.Entity.OrganzationTreeGrBean;
import com.sydanex.jtyh.net.Entity.YsbbBean;
import com.sydanex.jtyh.net.Resp.OrganzationTreeBmResp;
import com.sydanex.jtyh.net.Resp.OrganzationTreeGrResp;
import com.sydanex.jtyh.net.Resp.YsbbResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.YsbbActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class YsbbPresenter extends BasePresenter {

    /**
     * list stays null until a getperformance reply succeeds. sxList holds the filtered view and is
     * cleared and refilled on every shaix call.
     */
    List<YsbbBean> list, sxList = new ArrayList<>();

    YsbbActivity activity;
    YsbbModel ysbbModel;

    List<OrganzationTreeBmBean> bmChildList = new ArrayList<>();
    List<OrganzationTreeGrBean> grChildList;
    public List<OrganzationTreeBmBean> bmBeans;
    public List<OrganzationTreeGrBean> grBeans;


    public List<GrxzBmFzBean> bmFzBeans = new ArrayList<>();
    public List<GrxzGrFzBean> grFzBeans = new ArrayList<>();
    /**
     * Department codes to keep when filtering. An empty list means every row is shown.
     */
    public List<String> dmList = new ArrayList<>();

    public YsbbPresenter(YsbbActivity activity) {
        super(activity);
        this.activity = activity;
        ysbbModel = new YsbbModel();
    }

    public void getperformance(String begin, String end, String type) {

        // The progress overlay opened here is closed in both onError and onResponse, and the
        // refresh state is ended in both as well.
        activity.progressHUD.showWithStatus(getString(R.string.cxz));

        String beginstr = DateUtils.toHengMode(begin);
        String endstr = DateUtils.toHengMode(end);
        ysbbModel.getperformance(dlurl, beginstr, endstr, type, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
                activity.progressHUD.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                YsbbResp ysbbResp = basegson.fromJson(response, YsbbResp.class);
                if (ysbbResp.ErrCode == 0) {
                    list = ysbbResp.Data;
                    //初始化显示
                    shaix(dmList);
                } else {
                    Toast.makeText(activity, ysbbResp.ErrMsg, Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
                activity.progressHUD.dismiss();
            }
        });
    }


    //查询部门代码树
    public void getOrganizationTree(String parentCode, String type) {
        ysbbModel.getOrganizationTree(dlurl, parentCode, type, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // type is compared as a string: "0" parses a department tree, and any other value
                // parses a person tree.
                if (type.equals("0")) {
                    OrganzationTreeBmResp organzationTreeResp = basegson.fromJson(response, OrganzationTreeBmResp.class);
                    if (organzationTreeResp.ErrCode == 0) {
                        bmBeans = organzationTreeResp.Data;

                        // The person tree is requested only after the departments have loaded,
                        // using the logged-in employee's department code. As a result, grBeans is
                        // filled after bmBeans.
                        getOrganizationTree(userInfo.getEmployeeInfo().get部门代码(),"1");
                    } else {
                        Toast.makeText(activity, organzationTreeResp.ErrMsg, Toast.LENGTH_SHORT).show();
                    }

                } else {
                    OrganzationTreeGrResp organzationTreeResp = basegson.fromJson(response, OrganzationTreeGrResp.class);
                    if (organzationTreeResp.ErrCode == 0) {
                        grBeans = organzationTreeResp.Data;
                    }else {
                        Toast.makeText(activity, organzationTreeResp.ErrMsg, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }


    /**
     * Keeps each row whose 代码 is in bmdmList, preserving order. For example, codes [A] applied to
     * rows A, B, A keeps both A rows. A null or empty bmdmList copies every row. list must already
     * have been set by getperformance.
     */
    public void shaix(List<String> bmdmList) {

        sxList.clear();
        if (bmdmList != null) {
            if (bmdmList.size() > 0) {

                for (YsbbBean dmBean1 : list) {
                    if (bmdmList.contains(dmBean1.get代码())) {
                        sxList.add(dmBean1);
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
