/*
 * Loads a list of items from a remote stored procedure for a date range and filters them on the
 * device before handing them to DzcxListActivity. getDzcx builds an exec string and sends it
 * through DzcxModel. It caches the returned items in dzcxItemBeans and passes them to shaix with
 * the current dmList. shaix fills sxList and calls bindData. getOrganizationTree loads bmBeans
 * first and, on success, chains a second request that loads grBeans, so shaix must only run after
 * a successful getDzcx has set dzcxItemBeans.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.DzcxModel;
import com.sydanex.jtyh.net.Entity.DzcxItemBean;
import com.sydanex.jtyh.net.Entity.OrganzationTreeBmBean;
import com.sydanex.jtyh.net.Entity.OrganzationTreeGrBean;
import com.sydanex.jtyh.net.Resp.DzcxResp;
import com.sydanex.jtyh.net.Resp.OrganzationTreeBmResp;
import com.sydanex.jtyh.net.Resp.OrganzationTreeGrResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.DzcxListActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DzcxPresenter extends BasePresenter {
    public DzcxResp resp;
    /**
     * Names used as filter keys in shaix; they are matched against person or department names, and
     * an empty list means no filtering.
     */
    public List<String> dmList = new ArrayList<>();
   /**
    * Department-level tree entries, filled when getOrganizationTree is called with type "0".
    */
   public List<OrganzationTreeBmBean> bmBeans;

   /**
    * Person-level tree entries, filled by the chained type "1" request.
    */
   public List<OrganzationTreeGrBean> grBeans;
    /**
     * Unfiltered items from the last successful getDzcx; shaix reads them on every filtering pass.
     */
    List<DzcxItemBean> dzcxItemBeans;
    /**
     * Filtered result handed to the activity; the same list instance is cleared and refilled on
     * each shaix call.
     */
    List<DzcxItemBean> sxList = new ArrayList<>();

    String comstr;
    DzcxModel model;
    DzcxListActivity activity;

    public DzcxPresenter(DzcxListActivity activity) {
        super(activity);
        this.activity = activity;
        model = new DzcxModel();
    }

    /**
     * Doubles each single quote so a value stays inside the quoted literal it is pasted into, e.g.
     * O'Neil becomes O''Neil; null is returned unchanged and then concatenates as the text null.
     */
    private static String escapeSqlString(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public void getDzcx(String startTime, String endTime) {
        // Shows the refresh indicator; both callbacks turn it off again.
        activity.setRefresh(true);
        // Dates go through DateUtils.toHengMode and then escaping; the first argument is left
        // empty and the last is '0', whereas DzmxPresenter passes an account and '1' to the same
        // procedure.
        comstr = "exec [ETF_打折查询]'','" + escapeSqlString(DateUtils.toHengMode(startTime)) + "','" + escapeSqlString(DateUtils.toHengMode(endTime)) + "','0'";
        model.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                DzcxResp resp = basegson.fromJson(response, DzcxResp.class);
                // Both err_code and error_code must be zero for success; otherwise the server's
                // msg is toasted and nothing is bound.
                if (resp.err_code == 0 && resp.error_code == 0) {
                    // Cached so later shaix calls can re-filter without another request.
                    dzcxItemBeans = resp.data.getData();
                   shaix(dmList,resp);

                } else {
                    Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
            }
        });
    }

    public void getOrganizationTree(String level, final String type) {
        model.getOrganizationTree(dlurl, level, type, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // A type of "0" parses the response as the department tree, and any other type
                // parses it as the person tree.
                if(type.equals("0")){
                    OrganzationTreeBmResp resp = basegson.fromJson(response, OrganzationTreeBmResp.class);
                    if (resp.ErrCode == 0) {
                     bmBeans = resp.Data;

                     // Chains the second request with the logged-in user's department code, so one
                     // call with type "0" fills both bmBeans and grBeans.
                     getOrganizationTree(userInfo.getEmployeeInfo().get部门代码(),"1");

                    } else {
                        Toast.makeText(activity, resp.ErrMsg, Toast.LENGTH_SHORT).show();
                    }

                }else {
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

    // Filters the loaded items by person name or department name, depending on the activity's mode
    public void shaix(List<String> dmList, DzcxResp resp) {
        // Cleared first so repeated filtering does not accumulate earlier results.
        sxList.clear();
        if(dmList != null){
            if(dmList.size() > 0){
                for (DzcxItemBean bean : dzcxItemBeans) {

                    // The activity's typeBmgr picks the key: person name in TYPE_GR mode,
                    // department name otherwise. List.contains needs an exact, case-sensitive
                    // match, so dmList ["A"] keeps only items whose key is exactly A.
                    if(activity.typeBmgr == DzcxListActivity.TYPE_GR){
                        if(dmList.contains(bean.get姓名())){
                            sxList.add(bean);
                        }
                    }else {
                        if(dmList.contains(bean.get部门名称())){
                            sxList.add(bean);
                        }
                    }

                }
            }else {
                // An empty dmList keeps every item, as does a null one below.
                sxList.addAll(dzcxItemBeans);
            }
        }else {
            sxList.addAll(dzcxItemBeans);
        }


        // With a null resp the filtered list is built but the activity is not updated; otherwise
        // resp.data is also passed as JSON alongside the filtered list.
        if(resp != null){
            activity.bindData(sxList,basegson.toJson(resp.data));
        }
    }
}
