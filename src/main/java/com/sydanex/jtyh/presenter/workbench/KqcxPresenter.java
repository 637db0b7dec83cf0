/*
 * Builds the attendance tree for KqcxListActivity in two chained requests. qdjl fetches attendance
 * rows and, on success, passes them to getBmList, which fetches the department list. For each
 * department, getBmList totals the attendance over the codes CalcDepartment returns for it. It
 * then links departments into a tree through setChildTree and binds only root departments whose
 * total is above zero. The three lists are cleared and refilled on each successful department
 * response.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Entity.KqcxItemBean;
import com.sydanex.jtyh.net.Entity.YgBmItemBean;
import com.sydanex.jtyh.net.Resp.KqcxResp;
import com.sydanex.jtyh.net.Resp.YgBmResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.KqcxListActivity;
import com.sydanex.jtyh.util.CalcDepartment;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class KqcxPresenter extends BasePresenter {
    KqcxListActivity activity;
    BaseSecondPageModel baseSecondPageModel;
    /**
     * Flat list of departments that setChildTree searches for children, so it must be filled
     * before any tree is built.
     */
    List<YgBmItemBean> allBeans = new ArrayList<YgBmItemBean>();
    List<KqcxItemBean> allKqBeans = new ArrayList<KqcxItemBean>();
    List<YgBmItemBean> ygBmItemBeans = new ArrayList<>();
    String comstr;

    public KqcxPresenter(KqcxListActivity kqcxListActivity) {
        super(kqcxListActivity);
        this.activity = kqcxListActivity;
        baseSecondPageModel = new BaseSecondPageModel();
    }

    /**
     * Makes every department in allBeans whose 上一级部门 equals this bean's 部门代码 a child of this bean,
     * then repeats the step for each child, so one call on a root links its whole subtree. Each
     * call scans all of allBeans.
     */
    public void setChildTree(YgBmItemBean ygBmItemBean) {
        List<YgBmItemBean> temp = new ArrayList<YgBmItemBean>();
        for (YgBmItemBean itemBean : allBeans) {
            if (itemBean.get上一级部门() != null && itemBean.get上一级部门().equals(ygBmItemBean.get部门代码())) {
                temp.add(itemBean);
            }
        }
        ygBmItemBean.setYgBmItemBeans(temp);
        if (ygBmItemBean.getYgBmItemBeans().size() > 0) {
            for (YgBmItemBean child : ygBmItemBean.getYgBmItemBeans()) {
                setChildTree(child);
            }
        }
    }

    public void getBmList(final List<KqcxItemBean> kqcxItemBeans) {
        baseSecondPageModel.doRemoteSqlCommand(dlurl, "exec [ETF_员工资料]" + " " + "''" + ",''" + ",'0'" + ",''" + "," +
                "''" + ",'" + account + "'", token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    YgBmResp ygBmResp = basegson.fromJson(response, YgBmResp.class);
                    if (ygBmResp.err_code == 0 && ygBmResp.error_code == 0) {
                        // When data or its list is missing, the callback ends without binding
                        // anything or showing a toast.
                        if (!(null == ygBmResp || null == ygBmResp.data || null == ygBmResp.data.getData())) {

                        } else {
                            return;
                        }

                        allBeans.clear();
                        // allBeans receives the same objects as temp. Totals set on a department
                        // in the loop below therefore appear on that node in the tree, whatever
                        // order the roots are processed in.
                        allBeans.addAll(ygBmResp.data.getData());

                        //考勤筛选
                        allKqBeans.clear();
                        allKqBeans.addAll(kqcxItemBeans);

                        List<YgBmItemBean> temp = ygBmResp.data.getData();
                        ygBmItemBeans.clear();
                        //构建树状图开始
                        for (YgBmItemBean itt : temp) {
                            CalcDepartment cd = new CalcDepartment(temp, itt.get部门代码());
                            // Attendance rows whose department code is in the returned list are
                            // counted toward this department.
                            List<String> departments = cd.getCodes();
                            int total = 0;
                            int head = 0;
                            for (KqcxItemBean kq : allKqBeans) {
                                if (departments.contains(kq.get部门代码())) {
                                    // Example: with codes [A, A1] and rows A (3 present of 5), A1
                                    // (2 of 4) and B (1 of 1), total is 5 and head is 9; the B row
                                    // is not counted.
                                    total += kq.get出勤人数();
                                    head += kq.get人数();
                                }
                            }
                            KqcxItemBean kcb = new KqcxItemBean();
                            kcb.set出勤人数(total);
                            kcb.set人数(head);
                            itt.setKqcxItemBean(kcb);

                            // A department whose parent is null or empty counts as a root, since
                            // TextUtils.isEmpty treats both the same.
                            if (TextUtils.isEmpty(itt.get上一级部门())) {
                                //是头部
                                setChildTree(itt);
                                // Roots with nobody present are left out of the bound list,
                                // although their child links are still built.
                                if (total > 0) {
                                    ygBmItemBeans.add(itt);
                                }
                            }
                        }

                        basegson.toJson(ygBmItemBeans);

                        activity.bindData(ygBmItemBeans);
                    } else {
                        Toast.makeText(activity, ygBmResp.msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JsonParseException e) {
                    e.printStackTrace();
                    Toast.makeText(activity,getString(R.string.jxsb),Toast.LENGTH_SHORT).show();
                }catch (Exception e){
                    e.printStackTrace();
                    Toast.makeText(activity,getString(R.string.jxsb),Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * 签到记录
     */
    public void qdjl(String startTime, String bmdm, String status) {
        // Arguments in order: date, account, department code and status, each escaped and quoted.
        comstr = "exec [ETF_出勤情况] " + "'" + sqlText(startTime) + "','" + sqlText(account) + "'" + "," + "'" + sqlText(bmdm) + "'" + "," + "'" + sqlText(status) + "'";
        activity.setRefresh(true);
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                KqcxResp kqcxResp = basegson.fromJson(response, KqcxResp.class);
                if (kqcxResp.err_code == 0 && kqcxResp.error_code == 0) {
                    // The attendance rows are not bound directly; getBmList folds them into the
                    // department tree and binds that tree.
                    getBmList(kqcxResp.data.getData());
                } else {
                    Toast.makeText(activity, kqcxResp.msg, Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
            }
        });
    }

    private static String sqlText(String value) {
        return String.valueOf(value).replace("'", "''");
    }
}
